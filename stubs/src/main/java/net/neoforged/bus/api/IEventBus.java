// Stand-in for NeoForge's event bus.
package net.neoforged.bus.api;

import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

import standin.Bus;

public class IEventBus extends Bus {
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        addListener(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), event -> {
            listener.accept((T) event);
            return false;
        });
    }

    public <T extends Event> T post(T event) {
        super.post(event);
        return event;
    }
}
