/*
 * Registers every effect from ModEffects in the built-in mob effect registry and stores each
 * resulting holder under the same id. Holder lookups through ModEffects.getHolders() only work
 * after this has run.
 */
package tellevo.sleeplessness.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;

public class FabricModEffects {


    public static void registerFabricModEffects() {
        ModEffects.getEffects().forEach((id, effect) -> {
            Holder.Reference<MobEffect> reference = Registry.registerForHolder(
                    BuiltInRegistries.MOB_EFFECT,
                    id,
                    effect
            );
            ModEffects.getHolders().put(id, reference);
        });

    }
}
