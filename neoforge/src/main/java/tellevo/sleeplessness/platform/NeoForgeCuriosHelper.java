/*
 * Backs ICuriosHelper with the Curios API: both methods look up the entity's curios inventory and
 * its first stack that matches the predicate. An entity with no curios inventory or no match
 * counts as having none and takes no damage.
 */
package tellevo.sleeplessness.platform;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import tellevo.sleeplessness.platform.services.ICuriosHelper;

import top.theillusivec4.curios.api.CuriosApi;

public class NeoForgeCuriosHelper implements ICuriosHelper {
    @Override
    public boolean hasCurio(LivingEntity entity, Predicate<ItemStack> predicate) {
        return CuriosApi.getCuriosInventory(entity).flatMap(handler -> handler.findFirstCurio(predicate)).isPresent();
    }

    @Override
    public void damageCurio(LivingEntity entity, Predicate<ItemStack> predicate, int amount) {
        // Only the first matching equipped curio takes damage.
        CuriosApi.getCuriosInventory(entity).flatMap(handler -> handler.findFirstCurio(predicate)).ifPresent(result ->
                result.stack().hurtAndBreak(amount, entity, null));
    }
}
