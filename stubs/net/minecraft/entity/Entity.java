// Stand-in for Minecraft 1.15.2 / Forge 31, not the real game.
package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class Entity {
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	public boolean field_70128_L;
	private final EntityType<?> type;
	private double x;
	private double y;
	private double z;
	private Vec3d motion = new Vec3d(0, 0, 0);
	private boolean silent;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	/**
	 * This stub only stores the three coordinates, unlike Minecraft, where this method also sets
	 * the entity's bounding box.
	 */
	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public float func_70047_e() {
		return type.height * 0.85f;
	}

	public Vec3d func_70040_Z() {
		double yaw = Math.toRadians(field_70177_z);
		double pitch = Math.toRadians(field_70125_A);
		return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vec3d motion) {
		this.motion = motion;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	/**
	 * Empty in this stub, unlike Minecraft, where this per-tick update runs the entity's base
	 * tick.
	 */
	public void func_70071_h_() {
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public void func_70100_b_(PlayerEntity player) {
	}

	/**
	 * The stand-in's own: the fraction (0 to 1) of the path from (x, y, z) along path at which it
	 * enters this entity's box, or 2 when it misses.
	 */
	public double hitTime(double x, double y, double z, Vec3d path) {
		double[] from = {x - this.x, y - this.y, z - this.z};
		double[] step = {path.field_72450_a, path.field_72448_b, path.field_72449_c};
		double[] low = {-type.width / 2, 0, -type.width / 2};
		double[] high = {type.width / 2, type.height, type.width / 2};
		double enter = 0;
		double exit = 1;
		for (int i = 0; i < 3; i++) {
			if (step[i] == 0) {
				if (from[i] < low[i] || from[i] > high[i])
					return 2;
			} else {
				double a = (low[i] - from[i]) / step[i];
				double b = (high[i] - from[i]) / step[i];
				enter = Math.max(enter, Math.min(a, b));
				exit = Math.min(exit, Math.max(a, b));
			}
		}
		return enter <= exit ? enter : 2;
	}
}
