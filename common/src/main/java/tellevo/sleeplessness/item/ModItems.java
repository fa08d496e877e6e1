/*
 * Declares the items as lazy suppliers and records each under its mod id in a map that keeps
 * insertion order, which FabricModItems walks to register them, dreamcatcher first.
 */
package tellevo.sleeplessness.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

import tellevo.sleeplessness.Constants;

/**
 * The mod's items by id; each is built on the first get(), which every later get() gives again.
 */
public class ModItems {
    /**
     * Must stay above the item fields: static initialisers run in text order, and register would
     * otherwise put into a null map.
     */
    private static final Map<Identifier, Supplier<Item>> ITEMS = new LinkedHashMap<>();

    /**
     * Durability 64 is the number of damage points the dreamcatcher can take.
     */
    public static final Supplier<Item> DREAMCATCHER = register("dreamcatcher", () -> new Item(new Item.Properties().durability(64)));
    public static final Supplier<Item> HOLLOW_TWINE = register("hollow_twine", () -> new Item(new Item.Properties()));

    private static Supplier<Item> register(String name, Supplier<Item> factory) {
        Supplier<Item> supplier = new Supplier<>() {
            private Item item;

            @Override
            public Item get() {
                if (item == null) {
                    item = factory.get();
                }
                return item;
            }
        };
        ITEMS.put(Constants.id(name), supplier);
        return supplier;
    }

    public static Map<Identifier, Supplier<Item>> getItems() {
        return ITEMS;
    }
}
