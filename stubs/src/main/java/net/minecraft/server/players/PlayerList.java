// Stand-in for Minecraft's PlayerList.
package net.minecraft.server.players;

import java.util.*;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.server.level.*;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.neoforged.neoforge.common.NeoForge;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();

	public List<ServerPlayer> getPlayers() { return players; }
	public void placeNewPlayer(ServerPlayer player) { players.add(player); }

	public ServerPlayer respawn(ServerPlayer player) {
		ServerPlayer respawned = new ServerPlayer((ServerLevel) player.level(), player.getScoreboardName(), player.getUUID());
		players.set(players.indexOf(player), respawned);
		// alive is always false, as for a respawn after death; returning from the End is not
		// modelled.
		ServerPlayerEvents.AFTER_RESPAWN.listeners.forEach(listener -> listener.afterRespawn(player, respawned, false));
		NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerRespawnEvent(respawned));
		BusGroup.DEFAULT.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerRespawnEvent(respawned));
		return respawned;
	}
}
