/*
 * Adds a bow-like item and its own arrow entity. Using the item only starts a draw. When use ends
 * on the server, func_77615_a looks for ammo, calls the first static shoot overload, wears the bow
 * and uses up ammo. The arrow entity runs CompundBowBulletHitsBlockProcedure when it collides with
 * a player, when it hits a living entity, and on the tick after field_70254_i becomes set, when it
 * also removes itself. Both shoot overloads, the renderer and the packet constructor read the
 * static arrow type, so registration must fill that field before any of them runs.
 */
package net.mcreator.morewithless.item;

import com.google.common.collect.Multimap;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.morewithless.BowsBagsAndBootsModElements;
import net.mcreator.morewithless.procedures.CompundBowBulletHitsBlockProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@BowsBagsAndBootsModElements.ModElement.Tag
public class ReinforcedCompoundBowItem extends BowsBagsAndBootsModElements.ModElement {
	/**
	 * Forge's object holder injection fills this in after registration; it stays null until then.
	 */
	@ObjectHolder("bows_bags_and_boots:reinforced_compound_bow")
	public static final Item block = null;
	/**
	 * The registered arrow entity type, injected in the same way.
	 */
	@ObjectHolder("bows_bags_and_boots:entitybulletreinforced_compound_bow")
	public static final EntityType arrow = null;

	public ReinforcedCompoundBowItem(BowsBagsAndBootsModElements instance) {
		super(instance, 32);
	}

	@Override
	public void initElements() {
		// Both registrations go through suppliers, so the item and entity type are built only when
		// the element lists are consumed.
		elements.items.add(() -> new ItemRanged());
		// The custom client factory uses the packet constructor, which pairs with the spawn packet
		// from func_213297_N. Tracking range 64 and an update interval of 1 with velocity updates
		// keep clients following the arrow every tick. The name given here must match the path in
		// the arrow object holder.
		elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
				.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletreinforced_compound_bow")
				.setRegistryName("entitybulletreinforced_compound_bow"));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void init(FMLCommonSetupEvent event) {
		// On the client only, the arrow is drawn as a flat sprite of the stack from func_184543_l.
		// This reads the arrow field, so the type must already be injected.
		RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
	}
	/**
	 * Ranged weapon item that never fires when use starts, only when use ends.
	 */
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78037_j).func_200918_c(6581));
			setRegistryName("reinforced_compound_bow");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Together with UseAction.BOW, this long duration keeps the draw going until the use
			// is released.
			return 72000;
		}

		@Override
		public Multimap<String, AttributeModifier> func_111205_h(EquipmentSlotType slot) {
			Multimap<String, AttributeModifier> multimap = super.func_111205_h(slot);
			// Only the main hand gets the extra modifiers; other slots get the parent map as is.
			// Both are additive, +8 damage and -2.4 attack speed, keyed by Item's shared modifier
			// IDs.
			if (slot == EquipmentSlotType.MAINHAND) {
				multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
						new AttributeModifier(field_111210_e, "ranged_item_damage", 8, AttributeModifier.Operation.ADDITION));
				multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
						new AttributeModifier(field_185050_h, "ranged_item_attack_speed", -2.4, AttributeModifier.Operation.ADDITION));
			}
			return multimap;
		}

		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Shooting and ammo removal happen only in a server-side world and only for server
			// players; other living users get nothing.
			if (world.field_72995_K)
				return;
			if (!(entityLiving instanceof ServerPlayerEntity))
				return;
			ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
			{
				// Any stack of the ammo item matches.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == Items.field_151032_g);
				// fall back to scanning the main inventory for arrows
				if (stack == ItemStack.field_190927_a) {
					// This runs only when the lookup returned the exact empty-stack instance. It
					// takes the first main-inventory slot that holds the ammo item, so with ammo
					// in slots 2 and 5, slot 2 is used.
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); ++i) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == Items.field_151032_g) {
							stack = teststack;
							break;
						}
					}
				}
				// Fires when the abilities flag field_75098_d is set, even if no ammo was found,
				// or otherwise when an ammo stack was found.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// timeLeft is never read, so every shot uses power 3 (speed 6 once shoot
					// doubles it), damage 4.5 and no knockback.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 3f, 4.5, 0);
					// Wears the bow by one point; the callback, given the active hand, runs only
					// if this breaks the bow.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// With the flag set, no ammo is taken and the arrow gets pickup status
					// CREATIVE_ONLY.
					if (entity.field_71075_bZ.field_75098_d)
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					else {
						// Damageability is checked on a fresh ammo stack, not on the found one.
						// For damageable ammo, one unit is removed only when the point of damage
						// breaks the stack.
						if (new ItemStack(Items.field_151032_g, 1).func_77984_f()) {
							if (stack.func_96631_a(1, field_77697_d, entity)) {
								stack.func_190918_g(1);
								stack.func_196085_b(0);
								if (stack.func_190926_b()) {
									entity.field_71071_by.func_184437_d(stack);
								}
							}
						} else {
							// Plain ammo loses exactly one item per shot; an emptied stack is then
							// passed to func_184437_d.
							stack.func_190918_g(1);
							if (stack.func_190926_b()) {
								entity.field_71071_by.func_184437_d(stack);
							}
						}
					}
				}
			}
		}
	}
	/**
	 * The IRendersAsItem interface is dropped outside the client, so func_184543_l only matters
	 * there.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client spawn path: the packet is ignored and the static arrow type is used.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet lets clients build this entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(Blocks.field_150430_aB, 1);
		}

		protected ItemStack func_184550_j() {
			// One unit of the same ammo item the bow uses up.
			return new ItemStack(Items.field_151032_g, 1);
		}

		@Override
		public void func_70100_b_(PlayerEntity entity) {
			// The parent's collision handling runs first; after that, the procedure gets the
			// colliding player under the key entity.
			super.func_70100_b_(entity);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				CompundBowBulletHitsBlockProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// Lowers by one the value read by func_85035_bI on the hit entity, then runs the
			// procedure with that same entity.
			entity.func_85034_r(entity.func_85035_bI() - 1);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				CompundBowBulletHitsBlockProcedure.executeProcedure($_dependencies);
			}
		}
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// The procedure gets the result of func_212360_k, not the arrow itself.
			Entity entity = this.func_212360_k();
			// Checked after the parent tick; once set, the procedure runs and the arrow removes
			// itself in that same tick.
			if (this.field_70254_i) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					CompundBowBulletHitsBlockProcedure.executeProcedure($_dependencies);
				}
				this.func_70106_y();
			}
		}
	}
	/**
	 * Player path: sound pitch is 1/(r*0.5+1)+power/2, so with power 3 it goes from 2.5 at r=0
	 * down toward about 2.17 as r nears 1.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		// Speed is power doubled with zero spread, so power 3 sends the arrow at 6 along the
		// shooter's look vector.
		entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(true);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		world.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1,
				1f / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
	/**
	 * Path for a shooter without a draw: fixed damage 4.5, no knockback, speed 6 and spread 12.
	 * The pitch runs from about 0.67 to 1, using a new Random on each call.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double dy = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double dx = target.func_226277_ct_() - entity.func_226277_ct_();
		double dz = target.func_226281_cx_() - entity.func_226281_cx_();
		// Adds a fifth of the horizontal distance to the vertical aim, so a target 10 blocks away
		// is aimed 2 higher. dy is measured from the arrow's own height.
		entityarrow.func_70186_c(dx, dy - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2f, dz, 6.0f, 12.0f);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(4.5);
		entityarrow.func_70240_a(0);
		entityarrow.func_70243_d(true);
		entity.field_70170_p.func_217376_c(entityarrow);
		entity.field_70170_p.func_184148_a(null, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundCategory.PLAYERS, 1f,
				1f / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
