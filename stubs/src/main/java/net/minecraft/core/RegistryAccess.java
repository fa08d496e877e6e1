// Stand-in for Minecraft's RegistryAccess, the level's view of the registries.
package net.minecraft.core;

public interface RegistryAccess {}
