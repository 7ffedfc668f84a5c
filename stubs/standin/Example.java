// The stand-in's own start: loads the mod into the Minecraft 1.15.2 / Forge 31 stand-in, then has a player use each item once, as the game would, and prints what came of it.
package standin;

import net.mcreator.morewithless.BowsBagsAndBootsMod;
import net.mcreator.morewithless.item.BOStaffItem;
import net.mcreator.morewithless.item.CompundBowItem;
import net.mcreator.morewithless.item.HeightIIItem;
import net.mcreator.morewithless.item.HeightItem;
import net.mcreator.morewithless.item.MovementBootsItem;
import net.mcreator.morewithless.item.ReinforcedCompoundBowItem;
import net.mcreator.morewithless.item.SpeedIIItem;
import net.mcreator.morewithless.item.SpeedItem;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
	public static void main(String[] args) throws Exception {
		Loader.load(BowsBagsAndBootsMod.class);
		System.out.println("Items: " + ForgeRegistries.ITEMS.getKeys());
		System.out.println("Entity types: " + ForgeRegistries.ENTITIES.getKeys());
		RenderingRegistry.loadEntityRenderers(new EntityRendererManager())
				.forEach((type, renderer) -> System.out.println("Renderer for " + type.getRegistryName() + ": " + renderer.getClass().getSimpleName()));
		World world = new World(false);
		for (Item boots : new Item[]{SpeedItem.boots, SpeedIIItem.boots, HeightItem.boots, HeightIIItem.boots, MovementBootsItem.boots}) {
			ServerPlayerEntity player = new ServerPlayerEntity(world);
			player.field_71071_by.field_70460_b.set(0, new ItemStack(boots, 1));
			player.func_70071_h_();
			System.out.println(boots.getRegistryName() + " worn for a tick: the player has" + effects(player));
		}
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		PigEntity pig = new PigEntity(world);
		ItemStack staff = new ItemStack(BOStaffItem.block, 1);
		player.func_184611_a(Hand.MAIN_HAND, staff);
		player.func_71059_n(pig);
		System.out.println("bo_staff hits a pig: the pig has" + effects(pig) + ", health " + pig.func_110143_aJ() + "; the player has" + effects(player)
				+ "; the staff's damage is " + staff.func_77952_i());
		for (Item bow : new Item[]{CompundBowItem.block, ReinforcedCompoundBowItem.block}) {
			world = new World(false);
			ServerPlayerEntity archer = new ServerPlayerEntity(world);
			world.func_217376_c(archer);
			archer.field_70125_A = -20;
			ItemStack stack = new ItemStack(bow, 1);
			archer.func_184611_a(Hand.MAIN_HAND, stack);
			archer.field_71071_by.func_70441_a(new ItemStack(Items.field_151032_g, 2));
			String before = arrows(archer);
			bow.func_77659_a(world, archer, Hand.MAIN_HAND);
			archer.func_184597_cx();
			String shot = arrows(archer);
			int ticks = 0;
			while (world.entities.size() > 1 && ticks < 200) {
				world.tick();
				ticks++;
			}
			System.out.println(bow.getRegistryName() + " shot: arrows " + before + " before, " + shot + " after the shot, " + arrows(archer) + " after landing (tick "
					+ ticks + "); the bow's damage is " + stack.func_77952_i());
		}
	}

	private static String effects(LivingEntity entity) {
		String text = "";
		Effect[] effects = {Effects.field_76424_c, Effects.field_76430_j, Effects.field_76421_d};
		String[] names = {"Speed", "Jump Boost", "Slowness"};
		for (int i = 0; i < effects.length; i++) {
			EffectInstance effect = entity.func_70660_b(effects[i]);
			if (effect != null)
				text += " " + names[i] + " (amplifier " + effect.func_76458_c() + ", " + effect.func_76459_b() + " ticks)";
		}
		return text.isEmpty() ? " no effect" : text;
	}

	private static String arrows(ServerPlayerEntity player) {
		int count = 0;
		for (ItemStack stack : player.field_71071_by.field_70462_a) {
			if (stack.func_77973_b() == Items.field_151032_g)
				count += stack.func_190916_E();
		}
		return String.valueOf(count);
	}
}
