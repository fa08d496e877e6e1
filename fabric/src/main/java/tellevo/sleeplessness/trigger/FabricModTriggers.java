/*
 * Registers each ModTriggers entry as a trigger type under its id, so advancements can reference
 * it.
 */
package tellevo.sleeplessness.trigger;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class FabricModTriggers {
    public static void registerFabricModTriggers() {
        ModTriggers.getTriggers().forEach((id, trigger) -> Registry.register(BuiltInRegistries.TRIGGER_TYPES, id, trigger));
    }
}
