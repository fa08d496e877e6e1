// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record DeferredRegister<T>(ResourceKey<? extends Registry<T>> key, String modid, Map<String, Map.Entry<RegistryObject<T>, Supplier<? extends T>>> entries) {
	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) { return new DeferredRegister<>(key, modid, new LinkedHashMap<>()); }

	@SuppressWarnings("unchecked")
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		RegistryObject<T> object = new RegistryObject<>();
		// A repeated name replaces the earlier entry, where Forge rejects duplicates.
		entries.put(name, Map.entry(object, supplier));
		// The returned object's get gives null until registration, where Forge throws.
		return (RegistryObject<I>) object;
	}

	public void register(net.minecraftforge.eventbus.api.bus.BusGroup bus) {
		bus.addListener(RegisterEvent.class, event -> {
			((RegisterEvent) event).register(key, helper -> entries.forEach((name, entry) -> {
				entry.getKey().value = entry.getValue().get();
				helper.register(Identifier.fromNamespaceAndPath(modid, name), entry.getKey().value);
			}));
			return false;
		});
	}
}
