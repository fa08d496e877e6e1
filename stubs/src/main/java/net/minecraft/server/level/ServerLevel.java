// Stand-in for Minecraft's ServerLevel: keeps the stacks dropped in it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<ItemStack> droppedItems = new ArrayList<>();

    public ServerLevel(MinecraftServer server) {
        super(server);
    }
}
