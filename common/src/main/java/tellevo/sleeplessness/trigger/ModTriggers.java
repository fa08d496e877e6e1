/*
 * Holds the single WELL_RESTED trigger and an immutable id map, so the registered trigger and
 * WELL_RESTED are one instance.
 */
package tellevo.sleeplessness.trigger;

import java.util.Map;

import net.minecraft.resources.Identifier;

import tellevo.sleeplessness.Constants;

/**
 * The mod's advancement triggers by id.
 */
public class ModTriggers {
    public static final CustomTrigger WELL_RESTED = new CustomTrigger();
    private static final Map<Identifier, CustomTrigger> TRIGGERS = Map.of(Constants.id("well_rested"), WELL_RESTED);

    public static Map<Identifier, CustomTrigger> getTriggers() {
        return TRIGGERS;
    }
}
