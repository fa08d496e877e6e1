// Stand-in event bus behind the NeoForge and Forge stand-ins: listeners by event type, in registration order.
package standin;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Predicate;

public class Bus {
	private final List<Map.Entry<Class<?>, Predicate<Object>>> listeners = new ArrayList<>();

	public void addListener(Class<?> type, Predicate<Object> listener) { listeners.add(Map.entry(type, listener)); }

	/** Adds each static method of the class that carries the marker; one returning true cancels. */
	public void register(Class<?> subscriber, Class<? extends Annotation> marker) {
		for (Method method : subscriber.getMethods()) {
			if (method.isAnnotationPresent(marker)) addListener(method.getParameterTypes()[0], event -> {
				try {
					return Boolean.TRUE.equals(method.invoke(null, event));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			});
		}
	}

	public boolean fire(Object event) {
		boolean cancelled = false;
		for (var listener : listeners) {
			// Listeners after a cancel still run; NeoForge skips them by default.
			if (listener.getKey().isInstance(event)) cancelled |= listener.getValue().test(event);
		}
		return cancelled;
	}
}
