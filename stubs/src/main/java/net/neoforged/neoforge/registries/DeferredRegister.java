// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record DeferredRegister<T>(ResourceKey<? extends Registry<T>> key, String namespace, Map<String, Map.Entry<DeferredHolder<T, T>, Supplier<? extends T>>> entries) {
	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) { return new DeferredRegister<>(key, namespace, new LinkedHashMap<>()); }

	@SuppressWarnings("unchecked")
	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
		DeferredHolder<T, T> holder = new DeferredHolder<>();
		// A repeated name silently replaces the earlier entry here, while NeoForge's
		// DeferredRegister throws on a duplicate registration.
		entries.put(name, Map.entry(holder, supplier));
		return (DeferredHolder<T, I>) (DeferredHolder<T, ?>) holder;
	}

	public void register(net.neoforged.bus.api.IEventBus bus) {
		bus.addListener(RegisterEvent.class, event -> {
			((RegisterEvent) event).register(key, helper -> entries.forEach((name, entry) -> {
				entry.getKey().value = entry.getValue().get();
				helper.register(Identifier.fromNamespaceAndPath(namespace, name), entry.getKey().value);
			}));
			return false;
		});
	}
}
