/*
 * Loads ConfigManager's server config from NeoForge's config folder.
 */
package tellevo.sleeplessness.config;

import net.neoforged.fml.loading.FMLPaths;

public class NeoForgeConfig {
	public static void loadServer() {
		ConfigManager.loadServer(FMLPaths.CONFIGDIR.get());
	}
}
