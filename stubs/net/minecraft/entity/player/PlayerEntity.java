// Stand-in for Minecraft 1.15.2 / Forge 31, not the real game.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	private static final EntityType<PlayerEntity> TYPE = EntityType.Builder.<PlayerEntity>func_220322_a(null, EntityClassification.MISC).func_220321_a(0.6f, 1.8f)
			.func_206830_a("player");
	public final PlayerInventory field_71071_by = new PlayerInventory();
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();

	public PlayerEntity(World world) {
		super(TYPE, world);
	}

	@Override
	public ItemStack func_184586_b(Hand hand) {
		return hand == Hand.MAIN_HAND ? field_71071_by.field_70462_a.get(field_71071_by.field_70461_c) : field_71071_by.field_184439_c.get(0);
	}

	@Override
	public void func_184611_a(Hand hand, ItemStack stack) {
		if (hand == Hand.MAIN_HAND)
			field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else
			field_71071_by.field_184439_c.set(0, stack);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		for (ItemStack stack : field_71071_by.field_70460_b) {
			if (!stack.func_190926_b())
				stack.func_77973_b().onArmorTick(stack, field_70170_p, this);
		}
	}

	/**
	 * Hits with the main-hand item: 1 point bare-handed, plus a sword's attack damage.
	 */
	public void func_71059_n(Entity target) {
		ItemStack stack = func_184586_b(Hand.MAIN_HAND);
		if (target instanceof LivingEntity) {
			// The game reads the attack-damage attribute instead, scaled by attack cooldown, with
			// critical and enchantment bonuses; this stub adds only the sword's damage.
			float damage = 1 + (stack.func_77973_b() instanceof SwordItem ? ((SwordItem) stack.func_77973_b()).func_200894_d() : 0);
			if (((LivingEntity) target).func_70097_a(null, damage) && !stack.func_190926_b())
				stack.func_77973_b().func_77644_a(stack, (LivingEntity) target, this);
		}
	}
}
