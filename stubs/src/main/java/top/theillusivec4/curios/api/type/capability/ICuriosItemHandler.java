// Stand-in for the Curios API's curios inventory of one entity.
package top.theillusivec4.curios.api.type.capability;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public class ICuriosItemHandler {
	private final Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();

	public ICuriosItemHandler() {
		CuriosApi.SLOTS.forEach((id, size) -> curios.put(id, new ICurioStacksHandler(new IDynamicStackHandler(size), new IDynamicStackHandler(size))));
	}

	public Map<String, ICurioStacksHandler> getCurios() { return curios; }
	public Optional<ICurioStacksHandler> getStacksHandler(String id) { return Optional.ofNullable(curios.get(id)); }
	public void setEquippedCurio(String id, int index, ItemStack stack) { getStacksHandler(id).ifPresent(handler -> handler.getStacks().setStackInSlot(index, stack)); }

	public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) {
		// Empty stacks reach the filter here; Curios skips them.
		return curios.values().stream().flatMap(handler -> Arrays.stream(handler.getStacks().stacks)).filter(filter).findFirst().map(SlotResult::new);
	}
}
