/*
 * Registers the mod's items, mob effects and trigger types when the mod-bus RegisterEvent fires,
 * reading each set from the maps that ModItems, ModEffects and ModTriggers expose. Each lambda
 * runs only for its matching registry key, so the three blocks act independently. The effect block
 * must register the effects before it can fill the holder map from the Forge registry.
 */
package tellevo.sleeplessness.event;

import java.util.Objects;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import tellevo.sleeplessness.effect.ModEffects;
import tellevo.sleeplessness.item.ModItems;
import tellevo.sleeplessness.trigger.ModTriggers;

@Mod.EventBusSubscriber(modid = "sleeplessness", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ForgeRegisterEventHandler {
    @SubscribeEvent
    public static void register(final RegisterEvent event) {
        // Each entry maps an id to a supplier, which is resolved here with get() during item
        // registration.
        event.register(ForgeRegistries.Keys.ITEMS, helper ->
                ModItems.getItems().forEach((id, item) ->
                        // Items have no holder system
                        helper.register(id, item.get())
                )
        );

        event.register(Registries.MOB_EFFECT, helper -> {
            ModEffects.getEffects().forEach(helper::register);

            // Effects need a Holder system which must be populated
            // after registration
            final IForgeRegistry<MobEffect> forgeRegistry = Objects.requireNonNull(event.getForgeRegistry());
            // Any effect without a holder stops loading with an IllegalStateException, so the
            // holder map never ends up missing a registered key.
            ModEffects.getEffects().keySet().forEach(key ->
                    ModEffects.getHolders().put(key, forgeRegistry.getHolder(key).orElseThrow(() ->
                            new IllegalStateException("Missing mob effect holder for " + key)
                    ))
            );
        });

        event.register(Registries.TRIGGER_TYPE, helper -> {
            // Triggers go in directly from their id-to-instance map, with no holder step.
            ModTriggers.getTriggers().forEach(helper::register);
        });
    }
}
