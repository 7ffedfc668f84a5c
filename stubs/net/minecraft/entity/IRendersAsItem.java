// Stand-in for Minecraft 1.15.2 / Forge 31, not the real game.
package net.minecraft.entity;

public interface IRendersAsItem {
}
