// Stand-in for NeoForge's FMLLoader: the launchers run as production.
package net.neoforged.fml.loading;

public final class FMLLoader {
    public static boolean isProduction() {
        return true;
    }
}
