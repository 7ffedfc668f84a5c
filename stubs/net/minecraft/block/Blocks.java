// Stand-in for Minecraft 1.15.2 / Forge 31, not the real game.
package net.minecraft.block;

public class Blocks {
	public static final Block field_150430_aB = new Block();
}
