/*
 * Checks what loading the mod leaves behind. There must be exactly nine item ids and two entity
 * type ids. Each @ObjectHolder field in the nine element classes must hold the object its id
 * resolves to. The renderers from RenderingRegistry must cover exactly the two arrow types with
 * SpriteRenderer, and mods.toml must name the id in @Mod.
 */
package net.mcreator.morewithless;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Scanner;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.morewithless.item.BOStaffItem;
import net.mcreator.morewithless.item.CompundBowItem;
import net.mcreator.morewithless.item.HardStickItem;
import net.mcreator.morewithless.item.HeightIIItem;
import net.mcreator.morewithless.item.HeightItem;
import net.mcreator.morewithless.item.MovementBootsItem;
import net.mcreator.morewithless.item.ReinforcedCompoundBowItem;
import net.mcreator.morewithless.item.SpeedIIItem;
import net.mcreator.morewithless.item.SpeedItem;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

class LoadTest {
	@BeforeAll
	static void load() throws Exception {
		TestMod.load();
	}

	@Test
	void loadRegistersTheItemsAndArrowsFillsTheHoldersAndTheRenderers() throws Exception {
		// getKeys must equal the set exactly, so an extra or a missing registration fails the
		// test.
		assertEquals(names("compund_bow", "reinforced_compound_bow", "speed_boots", "speed_ii_boots", "height_boots", "height_ii_boots", "movement_boots_boots",
				"hard_stick", "bo_staff"), ForgeRegistries.ITEMS.getKeys());
		assertEquals(names("entitybulletcompund_bow", "entitybulletreinforced_compound_bow"), ForgeRegistries.ENTITIES.getKeys());
		int filled = 0;
		for (Class<?> element : new Class<?>[]{CompundBowItem.class, ReinforcedCompoundBowItem.class, SpeedItem.class, SpeedIIItem.class, HeightItem.class,
				HeightIIItem.class, MovementBootsItem.class, HardStickItem.class, BOStaffItem.class}) {
			for (Field field : element.getDeclaredFields()) {
				ObjectHolder holder = field.getAnnotation(ObjectHolder.class);
				if (holder == null)
					continue;
				ResourceLocation name = new ResourceLocation(holder.value());
				// An id that is not an item key is looked up among entity types instead.
				Object registered = ForgeRegistries.ITEMS.getKeys().contains(name) ? ForgeRegistries.ITEMS.getValue(name) : ForgeRegistries.ENTITIES.getValue(name);
				// assertSame also passes when both sides are null, so filled counts only holders
				// that got a real object.
				assertSame(registered, field.get(null), holder.value());
				filled += registered == null ? 0 : 1;
			}
		}
		// 11 is the nine item ids plus the two entity type ids registered above.
		assertEquals(11, filled);
		// The map's keys must be exactly the EntityType objects in the two bows' arrow fields.
		Map<EntityType<?>, EntityRenderer<?>> renderers = RenderingRegistry.loadEntityRenderers(new EntityRendererManager());
		assertEquals(new HashSet<>(Arrays.asList(CompundBowItem.arrow, ReinforcedCompoundBowItem.arrow)), renderers.keySet());
		renderers.values().forEach(renderer -> assertTrue(renderer instanceof SpriteRenderer));
	}

	@Test
	void modsTomlNamesTheModId() {
		// With the \A delimiter, next() returns the whole file as one string.
		String toml = new Scanner(getClass().getResourceAsStream("/META-INF/mods.toml"), "UTF-8").useDelimiter("\\A").next();
		assertTrue(toml.contains("modId=\"" + BowsBagsAndBootsMod.class.getAnnotation(Mod.class).value() + "\""), toml);
	}

	private static Object names(String... paths) {
		// Builds a set of ids, e.g. hard_stick becomes bows_bags_and_boots:hard_stick, to compare
		// with getKeys by equals.
		return Arrays.stream(paths).map(path -> new ResourceLocation("bows_bags_and_boots:" + path)).collect(Collectors.toSet());
	}
}
