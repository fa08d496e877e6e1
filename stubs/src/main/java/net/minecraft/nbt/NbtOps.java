// Stand-in for Minecraft's NbtOps.
package net.minecraft.nbt;

public class NbtOps implements com.mojang.serialization.DynamicOps<Tag> {
	public static final NbtOps INSTANCE = new NbtOps();

	@Override public Tag emptyMap() { return new CompoundTag(); }
}
