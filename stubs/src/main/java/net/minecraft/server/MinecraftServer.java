// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.entity.player.Player;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);
	private final PlayerList playerList = new PlayerList();
	private final List<Runnable> tasks = new ArrayList<>();

	public ServerLevel overworld() { return overworld; }
	public PlayerList getPlayerList() { return playerList; }
	public void execute(Runnable task) { tasks.add(task); }

	/**
	 * A tick here only runs the queued tasks and ticks players; no world ticks.
	 */
	public void tick() {
		List<Runnable> due = List.copyOf(tasks);
		tasks.clear();
		due.forEach(Runnable::run);
		playerList.getPlayers().forEach(Player::tick);
	}
}
