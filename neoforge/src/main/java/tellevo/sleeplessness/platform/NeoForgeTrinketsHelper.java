/*
 * Trinkets (Updated) implementation of the platform trinkets service. Both methods look up the
 * entity's trinket attachment and act on the first stack that matches the predicate.
 */
package tellevo.sleeplessness.platform;

import eu.pb4.trinkets.api.TrinketsApi;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import tellevo.sleeplessness.platform.services.ITrinketsHelper;

public class NeoForgeTrinketsHelper implements ITrinketsHelper {
    @Override
    public boolean hasTrinket(LivingEntity entity, Predicate<ItemStack> predicate) {
        return TrinketsApi.getAttachment(entity).findFirst(predicate, true).isPresent();
    }

    @Override
    public void damageTrinket(LivingEntity entity, Predicate<ItemStack> predicate, int amount) {
        // With no match, nothing is damaged. Otherwise Trinkets' own helper damages the stack by
        // amount and also receives the slot access.
        TrinketsApi.getAttachment(entity).findFirst(predicate, true).ifPresent(access ->
                TrinketsApi.hurtAndBreakItemStack(access.get(), amount, entity, access));
    }
}
