/*
 * Wires Fabric sleep, death and respawn events to ModPlayerLogic, and to the trinket compat when
 * trinkets_updated is loaded. On death, trinkets are saved before ModPlayerLogic decides whether
 * the death goes ahead. On respawn, they are restored onto the new player after handleRespawn.
 */
package tellevo.sleeplessness.event;

import eu.pb4.trinkets.api.event.TrinketDropCallback;

import net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

import tellevo.sleeplessness.compat.TrinketsWellRestedCompat;
import tellevo.sleeplessness.other.ModPlayerLogic;
import tellevo.sleeplessness.platform.Services;

public class FabricModEvents {

    public static void modifySleeping() {
        // Whether sleep is allowed is decided entirely by ModPlayerLogic.allowSleep.
        EntitySleepEvents.ALLOW_SLEEPING.register(ModPlayerLogic::allowSleep);
        EntitySleepEvents.START_SLEEPING.register((entity, sleepingPos) -> {
            if (entity instanceof Player player) {
                // The dreamcatcher is damaged when sleep begins, while well-rested is applied when
                // sleep stops.
                ModPlayerLogic.damageDreamcatcher(player);
            }
        });
        EntitySleepEvents.STOP_SLEEPING.register((entity, sleepingPos) -> {
            if (entity instanceof Player player) {
                ModPlayerLogic.applyWellRested(player);
            }
        });
    }

    public static void handleEntityDeath() {

        // Trinkets are saved before allowDeath runs, so they are stored even when the callback
        // then returns false and cancels the death.
        ServerLivingEntityEvents.ALLOW_DEATH.register((livingEntity, damageSource, damageAmount) -> {
            if (livingEntity instanceof ServerPlayer serverPlayer) {
                if (Services.PLATFORM.isModLoaded("trinkets_updated")) {
                    TrinketsWellRestedCompat.saveTrinkets(serverPlayer);
                }
            }
            return ModPlayerLogic.allowDeath(livingEntity, damageSource);
        });

        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            // Respawn logic runs first, then trinkets are put onto newPlayer, the fresh entity.
            ModPlayerLogic.handleRespawn(newPlayer);
            if (Services.PLATFORM.isModLoaded("trinkets_updated")) {
                TrinketsWellRestedCompat.restoreTrinkets(newPlayer);
            }
        });
    }

    public static void registerTrinketsCompat() {
        if (Services.PLATFORM.isModLoaded("trinkets_updated")) {
            // Registered in the default phase, only when the trinkets mod is present, so its API
            // classes are not touched otherwise.
            TrinketDropCallback.EVENT.register(TrinketDropCallback.EVENT.defaultPhaseId(), TrinketsWellRestedCompat::onTrinketDrop);
        }
    }

    public static void registerModEvents() {
        modifySleeping();
        handleEntityDeath();
        registerTrinketsCompat();
    }
}
