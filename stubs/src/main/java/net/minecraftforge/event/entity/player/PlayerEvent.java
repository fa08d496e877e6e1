// Stand-in for Forge's PlayerEvent.
package net.minecraftforge.event.entity.player;

public final class PlayerEvent {
	public record PlayerRespawnEvent(net.minecraft.world.entity.player.Player getEntity) {}
}
