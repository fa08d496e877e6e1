// Stand-in for Minecraft's NbtOps: codecs write NBT through it.
package net.minecraft.nbt;

import com.mojang.serialization.DynamicOps;

public class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();

    @Override
    public Tag emptyMap() {
        return new CompoundTag();
    }
}
