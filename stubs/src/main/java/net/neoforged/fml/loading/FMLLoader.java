// Stand-in for NeoForge's FMLLoader.
package net.neoforged.fml.loading;

public final class FMLLoader {
	/**
	 * Always true; the loader gives false in a development run.
	 */
	public static boolean isProduction() { return true; }
}
