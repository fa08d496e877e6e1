// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.*;

public record FabricLoader(Set<String> mods) {
	/**
	 * The mod set starts empty, so isModLoaded is false for any id until one is added.
	 */
	private static final FabricLoader INSTANCE = new FabricLoader(new HashSet<>());

	public static FabricLoader getInstance() { return INSTANCE; }
	public boolean isModLoaded(String id) { return mods.contains(id); }
	public boolean isDevelopmentEnvironment() { return Boolean.getBoolean("fabric.development"); }
	public Path getConfigDir() { return Path.of("run", "config"); }
}
