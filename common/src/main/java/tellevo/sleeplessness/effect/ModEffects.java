package tellevo.sleeplessness.effect;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

import tellevo.sleeplessness.Constants;

/**
 * The mod's effects by id. Each loader registers them and stores the holders back here.
 */
public class ModEffects {
    private static final Identifier WELL_RESTED = Constants.id("well_rested");
    /**
     * Map.of is immutable, so the set of effects is fixed here and loaders only read it. The int
     * is the effect's RGB colour.
     */
    private static final Map<Identifier, MobEffect> EFFECTS = Map.of(WELL_RESTED, new SleeplessnessEffect(MobEffectCategory.BENEFICIAL, 0xF3DE8A));
    /**
     * This is mutable because the loaders fill it after class load. Until then, lookups return
     * null.
     */
    private static final Map<Identifier, Holder<MobEffect>> HOLDERS = new HashMap<>();

    public static Map<Identifier, MobEffect> getEffects() {
        return EFFECTS;
    }

    public static Map<Identifier, Holder<MobEffect>> getHolders() {
        return HOLDERS;
    }

    /**
     * Null until the effects are registered.
     */
    public static Holder<MobEffect> wellRestedHolder() {
        return HOLDERS.get(WELL_RESTED);
    }
}
