// Stand-in for Minecraft 1.15.2 / Forge 31, not the real game.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76424_c = new Effect();
	public static final Effect field_76430_j = new Effect();
	public static final Effect field_76421_d = new Effect();
}
