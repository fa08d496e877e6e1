/*
 * Declares the mod's creative tab through a deferred register that the entry point attaches to the
 * mod event bus. The tab is built only at registration. Its icon and contents read the ModItems
 * suppliers only when they are used.
 */
package tellevo.sleeplessness.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NeoForgeModItemGroups {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "sleeplessness");

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> SLEEPLESSNESS_GROUP =
            CREATIVE_MODE_TABS.register("sleeplessness", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemgroup.sleeplessness.items"))
                    .icon(() -> new ItemStack(ModItems.DREAMCATCHER.get()))
                    .displayItems((parameters, output) -> {
                        // The tab lists the dreamcatcher first, then the hollow twine.
                        output.accept(ModItems.DREAMCATCHER.get());
                        output.accept(ModItems.HOLLOW_TWINE.get());
                    }).build()
            );
}
