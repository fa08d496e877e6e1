// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;

public class Level {
	private final MinecraftServer server;

	public Level(MinecraftServer server) { this.server = server; }
	public MinecraftServer getServer() { return server; }
	/**
	 * Each call returns a new, empty RegistryAccess.
	 */
	public RegistryAccess registryAccess() { return new RegistryAccess() {}; }
}
