/*
 * Builds the platform, Curios and Trinkets helpers once, in field order, through
 * java.util.ServiceLoader. PLATFORM must be declared first because the other two ask it which mods
 * are loaded; with no IPlatformHelper provider, class initialisation fails.
 */
package tellevo.sleeplessness.platform;

import java.util.ServiceLoader;

import tellevo.sleeplessness.Constants;
import tellevo.sleeplessness.platform.services.ICuriosHelper;
import tellevo.sleeplessness.platform.services.IPlatformHelper;
import tellevo.sleeplessness.platform.services.ITrinketsHelper;

/**
 * Each loader's helpers, from its META-INF/services; Curios and Trinkets fall back to the defaults.
 */
public class Services {

    public static final IPlatformHelper PLATFORM = load(IPlatformHelper.class);
    /**
     * The empty anonymous class runs on the interface's default methods when the mod is absent or
     * has no provider.
     */
    public static final ICuriosHelper CURIOS = loadIfModLoaded("curios", ICuriosHelper.class, new ICuriosHelper() {});
    public static final ITrinketsHelper TRINKETS = loadIfModLoaded("trinkets_updated", ITrinketsHelper.class, new ITrinketsHelper() {});

    public static <T> T load(Class<T> clazz) {
        // findFirst takes the first provider on the class path.
        final T loadedService = ServiceLoader.load(clazz)
                .findFirst()
                .orElseThrow(() -> new NullPointerException("Failed to load service for " + clazz.getName()));
        Constants.LOG.debug("Loaded {} for service {}", loadedService, clazz);
        return loadedService;
    }

    private static <T> T loadIfModLoaded(String modId, Class<T> clazz, T fallback) {
        return PLATFORM.isModLoaded(modId) ? ServiceLoader.load(clazz).findFirst().orElse(fallback) : fallback;
    }
}
