// Stand-in for Forge's view of a registry.
package net.minecraftforge.registries;

import java.util.Optional;
import net.minecraft.core.*;
import net.minecraft.resources.Identifier;

public record IForgeRegistry<T>(Registry<T> registry) {
	public Optional<Holder<T>> getHolder(Identifier id) { return registry.get(id).map(holder -> holder); }
}
