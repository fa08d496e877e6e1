// Stand-in for Forge's FMLPaths.
package net.minecraftforge.fml.loading;

public enum FMLPaths {
	CONFIGDIR;

	/**
	 * Fixed here; Forge resolves it under the game directory.
	 */
	public java.nio.file.Path get() { return java.nio.file.Path.of("run", "config"); }
}
