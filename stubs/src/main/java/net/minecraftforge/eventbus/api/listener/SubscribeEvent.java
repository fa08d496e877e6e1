// Stand-in for Forge EventBus 7's SubscribeEvent.
package net.minecraftforge.eventbus.api.listener;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {}
