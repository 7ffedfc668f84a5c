// Stand-in for Minecraft 1.15.2 / Forge 31, not the real game.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class PigEntity extends LivingEntity {
	private static final EntityType<PigEntity> TYPE = EntityType.Builder.<PigEntity>func_220322_a(null, EntityClassification.MISC).func_220321_a(0.9f, 0.9f)
			.func_206830_a("pig");

	/**
	 * The game's PigEntity constructor also takes the entity type.
	 */
	public PigEntity(World world) {
		super(TYPE, world);
	}
}
