// Stand-in for Forge EventBus 7's BusGroup; DEFAULT is the game's.
package net.minecraftforge.eventbus.api.bus;

public class BusGroup extends standin.Bus {
	public static final BusGroup DEFAULT = new BusGroup();

	public boolean post(Object event) { return fire(event); }
}
