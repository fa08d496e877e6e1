/*
 * A mob effect type that carries only its category and colour, with no behaviour of its own.
 */
package tellevo.sleeplessness.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SleeplessnessEffect extends MobEffect {
    protected SleeplessnessEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}
