// Stand-in for NeoForge's ModContainer.
package net.neoforged.fml;

public record ModContainer(String modId) {}
