// Stand-in for Minecraft 1.15.2 / Forge 31, not the real game.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;
import net.minecraft.util.ResourceLocation;

public class FMLPlayMessages {
	/**
	 * Names the spawned entity's type; the client looks the type up and calls its
	 * customClientSpawn with this packet.
	 */
	public static class SpawnEntity implements IPacket<Object> {
		public final ResourceLocation typeId;

		SpawnEntity(Entity entity) {
			this.typeId = entity.func_200600_R().getRegistryName();
		}
	}
}
