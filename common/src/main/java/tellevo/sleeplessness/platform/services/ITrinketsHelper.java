package tellevo.sleeplessness.platform.services;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Defaults report no trinket and ignore damage, letting platforms without Trinkets support fall
 * back to a no-op.
 */
public interface ITrinketsHelper {

    default boolean hasTrinket(LivingEntity livingEntity, Predicate<ItemStack> filter) {
        return false;
    }

    default void damageTrinket(LivingEntity livingEntity, Predicate<ItemStack> filter, int damage) {}

}
