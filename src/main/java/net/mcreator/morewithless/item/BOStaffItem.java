/*
 * Registers a sword item whose tier is an anonymous IItemTier returning fixed constants, and whose
 * hit handler passes the struck entity to BOStaffLivingEntityIsHitWithToolProcedure. initElements
 * only queues a supplier, so the item and its tier are built when the element list is consumed,
 * and Forge then fills the block field through @ObjectHolder.
 */
package net.mcreator.morewithless.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.morewithless.BowsBagsAndBootsModElements;
import net.mcreator.morewithless.procedures.BOStaffLivingEntityIsHitWithToolProcedure;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@BowsBagsAndBootsModElements.ModElement.Tag
public class BOStaffItem extends BowsBagsAndBootsModElements.ModElement {
	@ObjectHolder("bows_bags_and_boots:bo_staff")
	public static final Item block = null;
	public BOStaffItem(BowsBagsAndBootsModElements instance) {
		super(instance, 63);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2631;
			}

			public float func_200928_b() {
				return 6.5f;
			}

			public float func_200929_c() {
				return 1.5f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 20;
			}

			// The ingredient is rebuilt on every call and reads HardStickItem.block at that
			// moment, not when the tier is created.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(HardStickItem.block, 1));
			}
		}, 3, -2f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The superclass handling runs first and its result is returned unchanged; the map
				// carries the hit entity, not the attacker, under the key "entity".
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				BOStaffLivingEntityIsHitWithToolProcedure.executeProcedure($_dependencies);
				return retval;
			}
		}.setRegistryName("bo_staff"));
	}
}
