// Stand-in for Forge EventBus 7's BusGroup; DEFAULT is the game's.
package net.minecraftforge.eventbus.api.bus;

import standin.Bus;

public class BusGroup extends Bus {
    public static final BusGroup DEFAULT = new BusGroup();
}
