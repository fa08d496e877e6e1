/*
 * Game-event handlers that wire sleeping, waking, death and respawn to ModPlayerLogic and to the
 * optional Curios and Trinkets compat. The subscriber annotation registers them automatically.
 * Death saves the compat inventories and respawn restores them, so both steps must stay paired for
 * the same mods.
 */
package tellevo.sleeplessness.event;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.CanPlayerSleepEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerWakeUpEvent;

import tellevo.sleeplessness.compat.CuriosWellRestedCompat;
import tellevo.sleeplessness.compat.TrinketsWellRestedCompat;
import tellevo.sleeplessness.other.ModPlayerLogic;
import tellevo.sleeplessness.platform.Services;

@EventBusSubscriber(modid = "sleeplessness")
public class NeoForgeModEvents {
    @SubscribeEvent
    public static void onSleep(CanPlayerSleepEvent event) {
        // A problem already set by another handler is kept, and this mod's checks are skipped.
        if (event.getProblem() != null) return;

        Player.BedSleepingProblem problem = ModPlayerLogic.allowSleep(event.getEntity(), event.getPos());
        if (problem != null) {
            event.setProblem(problem);
        } else {
            // The dreamcatcher is damaged only when this mod lets the sleep go ahead.
            ModPlayerLogic.damageDreamcatcher(event.getEntity());
        }
    }

    @SubscribeEvent
    public static void onWakeUp(PlayerWakeUpEvent event) {
        ModPlayerLogic.applyWellRested(event.getEntity());
    }

    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        // Compat items are saved before the death check, so saving happens even when allowDeath
        // then cancels the death.
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            if (Services.PLATFORM.isModLoaded("curios")) {
                CuriosWellRestedCompat.saveCurios(serverPlayer);
            }
            if (Services.PLATFORM.isModLoaded("trinkets_updated")) {
                TrinketsWellRestedCompat.saveTrinkets(serverPlayer);
            }
        }

        if (!ModPlayerLogic.allowDeath(event.getEntity(), event.getSource())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        // The cast assumes that respawn events carry a server player.
        ServerPlayer player = (ServerPlayer) event.getEntity();

        // handleRespawn runs before curios and trinkets are put back.
        ModPlayerLogic.handleRespawn(player);

        if (Services.PLATFORM.isModLoaded("curios")) {
            CuriosWellRestedCompat.restoreCurios(player);
        }
        if (Services.PLATFORM.isModLoaded("trinkets_updated")) {
            TrinketsWellRestedCompat.restoreTrinkets(player);
        }
    }
}
