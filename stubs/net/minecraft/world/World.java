// Stand-in for Minecraft 1.15.2 / Forge 31, not the real game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;

/**
 * A flat world, solid below y = 0. The entity and sound lists and tick() are the stand-in's own,
 * for the host that drives it.
 */
public class World {
	public final boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}

	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(sound);
	}

	/**
	 * Ticks every entity, then lets each player touch the entities inside its box, then drops the
	 * removed ones.
	 */
	public void tick() {
		for (Entity entity : new ArrayList<>(entities)) {
			if (!entity.field_70128_L)
				entity.func_70071_h_();
		}
		for (Entity player : new ArrayList<>(entities)) {
			for (Entity entity : new ArrayList<>(entities)) {
				if (player instanceof PlayerEntity && entity != player && !entity.field_70128_L
						&& player.hitTime(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), new Vec3d(0, 0, 0)) <= 1)
					entity.func_70100_b_((PlayerEntity) player);
			}
		}
		entities.removeIf(entity -> entity.field_70128_L);
	}
}
