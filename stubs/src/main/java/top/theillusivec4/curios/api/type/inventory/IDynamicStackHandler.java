// Stand-in for the Curios API's stack handler.
package top.theillusivec4.curios.api.type.inventory;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class IDynamicStackHandler {
	public final ItemStack[] stacks;

	public IDynamicStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.EMPTY);
	}

	public int getSlots() { return stacks.length; }
	public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
	public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }
}
