// Stand-in for the Trinkets API: each entity gets the slots in SLOTS.
package eu.pb4.trinkets.api;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public final class TrinketsApi {
	/** Slot id ("group/slot") to slot count; set by the launcher or a test. */
	public static final Map<String, Integer> SLOTS = new LinkedHashMap<>();
	private static final Map<LivingEntity, TrinketAttachment> ATTACHMENTS = new WeakHashMap<>();

	public static TrinketAttachment getAttachment(LivingEntity entity) { return ATTACHMENTS.computeIfAbsent(entity, e -> new TrinketAttachment()); }
	public static void hurtAndBreakItemStack(ItemStack stack, int amount, LivingEntity entity, TrinketSlotAccess slot) { stack.hurtAndBreak(amount, entity, null); }
}
