// Stand-in for the Trinkets API's drop callback.
package eu.pb4.trinkets.api.event;

import eu.pb4.trinkets.api.*;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface TrinketDropCallback {
	Event<TrinketDropCallback> EVENT = new Event<>();

	TrinketDropRule drop(TrinketDropRule rule, ItemStack stack, TrinketSlotAccess ref, LivingEntity entity);
}
