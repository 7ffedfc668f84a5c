// Stand-in for Minecraft 1.15.2 / Forge 31, not the real game.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class ModList {
	private static final ModList instance = new ModList();
	private final Map<String, ModFileInfo> files = new HashMap<>();

	public static ModList get() {
		return instance;
	}

	public ModFileInfo getModFileById(String modid) {
		return files.get(modid);
	}

	/**
	 * The stand-in's own: FML adds each mod file it has scanned.
	 */
	public void addModFile(String modid, ModFileInfo file) {
		files.put(modid, file);
	}
}
