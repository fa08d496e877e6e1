/*
 * Mod entry point that NeoForge constructs with the mod event bus. It aborts loading when
 * Preserved: Inferno is installed. Otherwise it loads server config, runs shared initialisation,
 * attaches the creative tab register to the mod bus, and hooks the well-rested drop handlers for
 * whichever of Curios and Trinkets (Updated) is loaded.
 */
package tellevo.sleeplessness;

import eu.pb4.trinkets.api.event.TrinketDropCallback;

import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

import tellevo.sleeplessness.compat.CuriosWellRestedCompat;
import tellevo.sleeplessness.compat.TrinketsWellRestedCompat;
import tellevo.sleeplessness.config.NeoForgeConfig;
import tellevo.sleeplessness.item.NeoForgeModItemGroups;
import tellevo.sleeplessness.platform.Services;

@Mod("sleeplessness")
public class NeoForgeSleeplessness {
    public NeoForgeSleeplessness(IEventBus modEventBus, ModContainer container) {
        // Don't load if Preserved: Inferno is present
        if (Services.PLATFORM.isModLoaded("pinferno")) {
            // Throwing from the constructor stops mod loading. The message comes from a
            // translation key, filled with both mod names.
            throw new IllegalStateException(Component.translatable("info.sleeplessness.conflict", "sleeplessness", "Preserved: Inferno").getString());
        }

        // Load server config options
        NeoForgeConfig.loadServer();

        // Common initialisation
        CommonClass.init();

        // Register creative mode tabs
        NeoForgeModItemGroups.CREATIVE_MODE_TABS.register(modEventBus);

        // Curios compat
        if (Services.PLATFORM.isModLoaded("curios")) {
            // The Curios drop handler goes on the game event bus, not the mod bus.
            NeoForge.EVENT_BUS.addListener(CuriosWellRestedCompat::onCurioDrops);
        }

        // Trinkets (Updated) compat
        if (Services.PLATFORM.isModLoaded("trinkets_updated")) {
            TrinketDropCallback.EVENT.register(
                    TrinketDropCallback.EVENT.defaultPhaseId(),
                    TrinketsWellRestedCompat::onTrinketDrop);
        }
    }
}
