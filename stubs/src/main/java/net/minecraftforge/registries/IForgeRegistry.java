// Stand-in for Forge's registry view.
package net.minecraftforge.registries;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;

public record IForgeRegistry<T>(Registry<T> registry) {
    public Optional<Holder<T>> getHolder(Identifier id) {
        return registry.get(id).map(holder -> holder);
    }
}
