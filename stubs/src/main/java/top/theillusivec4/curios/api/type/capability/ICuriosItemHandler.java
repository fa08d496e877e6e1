// Stand-in for the Curios API's curios inventory of one entity.
package top.theillusivec4.curios.api.type.capability;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public class ICuriosItemHandler {
    private final Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();

    public ICuriosItemHandler(Map<String, Integer> slots) {
        slots.forEach((id, size) -> curios.put(id, new ICurioStacksHandler(size)));
    }

    public Map<String, ICurioStacksHandler> getCurios() {
        return curios;
    }

    public Optional<ICurioStacksHandler> getStacksHandler(String id) {
        return Optional.ofNullable(curios.get(id));
    }

    public void setEquippedCurio(String id, int index, ItemStack stack) {
        getStacksHandler(id).ifPresent(handler -> handler.getStacks().setStackInSlot(index, stack));
    }

    public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) {
        for (ICurioStacksHandler handler : curios.values()) {
            IDynamicStackHandler stacks = handler.getStacks();
            for (int i = 0; i < stacks.getSlots(); i++) {
                if (filter.test(stacks.getStackInSlot(i))) {
                    return Optional.of(new SlotResult(stacks.getStackInSlot(i)));
                }
            }
        }
        return Optional.empty();
    }
}
