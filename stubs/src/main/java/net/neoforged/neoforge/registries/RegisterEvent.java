// Stand-in for NeoForge's RegisterEvent, fired once for each registry.
package net.neoforged.neoforge.registries;

import java.util.function.Consumer;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record RegisterEvent(Registry<?> registry) {
	@SuppressWarnings("unchecked")
	public <T> Registry<T> getRegistry(ResourceKey<? extends Registry<T>> key) { return key.equals(registry.key()) ? (Registry<T>) registry : null; }

	public <T> void register(ResourceKey<? extends Registry<T>> key, Consumer<RegisterHelper<T>> consumer) {
		Registry<T> target = getRegistry(key);
		if (target != null) consumer.accept((id, value) -> Registry.register(target, id, value));
	}

	public interface RegisterHelper<T> { void register(Identifier id, T value); }
}
