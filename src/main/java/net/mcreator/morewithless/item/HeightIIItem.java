/*
 * Registers a single FEET armor item, built on an anonymous IArmorMaterial with fixed per-slot
 * tables, a texture path override, and an armor tick that passes the wearing player to
 * HeightIIBootsTickEventProcedure. initElements only queues a supplier, so the material and the
 * item are created when the element list is consumed. Forge then fills the holder fields by
 * registry name.
 */
package net.mcreator.morewithless.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.morewithless.BowsBagsAndBootsModElements;
import net.mcreator.morewithless.procedures.HeightIIBootsTickEventProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@BowsBagsAndBootsModElements.ModElement.Tag
public class HeightIIItem extends BowsBagsAndBootsModElements.ModElement {
	@ObjectHolder("bows_bags_and_boots:height_ii_helmet")
	public static final Item helmet = null;
	@ObjectHolder("bows_bags_and_boots:height_ii_chestplate")
	public static final Item body = null;
	@ObjectHolder("bows_bags_and_boots:height_ii_leggings")
	public static final Item legs = null;
	@ObjectHolder("bows_bags_and_boots:height_ii_boots")
	public static final Item boots = null;
	public HeightIIItem(BowsBagsAndBootsModElements instance) {
		super(instance, 50);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's func_188454_b index picks the table entry, so it must be 0 to 3.
				// Index 0 gives 13 * 25 = 325 and index 3 gives 11 * 25 = 275.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Indexed the same way but with no multiplier, so index 2 yields 6.
				return new int[] { 4, 5, 6, 2 }[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 20;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "height_ii";
			}

			@Override
			public float func_200901_e() {
				return 1f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only LEGS selects p_layer_2; every other slot, including this item's own FEET
				// slot, gets p_layer_1.
				return "bows_bags_and_boots:textures/models/armor/p_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			// Runs with the wearing player on each call, builds a new dependency map every time,
			// and returns nothing to the caller.
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				HeightIIBootsTickEventProcedure.executeProcedure($_dependencies);
			}
		}.setRegistryName("height_ii_boots"));
	}
}
