// Stand-in for Minecraft's RegistryOps.
package net.minecraft.resources;

import com.mojang.serialization.DynamicOps;
import net.minecraft.core.RegistryAccess;

public record RegistryOps<T>(DynamicOps<T> delegate, RegistryAccess registries) implements DynamicOps<T> {
	public static <T> RegistryOps<T> create(DynamicOps<T> delegate, RegistryAccess registries) { return new RegistryOps<>(delegate, registries); }

	@Override public T emptyMap() { return delegate.emptyMap(); }
}
