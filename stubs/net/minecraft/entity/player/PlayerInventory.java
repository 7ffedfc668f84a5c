// Stand-in for Minecraft 1.15.2 / Forge 31, not the real game.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory {
	public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_70460_b = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> field_184439_c = NonNullList.func_191197_a(1, ItemStack.field_190927_a);
	public int field_70461_c;

	/**
	 * Merges into the first stack of the same item with room, else fills the first empty slot.
	 */
	public boolean func_70441_a(ItemStack stack) {
		// Unlike the game, which splits stacks over partly full slots and compares tags, this stub
		// merges only whole stacks by item.
		int empty = -1;
		for (int i = 0; i < field_70462_a.size(); i++) {
			ItemStack slot = field_70462_a.get(i);
			if (slot.func_190926_b()) {
				empty = empty < 0 ? i : empty;
			} else if (slot.func_77973_b() == stack.func_77973_b() && slot.func_190916_E() + stack.func_190916_E() <= slot.func_77973_b().func_77639_j()) {
				slot.func_190917_f(stack.func_190916_E());
				return true;
			}
		}
		if (empty < 0)
			return false;
		field_70462_a.set(empty, stack);
		return true;
	}

	public void func_184437_d(ItemStack stack) {
		for (List<ItemStack> list : Arrays.asList(field_70462_a, field_70460_b, field_184439_c)) {
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i) == stack)
					list.set(i, ItemStack.field_190927_a);
			}
		}
	}
}
