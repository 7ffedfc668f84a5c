/*
 * Mod element with sortid 62 whose initElements queues a supplier for a plain item registered as
 * hard_stick; Forge's ObjectHolder later puts the registered item into the static block field,
 * which starts null.
 */
package net.mcreator.morewithless.item;

import net.mcreator.morewithless.BowsBagsAndBootsModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BowsBagsAndBootsModElements.ModElement.Tag
public class HardStickItem extends BowsBagsAndBootsModElements.ModElement {
	@ObjectHolder("bows_bags_and_boots:hard_stick")
	public static final Item block = null;

	public HardStickItem(BowsBagsAndBootsModElements instance) {
		super(instance, 62);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)).setRegistryName("hard_stick"));
	}
}
