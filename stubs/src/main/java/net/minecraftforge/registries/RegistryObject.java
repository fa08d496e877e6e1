// Stand-in for Forge's RegistryObject: gives the value once its registry event ran.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.Identifier;

public class RegistryObject<T> implements Supplier<T> {
    final Identifier id;
    T value;

    RegistryObject(Identifier id) {
        this.id = id;
    }

    public Identifier getId() {
        return id;
    }

    @Override
    public T get() {
        return value;
    }
}
