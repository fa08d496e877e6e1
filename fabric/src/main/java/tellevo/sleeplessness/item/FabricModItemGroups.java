/*
 * Builds and registers the mod's creative tab, which uses the dreamcatcher as its icon and lists
 * the dreamcatcher and hollow twine. registerItemGroups delegates to register. That method builds
 * the tab, stores it in SLEEPLESSNESS_GROUP and registers it under SLEEPLESSNESS_TAB_KEY.
 */
package tellevo.sleeplessness.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

import tellevo.sleeplessness.Constants;

public class FabricModItemGroups {

    public static final ResourceKey<CreativeModeTab> SLEEPLESSNESS_TAB_KEY = ResourceKey.create(
            Registries.CREATIVE_MODE_TAB,
            Constants.id("sleeplessness")
    );

    /**
     * Null until register runs. Each call replaces it with a newly built tab.
     */
    public static CreativeModeTab SLEEPLESSNESS_GROUP;

    public static void register() {
        // Row TOP and column 0 give the tab's position in the creative menu.
        SLEEPLESSNESS_GROUP = CreativeModeTab.builder(CreativeModeTab.Row.TOP, 0)
                .title(Component.translatable("itemgroup.sleeplessness.items"))
                .icon(() -> new ItemStack(ModItems.DREAMCATCHER.get()))
                .displayItems((displayContext, entries) -> {
                    // These lookups run when the tab's contents are generated, so both items must
                    // be registered by then.
                    entries.accept(ModItems.DREAMCATCHER.get());
                    entries.accept(ModItems.HOLLOW_TWINE.get());
                }).build();

        registerCreativeTab(SLEEPLESSNESS_GROUP);
    }

    private static void registerCreativeTab(CreativeModeTab tab) {
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, SLEEPLESSNESS_TAB_KEY, tab);
    }


    public static void registerItemGroups() {
        register();
    }
}
