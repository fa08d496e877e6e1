// Stand-in for the Curios API's stacks of one slot id, equipped and cosmetic.
package top.theillusivec4.curios.api.type.capability;

import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public class ICurioStacksHandler {
    private final IDynamicStackHandler stacks;
    private final IDynamicStackHandler cosmeticStacks;

    public ICurioStacksHandler(int size) {
        stacks = new IDynamicStackHandler(size);
        cosmeticStacks = new IDynamicStackHandler(size);
    }

    public IDynamicStackHandler getStacks() {
        return stacks;
    }

    public IDynamicStackHandler getCosmeticStacks() {
        return cosmeticStacks;
    }
}
