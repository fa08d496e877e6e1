// Stand-in for Forge's PlayerWakeUpEvent.
package net.minecraftforge.event.entity.player;

public record PlayerWakeUpEvent(net.minecraft.world.entity.player.Player getEntity) {}
