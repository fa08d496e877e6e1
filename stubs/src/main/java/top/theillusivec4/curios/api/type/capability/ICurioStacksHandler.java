// Stand-in for the Curios API's stacks of one slot id.
package top.theillusivec4.curios.api.type.capability;

import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public record ICurioStacksHandler(IDynamicStackHandler getStacks, IDynamicStackHandler getCosmeticStacks) {}
