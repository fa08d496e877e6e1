// Stand-in for the loaders' launchers: each finds the mod from its metadata, starts it as that loader does, fires
// the registration events, then prints what was registered.
package standin;

import com.google.gson.*;
import io.github.classgraph.*;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.util.*;
import java.util.regex.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import top.theillusivec4.curios.api.CuriosApi;

public final class Launcher {
    /** Arguments: fabric, neoforge or forge, then the other installed mods (curios, trinkets_updated, pinferno). */
    public static void main(String[] args) throws Exception {
        List<String> mods = List.of(args).subList(1, args.length);
        if (mods.contains("curios")) CuriosApi.SLOTS.put("charm", 1);
        if (mods.contains("trinkets_updated")) eu.pb4.trinkets.api.TrinketsApi.SLOTS.put("chest/necklace", 1);
        switch (args[0]) {
            case "fabric" -> fabric(mods);
            case "neoforge" -> neoforge(mods);
            default -> forge(mods);
        }
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            registry.entries().forEach((id, holder) -> System.out.println(registry.key().location() + " " + id
                    + (holder.value() instanceof CreativeModeTab tab ? " " + tab.getDisplayItems().stream().map(BuiltInRegistries.ITEM::getKey).toList() : "")));
        }
    }

    private static void fabric(List<String> mods) throws Exception {
        JsonObject metadata = JsonParser.parseString(resource("fabric.mod.json")).getAsJsonObject();
        Set<String> loaded = net.fabricmc.loader.api.FabricLoader.getInstance().mods();
        loaded.add(metadata.get("id").getAsString());
        loaded.addAll(mods);
        for (JsonElement entrypoint : metadata.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            ((net.fabricmc.api.ModInitializer) construct(Class.forName(entrypoint.getAsString()))).onInitialize();
        }
    }

    private static void neoforge(List<String> mods) throws Exception {
        String modId = modId("META-INF/neoforge.mods.toml");
        net.neoforged.fml.ModList.get().mods().add(modId);
        net.neoforged.fml.ModList.get().mods().addAll(mods);
        IEventBus modBus = new IEventBus();
        construct(annotated(net.neoforged.fml.common.Mod.class).get(0), modBus, new ModContainer(modId));
        for (Class<?> subscriber : annotated(net.neoforged.fml.common.EventBusSubscriber.class)) {
            modBus.register(subscriber, SubscribeEvent.class);
            NeoForge.EVENT_BUS.register(subscriber, SubscribeEvent.class);
        }
        BuiltInRegistries.REGISTRY.forEach(registry -> modBus.post(new net.neoforged.neoforge.registries.RegisterEvent(registry)));
    }

    private static void forge(List<String> mods) throws Exception {
        net.minecraftforge.fml.ModList.get().mods().add(modId("META-INF/mods.toml"));
        net.minecraftforge.fml.ModList.get().mods().addAll(mods);
        BusGroup modBus = new BusGroup();
        construct(annotated(net.minecraftforge.fml.common.Mod.class).get(0), new FMLJavaModLoadingContext(modBus));
        for (Class<?> subscriber : annotated(net.minecraftforge.fml.common.Mod.EventBusSubscriber.class)) {
            boolean modEvents = subscriber.getAnnotation(net.minecraftforge.fml.common.Mod.EventBusSubscriber.class).bus() == net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus.MOD;
            (modEvents ? modBus : BusGroup.DEFAULT).register(subscriber, net.minecraftforge.eventbus.api.listener.SubscribeEvent.class);
        }
        BuiltInRegistries.REGISTRY.forEach(registry -> modBus.post(new net.minecraftforge.registries.RegisterEvent(registry)));
    }

    private static String resource(String name) throws Exception {
        return new String(Launcher.class.getClassLoader().getResourceAsStream(name).readAllBytes());
    }

    private static String modId(String metadata) throws Exception {
        Matcher matcher = Pattern.compile("modId\\s*=\\s*\"(.+?)\"").matcher(resource(metadata));
        return matcher.find() ? matcher.group(1) : null;
    }

    private static List<Class<?>> annotated(Class<? extends Annotation> annotation) {
        try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
            return scan.getClassesWithAnnotation(annotation).loadClasses();
        }
    }

    /** Constructs the class with the arguments its constructor takes; what the constructor throws is thrown as it is. */
    private static Object construct(Class<?> type, Object... args) throws Exception {
        try {
            return type.getConstructor(Arrays.stream(args).map(Object::getClass).toArray(Class[]::new)).newInstance(args);
        } catch (InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
    }
}
