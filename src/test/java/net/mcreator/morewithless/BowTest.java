/*
 * Tests the two bows in fresh worlds, so the entity and sound lists start empty each time. A
 * released draw must shoot one arrow whose type, speed, damage, flag and spawn packet depend on
 * the bow, and the arrow and durability it uses depend on whether the player is in creative mode.
 * A landed arrow gives an arrow back to its shooter, and a player hit by one is left with none
 * stuck in it. An arrow with no shooter only reports on standard error, and mob shots aim at their
 * target.
 */
package net.mcreator.morewithless;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.morewithless.item.CompundBowItem;
import net.mcreator.morewithless.item.ReinforcedCompoundBowItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

class BowTest {
	@BeforeAll
	static void load() throws Exception {
		TestMod.load();
	}

	/** A player in the world holding the bow, with its arrows in the second slot. */
	private static ServerPlayerEntity archer(World world, String bow, int arrows) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		world.func_217376_c(player);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("bows_bags_and_boots:" + bow)), 1));
		// Zero arrows leaves slot 1 as ItemStack.field_190927_a rather than a stack of size 0.
		player.field_71071_by.field_70462_a.set(1, arrows > 0 ? new ItemStack(Items.field_151032_g, arrows) : ItemStack.field_190927_a);
		return player;
	}

	/** Draws and releases the held bow; returns the arrows shot. */
	private static List<Entity> shoot(ServerPlayerEntity player) {
		player.func_184586_b(Hand.MAIN_HAND).func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		player.func_184597_cx();
		List<Entity> arrows = new ArrayList<>(player.field_70170_p.entities);
		// Only the shooter is taken out of the copy, so any other entity already in the world,
		// such as a target player, is also returned.
		arrows.remove(player);
		return arrows;
	}

	private static int arrows(ServerPlayerEntity player) {
		// Counts only stacks in field_70462_a; arrows in other inventory lists are not counted.
		return player.field_71071_by.field_70462_a.stream().filter(stack -> stack.func_77973_b() == Items.field_151032_g).mapToInt(ItemStack::func_190916_E).sum();
	}

	@ParameterizedTest
	@CsvSource({"compund_bow, 5, 3", "reinforced_compound_bow, 6, 4.5"})
	void releaseShootsOneArrowUsingAnArrowAndOneUseInSurvivalOnly(String bow, double speed, double damage) {
		ServerPlayerEntity player = archer(new World(false), bow, 2);
		// The world is new and holds only the player, so the first entity returned is the arrow.
		AbstractArrowEntity arrow = (AbstractArrowEntity) shoot(player).get(0);
		assertEquals("bows_bags_and_boots:entitybullet" + bow, arrow.func_200600_R().getRegistryName().toString());
		// The length of the motion must equal the speed column, 5 or 6, to within 1e-9.
		assertEquals(speed, arrow.func_213322_ci().func_72433_c(), 1e-9);
		assertEquals(damage, arrow.func_70242_d());
		assertTrue(arrow.func_70241_g());
		// Starting from 2 arrows, a survival shot leaves 1, and the bow's func_77952_i goes from 0
		// to 1.
		assertEquals(1, arrows(player));
		assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());
		// Exactly one sound, entity.arrow.shoot, may be recorded; any extra sound fails the test.
		assertEquals(Collections.singletonList(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot"))), player.field_70170_p.sounds);
		FMLPlayMessages.SpawnEntity packet = (FMLPlayMessages.SpawnEntity) arrow.func_213297_N();
		// Rebuilding the entity from its spawn packet through its type's customClientSpawn, in a
		// World(true), must give the same class and entity type.
		Entity copy = ForgeRegistries.ENTITIES.getValue(packet.typeId).customClientSpawn(packet, new World(true));
		assertSame(arrow.getClass(), copy.getClass());
		assertSame(arrow.func_200600_R(), copy.func_200600_R());

		ServerPlayerEntity creative = archer(new World(false), bow, 2);
		// With field_75098_d set, the arrow's pickup status must be CREATIVE_ONLY, both arrows
		// stay and the bow takes no damage.
		creative.field_71075_bZ.field_75098_d = true;
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, ((AbstractArrowEntity) shoot(creative).get(0)).field_70251_a);
		assertEquals(2, arrows(creative));
		assertEquals(0, creative.func_184586_b(Hand.MAIN_HAND).func_77952_i());

		ServerPlayerEntity unarmed = archer(new World(false), bow, 0);
		assertTrue(shoot(unarmed).isEmpty());
		assertEquals(0, unarmed.func_184586_b(Hand.MAIN_HAND).func_77952_i());
	}

	@Test
	void compoundTooltipAndReinforcedMainHandModifiers() {
		List<ITextComponent> tooltip = new ArrayList<>();
		CompundBowItem.block.func_77624_a(new ItemStack(CompundBowItem.block, 1), null, tooltip, null);
		assertEquals("A better bow gives you and arrow if you hit a block", tooltip.get(0).getString());
		Item bow = ReinforcedCompoundBowItem.block;
		// The first main-hand modifier of each attribute is read, expecting 8 and -2.4; the off
		// hand must have no modifiers.
		assertEquals(8, bow.func_111205_h(EquipmentSlotType.MAINHAND).get(SharedMonsterAttributes.field_111264_e.func_111108_a()).iterator().next().func_111164_d());
		assertEquals(-2.4, bow.func_111205_h(EquipmentSlotType.MAINHAND).get(SharedMonsterAttributes.field_188790_f.func_111108_a()).iterator().next().func_111164_d());
		assertTrue(bow.func_111205_h(EquipmentSlotType.OFFHAND).isEmpty());
	}

	@ParameterizedTest
	@CsvSource({"compund_bow, 0", "reinforced_compound_bow, 1"})
	void landedArrowReturnsToItsShooterAndHitPlayerKeepsNoStuckArrow(String bow, int arrowsForTheHit) {
		ServerPlayerEntity player = archer(new World(false), bow, 1);
		// Entity.func_70040_Z reads field_70125_A as pitch, so with yaw 0 and pitch 90 the look
		// vector is (0, -1, 0) and the shot goes straight down at the shooter's feet.
		player.field_70125_A = 90;
		Entity arrow = shoot(player).get(0);
		player.field_70170_p.tick();
		// field_70128_L is the flag that Entity.func_70106_y sets, so the arrow must be gone and
		// the shooter must hold its single arrow again.
		assertTrue(arrow.field_70128_L);
		assertEquals(1, arrows(player));

		ServerPlayerEntity shooter = archer(new World(false), bow, 1);
		ServerPlayerEntity target = archer(shooter.field_70170_p, bow, 0);
		// At yaw and pitch 0, func_70040_Z gives (0, 0, 1), so the target 3 blocks along z stands
		// in the line of fire.
		target.func_70107_b(0, 0, 3);
		shoot(shooter);
		shooter.field_70170_p.tick();
		// func_85035_bI must be 0 and health must fall below 20, and the target's arrows follow
		// the last column: 0 for compund_bow, 1 for reinforced_compound_bow.
		assertEquals(0, target.func_85035_bI());
		assertTrue(target.func_110143_aJ() < 20);
		assertEquals(arrowsForTheHit, arrows(target));
		assertEquals(0, arrows(shooter));
	}

	@Test
	void arrowWithNoShooterLandsAndGivesNothing() {
		World world = new World(false);
		ServerPlayerEntity player = archer(world, "compund_bow", 0);
		Entity arrow = new CompundBowItem.ArrowCustomEntity(CompundBowItem.arrow, 5, 1, 5, world);
		// Motion straight down at 2 per tick, so the next world tick lands the arrow.
		arrow.func_213317_d(new Vec3d(0, -2, 0));
		world.func_217376_c(arrow);
		// The arrow has no shooter, so the hit-block procedure gets no entity, and the tick's
		// whole standard error output must be its one report line.
		assertEquals("Failed to load dependency entity for procedure CompundBowBulletHitsBlockProcedure!", TestMod.stderrOf(world::tick));
		assertFalse(world.entities.contains(arrow));
		assertEquals(0, arrows(player));
	}

	@Test
	void reinforcedArrowGivesAnArrowToThePlayerTouchingIt() {
		World world = new World(false);
		ServerPlayerEntity player = archer(world, "reinforced_compound_bow", 0);
		AbstractArrowEntity arrow = new ReinforcedCompoundBowItem.ArrowCustomEntity(ReinforcedCompoundBowItem.arrow, 0, 1, 0, world);
		arrow.func_212361_a(player);
		world.func_217376_c(arrow);
		world.tick();
		assertEquals(1, arrows(player));
	}

	/**
	 * The target is 10 blocks off: 2 blocks of lift, less the 1.1 below its eyes and the 0.1 the
	 * arrow starts below the mob's, aim 1 block above its eyes. Spread 12 scatters each shot, so the
	 * mean of many is taken.
	 */
	@Test
	void mobShotsAimAtTheTargetRaisedByTheLift() {
		World world = new World(false);
		PigEntity mob = new PigEntity(world);
		PigEntity target = new PigEntity(world);
		// The mob stays at the origin, so (6, 0, 8) is 10 blocks off, since 36 + 64 = 100.
		target.func_70107_b(6, 0, 8);
		assertAimed(world, () -> CompundBowItem.shoot(mob, target), 5, 3);
		assertAimed(world, () -> ReinforcedCompoundBowItem.shoot(mob, target), 6, 4.5);
	}

	private static void assertAimed(World world, Supplier<AbstractArrowEntity> shot, double speed, double damage) {
		Vec3d sum = new Vec3d(0, 0, 0);
		for (int i = 0; i < 400; i++) {
			AbstractArrowEntity arrow = shot.get();
			assertTrue(world.entities.contains(arrow));
			assertEquals(damage, arrow.func_70242_d());
			Vec3d motion = arrow.func_213322_ci();
			sum = sum.func_72441_c(motion.field_72450_a, motion.field_72448_b, motion.field_72449_c);
		}
		// Dividing the summed motion by 400 shots times the speed, e.g. 400 × 5 = 2000, turns the
		// mean velocity into a direction of length about 1.
		Vec3d mean = sum.func_186678_a(1 / (400 * speed));
		// (6, 1, 8) has length √101 ≈ 10.05, so the expected direction is about (0.597, 0.0995,
		// 0.796).
		Vec3d aim = new Vec3d(6, 1, 8).func_72432_b();
		// A tolerance of 0.03 per axis leaves room for the scatter that remains after averaging
		// 400 shots.
		assertEquals(aim.field_72450_a, mean.field_72450_a, 0.03);
		assertEquals(aim.field_72448_b, mean.field_72448_b, 0.03);
		assertEquals(aim.field_72449_c, mean.field_72449_c, 0.03);
	}
}
