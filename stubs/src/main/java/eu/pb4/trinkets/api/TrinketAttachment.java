// Stand-in for the Trinkets API's per-entity attachment.
package eu.pb4.trinkets.api;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.ItemStack;

public class TrinketAttachment {
	private final Map<String, TrinketInventory> inventories = new LinkedHashMap<>();

	TrinketAttachment() { TrinketsApi.SLOTS.forEach((id, size) -> inventories.put(id, new TrinketInventory(id, size))); }
	public TrinketInventory getInventory(String slotId) { return inventories.get(slotId); }

	public void forEach(BiConsumer<TrinketSlotAccess, ItemStack> consumer) { slots().forEach(slot -> consumer.accept(slot, slot.get())); }

	/** The first slot whose stack matches; cosmetic slots only count when equippedOnly is false. */
	public Optional<TrinketSlotAccess> findFirst(Predicate<ItemStack> filter, boolean equippedOnly) {
		return slots().stream().filter(slot -> !(equippedOnly && slot.cosmetic()) && filter.test(slot.get())).findFirst();
	}

	private List<TrinketSlotAccess> slots() {
		List<TrinketSlotAccess> slots = new ArrayList<>();
		for (boolean cosmetic : new boolean[] {false, true}) {
			inventories.values().forEach(inventory -> {
				for (int i = 0; i < inventory.getContainerSize(); i++) slots.add(new TrinketSlotAccess(inventory, i, cosmetic));
			});
		}
		return slots;
	}
}
