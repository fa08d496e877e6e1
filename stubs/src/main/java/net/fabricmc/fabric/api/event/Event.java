// Stand-in for Fabric API's Event: listeners in registration order; the game stand-in calls them where Fabric's invoker would.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;

public class Event<T> {
    public final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    public void register(Identifier phase, T listener) {
        listeners.add(listener);
    }

    public Identifier defaultPhaseId() {
        return Identifier.fromNamespaceAndPath("fabric", "default");
    }
}
