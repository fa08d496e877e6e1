/*
 * Answers IPlatformHelper through NeoForge's ModList and FMLLoader; any run that FMLLoader does
 * not mark as production counts as development.
 */
package tellevo.sleeplessness.platform;

import net.neoforged.fml.ModList;
import net.neoforged.fml.loading.FMLLoader;

import tellevo.sleeplessness.platform.services.IPlatformHelper;

public class NeoForgePlatformHelper implements IPlatformHelper {

    @Override
    public String getPlatformName() {
        return "NeoForge";
    }

    @Override
    public boolean isModLoaded(String modId) {
        return ModList.get().isLoaded(modId);
    }

    @Override
    public boolean isDevelopmentEnvironment() {
        return !FMLLoader.isProduction();
    }
}
