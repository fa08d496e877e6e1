/*
 * Loads ConfigManager's server config from the Fabric config folder.
 */
package tellevo.sleeplessness.config;

import net.fabricmc.loader.api.FabricLoader;

public class FabricConfig {
	public static void loadServer() {
		ConfigManager.loadServer(FabricLoader.getInstance().getConfigDir());
	}
}
