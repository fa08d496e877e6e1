/*
 * Static hooks that tie sleep, death and respawn to the dreamcatcher item and the Well Rested
 * effect. A dreamcatcher counts when it is in either hand or found through the Curios or Trinkets
 * helpers, checked in that order. allowSleep and damageDreamcatcher use the same search.
 * applyWellRested grants the effect and fires the advancement trigger. allowDeath and
 * handleRespawn share state through TempInventoryStorage: inventory is saved on death and restored
 * on respawn, so the save must happen first.
 */
package tellevo.sleeplessness.other;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import tellevo.sleeplessness.config.ConfigManager;
import tellevo.sleeplessness.effect.ModEffects;
import tellevo.sleeplessness.item.ModItems;
import tellevo.sleeplessness.platform.Services;
import tellevo.sleeplessness.trigger.ModTriggers;

public abstract class ModPlayerLogic {

    /**
     * Returning null reports no problem from this check. A player with no dreamcatcher gets an
     * action-bar message and OTHER_PROBLEM instead.
     */
    public static Player.BedSleepingProblem allowSleep(Player player, BlockPos pos) {
        var mainHandStack = player.getItemInHand(InteractionHand.MAIN_HAND);
        var offHandStack = player.getItemInHand(InteractionHand.OFF_HAND);

        // Short-circuit order means the accessory helpers are queried only when neither hand holds
        // the item.
        boolean hasDreamcatcher = mainHandStack.getItem() == ModItems.DREAMCATCHER.get() ||
                offHandStack.getItem() == ModItems.DREAMCATCHER.get() ||
                Services.CURIOS.hasCurio(player, stack -> stack.is(ModItems.DREAMCATCHER.get())) ||
                Services.TRINKETS.hasTrinket(player, stack -> stack.is(ModItems.DREAMCATCHER.get()));

        if (!hasDreamcatcher) {
            player.sendOverlayMessage(Component.translatable("block.minecraft.bed.no_dreamcatcher"));
            return Player.BedSleepingProblem.OTHER_PROBLEM;
        }

        return null;
    }

    /**
     * Damages exactly one dreamcatcher by 1, the first found in the order main hand, off hand,
     * Curios, Trinkets. If none matches, the final branch still calls damageTrinket, whose search
     * then finds nothing.
     */
    public static void damageDreamcatcher(Player player) {
        var mainHandStack = player.getMainHandItem();
        var offHandStack = player.getOffhandItem();

        if (mainHandStack.is(ModItems.DREAMCATCHER.get())) {
            // hurtAndBreak removes the stack once its damage reaches the maximum, attributing the
            // break to the given slot.
            mainHandStack.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
        } else if (offHandStack.is(ModItems.DREAMCATCHER.get())) {
            offHandStack.hurtAndBreak(1, player, EquipmentSlot.OFFHAND);
        } else if (Services.CURIOS.hasCurio(player, stack -> stack.is(ModItems.DREAMCATCHER.get()))) {
            Services.CURIOS.damageCurio(player, stack -> stack.is(ModItems.DREAMCATCHER.get()), 1);
        } else {
            Services.TRINKETS.damageTrinket(player, stack -> stack.is(ModItems.DREAMCATCHER.get()), 1);
        }
    }

    /**
     * Does nothing unless the player slept long enough and a server is reachable. On the client
     * getServer returns null.
     */
    public static void applyWellRested(Player player) {
        if (player.isSleepingLongEnough()) {
            MinecraftServer server = player.level().getServer();
            if (server != null) {
                // Check if all players get the effect or just the sleeping player
                boolean applyToAll = ConfigManager.getServer().wellRestedAppliesToAllPlayers;

                // Iterate through all players
                for (ServerPlayer playerInList : server.getPlayerList().getPlayers()) {
                    // With the config flag off, only the entry matching the sleeper passes.
                    if (applyToAll || player.getUUID() == playerInList.getUUID()) {
                        // Amplifier 0 is level I; ambient and visible are false while showIcon is
                        // true, so no particles appear but the HUD icon does.
                        playerInList.addEffect(new MobEffectInstance(
                                ModEffects.wellRestedHolder(),
                                ConfigManager.getServer().wellRestedDuration,
                                0,
                                false,
                                false,
                                true
                        ));
                        ModTriggers.WELL_RESTED.trigger(playerInList);

                        // The sleeper gets the plain wake message; others receive a variant naming
                        // the sleeper.
                        if (player.getUUID() == playerInList.getUUID()) {
                            playerInList.sendOverlayMessage(Component.translatable("effect.sleeplessness.well_rested_awake"));
                        } else {
                            playerInList.sendOverlayMessage(Component.translatable("effect.sleeplessness.well_rested_awake_not_sleeping", player.getName()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true in every case, so death always proceeds; the only effect is saving a player's
     * inventory.
     */
    public static boolean allowDeath(LivingEntity entity, DamageSource damageSource) {
        if (entity instanceof Player player) {
            // Save the player's inventory so it can be restored on respawn
            TempInventoryStorage.savePlayerInventory(player);
        }

        // Allow death yes or no
        return true;
    }

    public static void handleRespawn(ServerPlayer newPlayer) {
        // The return flag reports whether Well Rested was active at death, as recorded when the
        // inventory was saved.
        boolean hadWellRestedEffectOnDeath = TempInventoryStorage.restorePlayerInventory(newPlayer);

        // If the player had Well Rested when they died, tell them it was consumed
        if (hadWellRestedEffectOnDeath) {
            // requireNonNull throws if no server is attached. The message is queued with execute
            // to run as a later task on the server thread, and true sends it to the action bar.
            Objects.requireNonNull(newPlayer.level().getServer())
                    .execute(() -> newPlayer.sendSystemMessage(Component.translatable("effect.sleeplessness.well_rested_consume"), true));
        }
    }

}
