// Stand-in for NeoForge's PlayerEvent.
package net.neoforged.neoforge.event.entity.player;

public final class PlayerEvent {
	public record PlayerRespawnEvent(net.minecraft.world.entity.player.Player getEntity) {}
}
