// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public record Registry<T>(ResourceKey<? extends Registry<T>> key, Map<Identifier, Holder.Reference<T>> entries) {
	public Registry(ResourceKey<? extends Registry<T>> key) { this(key, new LinkedHashMap<>()); }

	public static <T> T register(Registry<? super T> registry, Identifier id, T value) {
		registry.add(id, value);
		return value;
	}

	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { return register(registry, key.location(), value); }

	public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, Identifier id, T value) { return registry.add(id, value); }

	private Holder.Reference<T> add(Identifier id, T value) {
		Holder.Reference<T> reference = new Holder.Reference<>(ResourceKey.create(key, id), value);
		// A duplicate id silently replaces the old entry, where the game throws, and this registry
		// never freezes.
		entries.put(id, reference);
		return reference;
	}

	public Optional<Holder.Reference<T>> get(Identifier id) { return Optional.ofNullable(entries.get(id)); }

	public T getValue(Identifier id) { return get(id).map(Holder::value).orElse(null); }

	public Identifier getKey(T value) {
		return entries.values().stream().filter(entry -> entry.value() == value).map(entry -> entry.key().location()).findFirst().orElse(null);
	}
}
