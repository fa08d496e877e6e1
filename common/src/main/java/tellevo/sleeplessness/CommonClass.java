/*
 * Logs an initialisation message at startup, but only if the platform reports this mod as loaded.
 */
package tellevo.sleeplessness;

import tellevo.sleeplessness.platform.Services;

public class CommonClass {

    public static void init() {
		if (Services.PLATFORM.isModLoaded("sleeplessness")) {
			Constants.LOG.info("Initialising {}", Constants.MOD_NAME);
		}
	}
}
