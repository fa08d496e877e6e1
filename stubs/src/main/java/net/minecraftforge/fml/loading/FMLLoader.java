// Stand-in for Forge's FMLLoader: the launchers run as production.
package net.minecraftforge.fml.loading;

public final class FMLLoader {
    public static boolean isProduction() {
        return true;
    }
}
