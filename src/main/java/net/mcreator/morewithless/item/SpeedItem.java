/*
 * Builds an armor material inline and registers one boots item on it. Each armor tick while they
 * are worn, the wearer goes under the key entity to SpeedBootsTickEventProcedure. The durability
 * table matches the speed II material, while the armor values and equip sound differ. Of the four
 * object holders, only the boots name is registered here.
 */
package net.mcreator.morewithless.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.morewithless.BowsBagsAndBootsModElements;
import net.mcreator.morewithless.procedures.SpeedBootsTickEventProcedure;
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
public class SpeedItem extends BowsBagsAndBootsModElements.ModElement {
	/**
	 * Injected from the registry; null until injection runs.
	 */
	@ObjectHolder("bows_bags_and_boots:speed_helmet")
	public static final Item helmet = null;
	@ObjectHolder("bows_bags_and_boots:speed_chestplate")
	public static final Item body = null;
	@ObjectHolder("bows_bags_and_boots:speed_leggings")
	public static final Item legs = null;
	@ObjectHolder("bows_bags_and_boots:speed_boots")
	public static final Item boots = null;

	public SpeedItem(BowsBagsAndBootsModElements instance) {
		super(instance, 35);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Base per slot index times 25, so index 1 gives 15*25=375 and index 2 gives
				// 16*25=400.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Armor value per slot index; indexes 1 to 3 are all 2, lower than the speed II
				// material's 5, 6 and 2.
				return new int[]{4, 2, 2, 2}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 20;
			}

			@Override
			public SoundEvent func_200899_b() {
				// The equip sound is looked up by name in the sound registry each time this is
				// called.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone_button.click_on"));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@Override
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "speed";
			}

			@Override
			public float func_200901_e() {
				return 1f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings use texture layer 2 and all other slots use layer 1, so these boots
				// draw l_layer_1.
				return "bows_bags_and_boots:textures/models/armor/l_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					SpeedBootsTickEventProcedure.executeProcedure($_dependencies);
				}
			}
		}.setRegistryName("speed_boots"));
	}
}
