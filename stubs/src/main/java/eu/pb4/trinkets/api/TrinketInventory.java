// Stand-in for the Trinkets API's inventory of one slot id.
package eu.pb4.trinkets.api;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class TrinketInventory {
	private final String id;
	private final ItemStack[] items;
	private final ItemStack[] cosmeticItems;

	TrinketInventory(String id, int size) {
		this.id = id;
		items = new ItemStack[size];
		cosmeticItems = new ItemStack[size];
		Arrays.fill(items, ItemStack.EMPTY);
		Arrays.fill(cosmeticItems, ItemStack.EMPTY);
	}

	public String getId() { return id; }
	public int getContainerSize() { return items.length; }
	public ItemStack getItem(int index) { return items[index]; }
	public void setItem(int index, ItemStack stack) { items[index] = stack; }
	public ItemStack getCosmeticItem(int index) { return cosmeticItems[index]; }
	public void setCosmeticItem(int index, ItemStack stack) { cosmeticItems[index] = stack; }
}
