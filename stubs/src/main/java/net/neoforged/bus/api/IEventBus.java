// Stand-in for NeoForge's event bus.
package net.neoforged.bus.api;

import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public class IEventBus extends standin.Bus {
	@SuppressWarnings("unchecked")
	public <T> void addListener(Consumer<T> listener) {
		addListener(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), event -> {
			listener.accept((T) event);
			return false;
		});
	}

	public <T> T post(T event) {
		fire(event);
		return event;
	}
}
