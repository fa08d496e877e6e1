// Stand-in for Forge's ModList.
package net.minecraftforge.fml;

import java.util.*;

public record ModList(Set<String> mods) {
	/**
	 * The mod set stays empty unless ids are added.
	 */
	private static final ModList INSTANCE = new ModList(new HashSet<>());

	public static ModList get() { return INSTANCE; }
	public boolean isLoaded(String modId) { return mods.contains(modId); }
}
