/*
 * Loads ConfigManager's server config from Forge's config folder.
 */
package tellevo.sleeplessness.config;

import net.minecraftforge.fml.loading.FMLPaths;

public class ForgeConfig {
	public static void loadServer() {
		ConfigManager.loadServer(FMLPaths.CONFIGDIR.get());
	}
}
