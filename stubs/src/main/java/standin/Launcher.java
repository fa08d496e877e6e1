// Stand-in for the loaders' launchers: start the mod as the loader does, then print what it registered.
package standin;

import io.github.classgraph.*;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber;
import net.neoforged.bus.api.*;

public final class Launcher {
	private static final String MOD_ID_PATTERN = "modId\\s*=\\s*\"(.+?)\"";

	/** Arguments: fabric, neoforge or forge, then the other installed mods (curios, trinkets_updated, pinferno). */
	public static void main(String[] args) throws Exception {
		List<String> mods = new ArrayList<>(List.of(args));
		if (mods.contains("curios")) top.theillusivec4.curios.api.CuriosApi.SLOTS.put("charm", 1);
		if (mods.contains("trinkets_updated")) eu.pb4.trinkets.api.TrinketsApi.SLOTS.put("chest/necklace", 1);
		if (mods.get(0).equals("fabric")) {
			mods.set(0, find("fabric.mod.json", "\"id\"\\s*:\\s*\"(.+?)\""));
			net.fabricmc.loader.api.FabricLoader.getInstance().mods().addAll(mods);
			// Only the first main entrypoint is run, whereas Fabric Loader runs every main
			// entrypoint listed.
			String entrypoint = find("fabric.mod.json", "\"main\"\\s*:\\s*\\[\\s*\"(.+?)\"");
			((net.fabricmc.api.ModInitializer) construct(Class.forName(entrypoint))).onInitialize();
		} else if (mods.get(0).equals("neoforge")) {
			mods.set(0, find("META-INF/neoforge.mods.toml", MOD_ID_PATTERN));
			net.neoforged.fml.ModList.get().mods().addAll(mods);
			IEventBus modBus = new IEventBus();
			// Only the first @Mod class found is constructed, whereas the loader constructs each
			// one.
			construct(annotated(net.neoforged.fml.common.Mod.class).get(0), modBus, new net.neoforged.fml.ModContainer(mods.get(0)));
			// Each subscriber goes on both buses whatever its modid, whereas NeoForge registers
			// only subscribers whose modid matches the mod being loaded.
			for (Class<?> subscriber : annotated(net.neoforged.fml.common.EventBusSubscriber.class)) {
				modBus.register(subscriber, SubscribeEvent.class);
				net.neoforged.neoforge.common.NeoForge.EVENT_BUS.register(subscriber, SubscribeEvent.class);
			}
			BuiltInRegistries.REGISTRY.forEach(registry -> modBus.post(new net.neoforged.neoforge.registries.RegisterEvent(registry)));
		} else {
			mods.set(0, find("META-INF/mods.toml", MOD_ID_PATTERN));
			net.minecraftforge.fml.ModList.get().mods().addAll(mods);
			BusGroup modBus = new BusGroup();
			construct(annotated(net.minecraftforge.fml.common.Mod.class).get(0), new net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext(modBus));
			for (Class<?> subscriber : annotated(EventBusSubscriber.class)) {
				(subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : BusGroup.DEFAULT)
						.register(subscriber, net.minecraftforge.eventbus.api.listener.SubscribeEvent.class);
			}
			BuiltInRegistries.REGISTRY.forEach(registry -> modBus.post(new net.minecraftforge.registries.RegisterEvent(registry)));
		}
		BuiltInRegistries.REGISTRY.forEach(registry -> registry.entries().forEach((id, holder) -> System.out.println(registry.key().location() + " " + id
				+ (holder.value() instanceof CreativeModeTab tab ? " " + tab.getDisplayItems().stream().map(BuiltInRegistries.ITEM::getKey).toList() : ""))));
	}

	private static String find(String metadata, String pattern) throws Exception {
		String text = new String(Launcher.class.getClassLoader().getResourceAsStream(metadata).readAllBytes());
		return text.replaceAll("(?s).*?" + pattern + ".*", "$1");
	}

	private static List<Class<?>> annotated(Class<? extends Annotation> annotation) {
		try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
			return scan.getClassesWithAnnotation(annotation).loadClasses();
		}
	}

	private static Object construct(Class<?> type, Object... args) throws Exception {
		try {
			return type.getConstructor(Arrays.stream(args).map(Object::getClass).toArray(Class[]::new)).newInstance(args);
		} catch (InvocationTargetException e) {
			throw (Exception) e.getCause();
		}
	}
}
