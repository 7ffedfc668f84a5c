/*
 * Tests the staff: one attack on a pig must give the pig Effects.field_76421_d at amplifier 1 for
 * 60 ticks, give the player nothing, cost one use out of 2631 and leave the pig's health at 14.5.
 * Only a hard stick may pass func_82789_a.
 */
package net.mcreator.morewithless;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.morewithless.item.BOStaffItem;
import net.mcreator.morewithless.item.HardStickItem;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

class StaffTest {
	@BeforeAll
	static void load() throws Exception {
		TestMod.load();
	}

	@Test
	void staffSlowsTheMobItHitsAndLosesOneUse() {
		World world = new World(false);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		PigEntity pig = new PigEntity(world);
		ItemStack staff = new ItemStack(BOStaffItem.block, 1);
		player.func_184611_a(Hand.MAIN_HAND, staff);
		player.func_71059_n(pig);
		assertEquals(Collections.singletonMap(Effects.field_76421_d, 1), TestMod.amplifiers(pig));
		assertEquals(60, pig.func_70660_b(Effects.field_76421_d).func_76459_b());
		assertEquals(Collections.emptyMap(), TestMod.amplifiers(player));
		assertEquals(1, staff.func_77952_i());
		assertEquals(2631, staff.func_77973_b().func_77612_l());
		// 20 − (1 + 3 + 1.5) = 14.5 health left, which is 5.5 damage from the single hit.
		assertEquals(20 - (1 + 3 + 1.5f), pig.func_110143_aJ());
	}

	@Test
	void onlyAHardStickRepairsTheStaff() {
		ItemStack staff = new ItemStack(BOStaffItem.block, 1);
		assertTrue(BOStaffItem.block.func_82789_a(staff, new ItemStack(HardStickItem.block, 1)));
		assertFalse(BOStaffItem.block.func_82789_a(staff, new ItemStack(Items.field_151032_g, 1)));
		// An empty stack must be rejected as well.
		assertFalse(BOStaffItem.block.func_82789_a(staff, ItemStack.field_190927_a));
	}
}
