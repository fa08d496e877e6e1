/*
 * Answers IPlatformHelper through FabricLoader; Services finds it through the service file and
 * calls isModLoaded before loading the Curios and Trinkets helpers.
 */
package tellevo.sleeplessness.platform;

import net.fabricmc.loader.api.FabricLoader;

import tellevo.sleeplessness.platform.services.IPlatformHelper;

public class FabricPlatformHelper implements IPlatformHelper {

    @Override
    public String getPlatformName() {
        return "Fabric";
    }

    @Override
    public boolean isModLoaded(String modId) {
        return FabricLoader.getInstance().isModLoaded(modId);
    }

    @Override
    public boolean isDevelopmentEnvironment() {
        return FabricLoader.getInstance().isDevelopmentEnvironment();
    }
}
