/*
 * Forge constructs this class through @Mod, and the constructor wires config, shared setup and
 * creative tab registration onto the mod bus.
 */
package tellevo.sleeplessness;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import tellevo.sleeplessness.config.ForgeConfig;
import tellevo.sleeplessness.item.ForgeModItemGroups;

/**
 * Must equal Constants.MOD_ID, sleeplessness, which also names the config file.
 */
@Mod("sleeplessness")
public class ForgeSleeplessness {
    public ForgeSleeplessness(FMLJavaModLoadingContext context) {
        // Load server config options
        ForgeConfig.loadServer();

        // Common initialisation
        CommonClass.init();

        // Register creative mode tabs
        ForgeModItemGroups.CREATIVE_MODE_TABS.register(context.getModBusGroup());
    }
}
