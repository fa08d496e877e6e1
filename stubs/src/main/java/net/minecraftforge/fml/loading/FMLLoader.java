// Stand-in for Forge's FMLLoader.
package net.minecraftforge.fml.loading;

public final class FMLLoader {
	/**
	 * Always true; the loader gives false in a development run.
	 */
	public static boolean isProduction() { return true; }
}
