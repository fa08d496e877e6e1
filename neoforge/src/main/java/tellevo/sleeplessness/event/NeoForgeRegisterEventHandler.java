/*
 * Registers the mod's items, mob effects and advancement triggers when NeoForge fires
 * RegisterEvent. Each register call runs its callback only when the event is for that registry
 * key.
 */
package tellevo.sleeplessness.event;

import java.util.Objects;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.registries.RegisterEvent;

import tellevo.sleeplessness.effect.ModEffects;
import tellevo.sleeplessness.item.ModItems;
import tellevo.sleeplessness.trigger.ModTriggers;

@EventBusSubscriber(modid = "sleeplessness")
public class NeoForgeRegisterEventHandler {

    @SubscribeEvent
    public static void register(RegisterEvent event) {
        // Items
        event.register(Registries.ITEM, helper ->
                ModItems.getItems().forEach((id, supplier) -> helper.register(id, supplier.get())));

        // Mob effects
        event.register(Registries.MOB_EFFECT, helper -> {
            // Effects skip the helper so that registerForHolder returns each Holder, which is put
            // into ModEffects' holder map under the same id. The registry lookup is non-null here
            // because this callback runs only for the mob effect registry.
            Registry<MobEffect> registry = Objects.requireNonNull(event.getRegistry(Registries.MOB_EFFECT));
            ModEffects.getEffects().forEach((id, effect) ->
                    ModEffects.getHolders().put(id, Registry.registerForHolder(registry, id, effect)));
        });

        // Advancement triggers
        event.register(Registries.TRIGGER_TYPE, helper ->
                ModTriggers.getTriggers().forEach(helper::register));

    }
}
