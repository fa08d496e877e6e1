/*
 * Forwards three Forge game-bus player events to ModPlayerLogic: waking up applies the well-rested
 * logic, a death asks allowDeath whether it may happen, and a respawn is passed to handleRespawn.
 * The class keeps no state of its own.
 */
package tellevo.sleeplessness.event;

import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import tellevo.sleeplessness.other.ModPlayerLogic;

@Mod.EventBusSubscriber(modid = "sleeplessness", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeModEvents {
    @SubscribeEvent
    public static void onWakeUp(PlayerWakeUpEvent event) {
        ModPlayerLogic.applyWellRested(event.getEntity());
    }

    @SubscribeEvent
    public static boolean onLivingDeath(LivingDeathEvent event) {
        // Negates allowDeath, so true is returned only when the death is not allowed.
        return !ModPlayerLogic.allowDeath(event.getEntity(), event.getSource());
    }

    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        // The cast assumes a server-side player and throws ClassCastException for any other player
        // type.
        ModPlayerLogic.handleRespawn((ServerPlayer) event.getEntity());
    }
}
