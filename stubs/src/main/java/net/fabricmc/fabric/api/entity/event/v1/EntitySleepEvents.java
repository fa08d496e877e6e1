// Stand-in for Fabric API's EntitySleepEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public final class EntitySleepEvents {
	/**
	 * These are plain listener lists with no invoker, unlike Fabric API's array-backed events.
	 */
	public static final Event<AllowSleeping> ALLOW_SLEEPING = new Event<>();
	public static final Event<StartSleeping> START_SLEEPING = new Event<>();
	public static final Event<StopSleeping> STOP_SLEEPING = new Event<>();

	public interface AllowSleeping { Player.BedSleepingProblem allowSleep(Player player, BlockPos sleepingPos); }

	public interface StartSleeping { void onStartSleeping(LivingEntity entity, BlockPos sleepingPos); }

	public interface StopSleeping { void onStopSleeping(LivingEntity entity, BlockPos sleepingPos); }
}
