// Stand-in for Minecraft's CreativeModeTab: lists what its generator gives.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public class CreativeModeTab {
	private DisplayItemsGenerator generator;

	public static Builder builder(Row row, int column) { return new Builder(); }
	public static Builder builder() { return new Builder(); }

	public List<Item> getDisplayItems() {
		List<Item> items = new ArrayList<>();
		// Display parameters are passed as null, so a generator that reads them fails here.
		generator.accept(null, items::add);
		return items;
	}

	public enum Row { TOP, BOTTOM }

	public interface ItemDisplayParameters {}

	public interface Output { void accept(Item item); }

	public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }

	public static class Builder {
		private final CreativeModeTab tab = new CreativeModeTab();

		/**
		 * Title and icon are discarded.
		 */
		public Builder title(Component title) { return this; }
		public Builder icon(Supplier<ItemStack> icon) { return this; }
		public Builder displayItems(DisplayItemsGenerator generator) { tab.generator = generator; return this; }
		public CreativeModeTab build() { return tab; }
	}
}
