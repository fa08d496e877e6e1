// Stand-in for the Trinkets API's access to one slot.
package eu.pb4.trinkets.api;

import net.minecraft.world.item.ItemStack;

public record TrinketSlotAccess(TrinketInventory slotType, int index, boolean cosmetic) {
	public ItemStack get() { return cosmetic ? slotType.getCosmeticItem(index) : slotType.getItem(index); }

	public void set(ItemStack stack) {
		if (cosmetic) slotType.setCosmeticItem(index, stack);
		else slotType.setItem(index, stack);
	}
}
