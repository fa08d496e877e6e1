/*
 * Carries players' inventories, curios and trinkets across death in three static maps keyed by
 * UUID. savePlayerInventory has to run at death, while the player still holds the items and the
 * effect; restorePlayerInventory then runs on the respawned player with the same UUID and removes
 * the entry. The curio and trinket maps take lists built elsewhere through their save and take
 * pairs, and each take empties its entry. The maps live only in memory.
 */
package tellevo.sleeplessness.other;

import com.mojang.datafixers.util.Pair;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.RegistryOps;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import tellevo.sleeplessness.Constants;
import tellevo.sleeplessness.effect.ModEffects;

/**
 * Holds what a Well Rested player had at death, by UUID, until the player respawns.
 */
public final class TempInventoryStorage {
    private static final Map<UUID, ListTag> INVENTORIES = new HashMap<>();
    private static final Map<UUID, ListTag> CURIOS = new HashMap<>();
    private static final Map<UUID, ListTag> TRINKETS = new HashMap<>();

    private TempInventoryStorage() {}

    /**
     * Stores each non-empty slot only while Well Rested is active, so an entry records that it was.
     */
    public static void savePlayerInventory(Player player) {
        // Without the effect nothing is stored, and an older entry for the UUID, if any, is left
        // in place.
        if (!player.hasEffect(ModEffects.wellRestedHolder())) return;

        ListTag inventoryTag = new ListTag();
        // RegistryOps lets the item codec write registry references such as item ids from this
        // level's registries.
        RegistryOps<Tag> ops = RegistryOps.create(NbtOps.INSTANCE, player.level().registryAccess());
        Inventory inventory = player.getInventory();
        for (int i = 0; i < inventory.getContainerSize(); i++) {
            ItemStack stack = inventory.getItem(i);
            if (stack.isEmpty()) continue;

            CompoundTag tag = new CompoundTag();
            // The slot index is kept so each stack goes back to the same place, for example the
            // offhand.
            tag.putInt("Slot", i);
            // On an encode error the entry keeps only its Slot, which restore then skips.
            ItemStack.CODEC.encodeStart(ops, stack)
                    .resultOrPartial(error -> Constants.LOG.error("Failed to encode inventory stack: {}", error))
                    .ifPresent(encoded -> tag.put("Item", encoded));
            inventoryTag.add(tag);
        }
        // Replaces any earlier entry, even with an empty list when every slot was empty; that
        // empty list still makes restore return true.
        INVENTORIES.put(player.getUUID(), inventoryTag);
    }

    /**
     * Gives the stored stacks back, once, and returns whether Well Rested was active at death.
     */
    public static boolean restorePlayerInventory(Player player) {
        // remove makes the restore one-shot: a second call finds nothing and returns false.
        ListTag inventoryTag = INVENTORIES.remove(player.getUUID());
        if (inventoryTag == null) return false;

        RegistryOps<Tag> ops = RegistryOps.create(NbtOps.INSTANCE, player.level().registryAccess());
        for (Tag value : inventoryTag) {
            if (!(value instanceof CompoundTag tag)) continue;

            // Entries without Item or that fail to decode are skipped, and a missing Slot falls
            // back to 0; setItem overwrites whatever the respawned player has in that slot.
            Optional.ofNullable(tag.get("Item"))
                    .flatMap(itemTag -> ItemStack.CODEC.decode(ops, itemTag).result())
                    .map(Pair::getFirst)
                    .ifPresent(stack -> player.getInventory().setItem(tag.getIntOr("Slot", 0), stack));
        }
        // True even when the list was empty or every entry was skipped.
        return true;
    }

    public static void saveCurios(UUID uuid, ListTag curios) {
        CURIOS.put(uuid, curios);
    }

    /**
     * Null when nothing was saved for this UUID or it was already taken; the same holds for
     * takeTrinkets.
     */
    public static ListTag takeCurios(UUID uuid) {
        return CURIOS.remove(uuid);
    }

    public static void saveTrinkets(UUID uuid, ListTag trinkets) {
        TRINKETS.put(uuid, trinkets);
    }

    public static ListTag takeTrinkets(UUID uuid) {
        return TRINKETS.remove(uuid);
    }
}
