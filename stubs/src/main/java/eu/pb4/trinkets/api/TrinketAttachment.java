// Stand-in for the Trinkets API's per-entity attachment: one inventory per slot id.
package eu.pb4.trinkets.api;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

public class TrinketAttachment {
    private final Map<String, TrinketInventory> inventories = new LinkedHashMap<>();

    TrinketAttachment() {
        TrinketsApi.SLOTS.forEach((id, size) -> inventories.put(id, new TrinketInventory(id, size)));
    }

    public TrinketInventory getInventory(String slotId) {
        return inventories.get(slotId);
    }

    /** Visits every slot, equipped ones first, then cosmetic ones. */
    public void forEach(BiConsumer<TrinketSlotAccess, ItemStack> consumer) {
        for (boolean cosmetic : new boolean[] {false, true}) {
            for (TrinketInventory inventory : inventories.values()) {
                for (int i = 0; i < inventory.getContainerSize(); i++) {
                    TrinketSlotAccess slot = new TrinketSlotAccess(inventory, i, cosmetic);
                    consumer.accept(slot, slot.get());
                }
            }
        }
    }

    /** The first slot whose stack matches; cosmetic slots only count when equippedOnly is false. */
    public Optional<TrinketSlotAccess> findFirst(Predicate<ItemStack> filter, boolean equippedOnly) {
        TrinketSlotAccess[] found = new TrinketSlotAccess[1];
        forEach((slot, stack) -> {
            if (found[0] == null && (!equippedOnly || !slot.cosmetic()) && filter.test(stack)) {
                found[0] = slot;
            }
        });
        return Optional.ofNullable(found[0]);
    }
}
