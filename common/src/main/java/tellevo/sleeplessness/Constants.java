/*
 * Holds the mod's namespace, display name and shared logger, plus a helper that builds identifiers
 * inside that namespace.
 */
package tellevo.sleeplessness;

import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {

	public static final String MOD_ID = "sleeplessness";
	public static final String MOD_NAME = "Sleeplessness";
	public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);

	/**
	 * For example, id("sleeplessness") yields sleeplessness:sleeplessness, which the creative tab
	 * key uses.
	 */
	public static Identifier id(String name) {
		return Identifier.fromNamespaceAndPath(MOD_ID, name);
	}
}
