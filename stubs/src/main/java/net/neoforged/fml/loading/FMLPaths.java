// Stand-in for NeoForge's FMLPaths.
package net.neoforged.fml.loading;

public enum FMLPaths {
	CONFIGDIR;

	/**
	 * Fixed here; NeoForge resolves it under the game directory.
	 */
	public java.nio.file.Path get() { return java.nio.file.Path.of("run", "config"); }
}
