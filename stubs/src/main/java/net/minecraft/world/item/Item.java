// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

public class Item {
	final int maxDamage;

	/**
	 * Only durability is kept from Properties.
	 */
	public Item(Properties properties) { maxDamage = properties.maxDamage; }

	public static class Properties {
		private int maxDamage;

		public Properties durability(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}
	}
}
