// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;

public final class ForgeRegistries {
	public static final class Keys {
		public static final ResourceKey<Registry<net.minecraft.world.item.Item>> ITEMS = Registries.ITEM;
	}
}
