// Stand-in for Minecraft 1.15.2 / Forge 31, not the real game.
package net.minecraft.entity.projectile;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	protected boolean field_70254_i;
	public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
	private final Random random = new Random();
	private Entity shooter;
	private double damage = 2;
	private int knockback;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		func_70107_b(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e() - 0.1, shooter.func_226281_cx_(), world);
		func_212361_a(shooter);
		if (shooter instanceof PlayerEntity)
			field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
	}

	public void func_212361_a(Entity shooter) {
		this.shooter = shooter;
	}

	public Entity func_212360_k() {
		return shooter;
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double func_70242_d() {
		return damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public boolean func_70241_g() {
		return critical;
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double spread = 0.0075 * inaccuracy;
		func_213317_d(new Vec3d(x, y, z).func_72432_b()
				.func_72441_c(random.nextGaussian() * spread, random.nextGaussian() * spread, random.nextGaussian() * spread).func_186678_a(velocity));
	}

	protected void func_184548_a(LivingEntity living) {
	}

	protected abstract ItemStack func_184550_j();

	/**
	 * Flies one step: hits the first living entity on the path other than the shooter, else lands
	 * where the path reaches the floor (y = 0), else moves on with drag and gravity.
	 */
	@Override
	public void func_70071_h_() {
		if (field_70254_i)
			return;
		double x = func_226277_ct_();
		double y = func_226278_cu_();
		double z = func_226281_cx_();
		Vec3d motion = func_213322_ci();
		// Only the floor at y = 0 stops an arrow in this stub; the game ray-traces against blocks.
		double landing = y + motion.field_72448_b < 0 ? y / -motion.field_72448_b : 2;
		double first = Math.min(landing, 1);
		LivingEntity hit = null;
		for (Entity entity : field_70170_p.entities) {
			double time = entity.hitTime(x, y, z, motion);
			if (entity instanceof LivingEntity && entity != shooter && !entity.field_70128_L && time <= first) {
				hit = (LivingEntity) entity;
				first = time;
			}
		}
		if (hit != null) {
			// Critical and knockback are stored but never applied here; the game adds a random
			// critical bonus to this damage and pushes the target by the knockback.
			hit.func_70097_a(null, (float) Math.ceil(motion.func_72433_c() * damage));
			hit.func_85034_r(hit.func_85035_bI() + 1);
			func_184548_a(hit);
			func_70106_y();
		} else if (landing <= 1) {
			func_70107_b(x + motion.field_72450_a * landing, 0, z + motion.field_72449_c * landing);
			func_213317_d(new Vec3d(0, 0, 0));
			field_70254_i = true;
		} else {
			func_70107_b(x + motion.field_72450_a, y + motion.field_72448_b, z + motion.field_72449_c);
			func_213317_d(motion.func_186678_a(0.99).func_72441_c(0, -0.05, 0));
		}
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
