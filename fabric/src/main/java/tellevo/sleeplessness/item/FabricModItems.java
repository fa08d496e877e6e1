/*
 * Registers every ModItems entry under its id, building each item through its memoising supplier.
 */
package tellevo.sleeplessness.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class FabricModItems {
    public static void registerFabricModItems() {
        ModItems.getItems().forEach((id, item) -> Registry.register(BuiltInRegistries.ITEM, id, item.get()));
    }
}
