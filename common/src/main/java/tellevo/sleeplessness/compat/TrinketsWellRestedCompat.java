/*
 * Keeps a player's trinkets across death while the well-rested effect is active. The drop hook
 * turns the drop rule into KEEP for such players. On death, saveTrinkets encodes each occupied
 * trinket slot into an NBT list and hands it to TempInventoryStorage under the player's UUID.
 * After respawn, restoreTrinkets takes that list and writes each stack back into the matching slot
 * of the new player entity. Saving must therefore happen on the dying player and restoring on the
 * respawned one.
 */
package tellevo.sleeplessness.compat;

import com.mojang.datafixers.util.Pair;

import eu.pb4.trinkets.api.TrinketAttachment;
import eu.pb4.trinkets.api.TrinketDropRule;
import eu.pb4.trinkets.api.TrinketInventory;
import eu.pb4.trinkets.api.TrinketSlotAccess;
import eu.pb4.trinkets.api.TrinketsApi;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.RegistryOps;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import tellevo.sleeplessness.Constants;
import tellevo.sleeplessness.effect.ModEffects;
import tellevo.sleeplessness.other.TempInventoryStorage;

public final class TrinketsWellRestedCompat {

    private TrinketsWellRestedCompat() {
    }

    /**
     * Any player holding the well-rested effect gets KEEP. Non-players and players without the
     * effect get back the rule Trinkets chose, unchanged.
     */
    public static TrinketDropRule onTrinketDrop(TrinketDropRule rule, ItemStack stack, TrinketSlotAccess ref, LivingEntity entity) {
        if (entity instanceof Player player) {
            if (player.hasEffect(ModEffects.wellRestedHolder())) {
                return TrinketDropRule.KEEP;
            }
        }
        return rule;
    }

    public static void saveTrinkets(ServerPlayer player) {
        // Without the effect nothing is stored for this death.
        if (!player.hasEffect(ModEffects.wellRestedHolder())) {
            return;
        }

        ListTag trinketsTag = new ListTag();
        // Registry-aware ops are needed because encoding an item stack refers to registry entries
        // such as the item itself.
        RegistryOps<Tag> ops = RegistryOps.create(NbtOps.INSTANCE, player.level().registryAccess());

        TrinketsApi.getAttachment(player).forEach((ref, stack) -> {
            if (stack.isEmpty()) {
                return;
            }

            CompoundTag tag = new CompoundTag();
            // Slot type id and index locate the slot again on restore. Cosmetic is written only
            // when true, and restore reads a missing key as false.
            tag.putString("Id", ref.slotType().getId());
            tag.putInt("Index", ref.index());
            if (ref.cosmetic()) {
                tag.putBoolean("Cosmetic", true);
            }
            // An encoding error is logged. If no result comes back, the tag keeps no Item key and
            // restore skips that entry.
            ItemStack.CODEC.encodeStart(ops, stack)
                    .resultOrPartial(error -> Constants.LOG.error("Failed to encode trinket stack: {}", error))
                    .ifPresent(encoded -> tag.put("Item", encoded));

            trinketsTag.add(tag);
        });

        TempInventoryStorage.saveTrinkets(player.getUUID(), trinketsTag);
    }

    public static void restoreTrinkets(ServerPlayer player) {
        ListTag trinketsTag = TempInventoryStorage.takeTrinkets(player.getUUID());
        // A null or empty list means nothing was saved for this player, so no slot is touched.
        if (trinketsTag == null || trinketsTag.isEmpty()) {
            return;
        }

        TrinketAttachment attachment = TrinketsApi.getAttachment(player);
        RegistryOps<Tag> ops = RegistryOps.create(NbtOps.INSTANCE, player.level().registryAccess());

        for (Tag value : trinketsTag) {
            if (!(value instanceof CompoundTag tag)) {
                continue;
            }

            // Missing keys fall back to defaults: index 0 and a non-cosmetic slot.
            String slotId = tag.getStringOr("Id", "");
            int index = tag.getIntOr("Index", 0);
            boolean cosmetic = tag.getBooleanOr("Cosmetic", false);

            // Decoding uses the same codec and registry-aware ops as saving. A missing Item tag or
            // a failed decode gives an empty Optional, and the entry is skipped below.
            Optional<ItemStack> stackOpt = Optional.ofNullable(tag.get("Item"))
                    .flatMap(itemTag -> ItemStack.CODEC.decode(ops, itemTag).result())
                    .map(Pair::getFirst);

            if (stackOpt.isEmpty() || stackOpt.get().isEmpty()) {
                continue;
            }

            TrinketInventory inventory = attachment.getInventory(slotId);
            // Entries whose slot group has no inventory, or whose index is out of range, are
            // dropped silently. For example, index 2 with a container size of 2 is skipped.
            if (inventory != null && index >= 0 && index < inventory.getContainerSize()) {
                if (cosmetic) {
                    inventory.setCosmeticItem(index, stackOpt.get());
                } else {
                    inventory.setItem(index, stackOpt.get());
                }
            }
        }
    }
}
