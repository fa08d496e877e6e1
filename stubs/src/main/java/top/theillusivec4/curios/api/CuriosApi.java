// Stand-in for the Curios API: each entity gets the slots in SLOTS.
package top.theillusivec4.curios.api;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public final class CuriosApi {
	/** Slot id to slot count; set by the launcher or a test. */
	public static final Map<String, Integer> SLOTS = new LinkedHashMap<>();
	private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new WeakHashMap<>();

	/**
	 * Never empty here, unlike Curios.
	 */
	public static Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) { return Optional.of(INVENTORIES.computeIfAbsent(entity, e -> new ICuriosItemHandler())); }
}
