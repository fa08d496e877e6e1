package tellevo.sleeplessness.platform.services;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Defaults report no curio and do nothing, so a platform without Curios can use this interface
 * unchanged while others override both methods.
 */
public interface ICuriosHelper {

    default boolean hasCurio(LivingEntity livingEntity, Predicate<ItemStack> filter) {
        return false;
    }

    default void damageCurio(LivingEntity livingEntity, Predicate<ItemStack> filter, int damage) {}

}
