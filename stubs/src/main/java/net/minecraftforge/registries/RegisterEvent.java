// Stand-in for Forge's RegisterEvent, fired once for each registry.
package net.minecraftforge.registries;

import java.util.function.Consumer;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

@SuppressWarnings("unchecked")
public record RegisterEvent(Registry<?> registry) {
	public <T> IForgeRegistry<T> getForgeRegistry() { return new IForgeRegistry<>((Registry<T>) registry); }

	public <T> void register(ResourceKey<? extends Registry<T>> key, Consumer<RegisterHelper<T>> consumer) {
		// Adds to the registry at once, replacing any entry with the same id.
		if (key.equals(registry.key())) consumer.accept((id, value) -> Registry.register((Registry<T>) registry, id, value));
	}

	public interface RegisterHelper<T> { void register(Identifier id, T value); }
}
