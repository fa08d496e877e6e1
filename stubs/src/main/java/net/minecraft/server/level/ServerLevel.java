// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class ServerLevel extends net.minecraft.world.level.Level {
	/**
	 * Drops are listed here instead of spawning as entities.
	 */
	public final List<ItemStack> droppedItems = new ArrayList<>();

	public ServerLevel(net.minecraft.server.MinecraftServer server) { super(server); }
}
