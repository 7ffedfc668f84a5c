/*
 * Checks the five boots items from the item registry. One tick of a player wearing a pair must
 * leave exactly its expected effects, each with 20 ticks left, while a player who only carries the
 * same boots gets none. Each pair also has fixed armour points, toughness, durability 325, texture
 * and equip sound. A tick procedure called with no entity must only report on standard error.
 */
package net.mcreator.morewithless;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.mcreator.morewithless.procedures.SpeedBootsTickEventProcedure;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

class BootsTest {
	@BeforeAll
	static void load() throws Exception {
		TestMod.load();
	}

	private static ArmorItem boots(String name) {
		// Looks up bows_bags_and_boots:<name>, so speed_boots gives
		// bows_bags_and_boots:speed_boots, and casts the result to ArmorItem.
		return (ArmorItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("bows_bags_and_boots:" + name));
	}

	/** -1: no such effect. */
	@ParameterizedTest
	@CsvSource({"speed_boots, 0, -1", "speed_ii_boots, 1, -1", "height_boots, -1, 0", "height_ii_boots, -1, 1", "movement_boots_boots, 1, 1"})
	void wornBootsGiveTheirEffectsEachTickAndCarriedOnesNone(String name, int speed, int jumpBoost) {
		World world = new World(false);
		ServerPlayerEntity wearer = new ServerPlayerEntity(world);
		ServerPlayerEntity carrier = new ServerPlayerEntity(world);
		// The two players differ only in where the stack sits: slot 0 of field_70460_b for the
		// wearer, slot 1 of field_70462_a for the carrier.
		wearer.field_71071_by.field_70460_b.set(0, new ItemStack(boots(name), 1));
		carrier.field_71071_by.field_70462_a.set(1, new ItemStack(boots(name), 1));
		wearer.func_70071_h_();
		carrier.func_70071_h_();
		Map<Effect, Integer> expected = new HashMap<>();
		// A -1 column leaves that effect out of the expected map, e.g. the row height_boots, -1, 0
		// expects only Effects.field_76430_j at amplifier 0.
		if (speed >= 0)
			expected.put(Effects.field_76424_c, speed);
		if (jumpBoost >= 0)
			expected.put(Effects.field_76430_j, jumpBoost);
		assertEquals(expected, TestMod.amplifiers(wearer));
		expected.keySet().forEach(effect -> assertEquals(20, wearer.func_70660_b(effect).func_76459_b()));
		assertEquals(Collections.emptyMap(), TestMod.amplifiers(carrier));
	}

	@ParameterizedTest
	@CsvSource({"speed_boots, 4, 1, l, true", "speed_ii_boots, 4, 1, l, false", "height_boots, 4, 1, p, false", "height_ii_boots, 4, 1, p, false",
			"movement_boots_boots, 6, 1.1, k, false"})
	void bootsArmourValuesTextureAndEquipSound(String name, int points, float toughness, String layer, boolean sound) {
		ArmorItem boots = boots(name);
		assertEquals(EquipmentSlotType.FEET, boots.func_185083_B_());
		assertEquals(points, boots.func_200881_e());
		assertEquals(325, boots.func_77612_l());
		assertEquals(toughness, boots.getToughness());
		String texture = boots.getArmorTexture(new ItemStack(boots, 1), null, EquipmentSlotType.FEET, null);
		assertEquals("bows_bags_and_boots:textures/models/armor/" + layer + "_layer_1.png", texture);
		// Turns the id into a classpath path, e.g.
		// bows_bags_and_boots:textures/models/armor/l_layer_1.png becomes
		// /assets/bows_bags_and_boots/textures/models/armor/l_layer_1.png, so the texture file
		// must be on the classpath.
		assertNotNull(getClass().getResource("/assets/" + texture.replace(':', '/')), texture + " is shipped");
		// Of the rows above only speed_boots expects a non-null equip sound.
		assertEquals(sound, boots.func_200880_d().func_200899_b() != null);
	}

	@Test
	void procedureWithoutEntityReportsAndGivesNothing() {
		ServerPlayerEntity player = new ServerPlayerEntity(new World(false));
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", player.field_70170_p);
		assertEquals("Failed to load dependency entity for procedure SpeedBootsTickEventProcedure!",
				TestMod.stderrOf(() -> SpeedBootsTickEventProcedure.executeProcedure(dependencies)));
		assertTrue(TestMod.amplifiers(player).isEmpty());
	}
}
