// Stand-in for Fabric API's Event: the game stand-in calls the listeners.
package net.fabricmc.fabric.api.event;

import net.minecraft.resources.Identifier;

public class Event<T> {
	public final java.util.List<T> listeners = new java.util.ArrayList<>();

	public void register(T listener) { listeners.add(listener); }
	/**
	 * Unlike Fabric API, the phase is ignored, and listeners run in registration order.
	 */
	public void register(Identifier phase, T listener) { listeners.add(listener); }
	public Identifier defaultPhaseId() { return Identifier.fromNamespaceAndPath("fabric", "default"); }
}
