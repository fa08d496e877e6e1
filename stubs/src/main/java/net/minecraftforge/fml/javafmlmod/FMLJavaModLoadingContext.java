// Stand-in for Forge's FMLJavaModLoadingContext, handed to the mod's constructor.
package net.minecraftforge.fml.javafmlmod;

public record FMLJavaModLoadingContext(net.minecraftforge.eventbus.api.bus.BusGroup getModBusGroup) {}
