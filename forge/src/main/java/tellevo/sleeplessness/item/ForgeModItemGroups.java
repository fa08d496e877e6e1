/*
 * Declares the mod's creative inventory tab through a Forge DeferredRegister bound to the
 * sleeplessness namespace. The tab is built by a supplier, and its icon and contents are also
 * lambdas, so they read the ModItems entries only when called rather than when this class loads.
 */
package tellevo.sleeplessness.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ForgeModItemGroups {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "sleeplessness");

    /**
     * The tab's id is sleeplessness in that namespace, and its title comes from a translation key.
     */
    public static final RegistryObject<CreativeModeTab> SLEEPLESSNESS_GROUP = CREATIVE_MODE_TABS.register("sleeplessness",
            () -> CreativeModeTab.builder().title(Component.translatable("itemgroup.sleeplessness.items"))
                    .icon(() -> new ItemStack(ModItems.DREAMCATCHER.get()))
                    .displayItems((displayParameters, output) -> {
                        // Items appear in the tab in this order, so the dreamcatcher comes before
                        // the hollow twine.
                        output.accept(ModItems.DREAMCATCHER.get());
                        output.accept(ModItems.HOLLOW_TWINE.get());
                    }).build());
}
