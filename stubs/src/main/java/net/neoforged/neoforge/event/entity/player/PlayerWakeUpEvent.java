// Stand-in for NeoForge's PlayerWakeUpEvent.
package net.neoforged.neoforge.event.entity.player;

public record PlayerWakeUpEvent(net.minecraft.world.entity.player.Player getEntity) {}
