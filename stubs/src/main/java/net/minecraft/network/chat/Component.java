// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import java.util.Arrays;

public record Component(String key, Object... args) {
	public static Component translatable(String key, Object... args) { return new Component(key, args); }

	public static Component literal(String text) { return new Component(text); }

	/** The text; no language is loaded here, so a translatable one shows its key, as the game does without one. */
	public String getString() { return key; }

	@Override public String toString() { return key + Arrays.toString(args); }
}
