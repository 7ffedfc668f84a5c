// Stand-in for Minecraft 1.15.2 / Forge 31, not the real game.
package net.minecraftforge.fml;

public class ModLoadingContext {
	private static final ModLoadingContext context = new ModLoadingContext();
	private String activeNamespace = "minecraft";
	private Object extension;

	public static ModLoadingContext get() {
		return context;
	}

	public String getActiveNamespace() {
		return activeNamespace;
	}

	@SuppressWarnings("unchecked")
	public <T> T extension() {
		return (T) extension;
	}

	/**
	 * The stand-in's own: what FML does when it makes a mod the active one.
	 */
	public void setActiveContainer(String namespace, Object extension) {
		this.activeNamespace = namespace;
		this.extension = extension;
	}
}
