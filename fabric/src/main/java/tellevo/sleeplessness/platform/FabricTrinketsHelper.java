/*
 * Trinkets-backed helper that finds or damages the first equipped trinket matching a filter.
 */
package tellevo.sleeplessness.platform;

import eu.pb4.trinkets.api.TrinketsApi;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import tellevo.sleeplessness.platform.services.ITrinketsHelper;

public class FabricTrinketsHelper implements ITrinketsHelper {

    @Override
    public boolean hasTrinket(LivingEntity livingEntity, Predicate<ItemStack> filter) {
        return TrinketsApi.getAttachment(livingEntity).findFirst(filter, true).isPresent();
    }

    @Override
    public void damageTrinket(LivingEntity livingEntity, Predicate<ItemStack> filter, int damage) {
        // Only the first matching slot is damaged. The slot access is passed with its stack to
        // hurtAndBreakItemStack, and an empty result leaves everything untouched.
        TrinketsApi.getAttachment(livingEntity)
                .findFirst(filter, true)
                .ifPresent(trinketSlotAccess ->
                        TrinketsApi.hurtAndBreakItemStack(trinketSlotAccess.get(), damage, livingEntity, trinketSlotAccess));
    }

}
