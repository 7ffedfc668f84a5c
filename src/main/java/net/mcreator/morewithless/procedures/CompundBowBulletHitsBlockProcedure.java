/*
 * Block-hit procedure: a PlayerEntity under the key "entity" receives one Items.field_151032_g
 * through its field_71071_by inventory; a missing or null entry only prints an error, and any
 * other entity gets nothing.
 */
package net.mcreator.morewithless.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public class CompundBowBulletHitsBlockProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CompundBowBulletHitsBlockProcedure!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).field_71071_by.func_70441_a(new ItemStack(Items.field_151032_g, 1));
	}
}
