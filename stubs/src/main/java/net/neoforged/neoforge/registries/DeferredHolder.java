// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
	T value;

	/**
	 * Gives null until the register event fills it, whereas NeoForge's DeferredHolder throws when
	 * it is read unbound.
	 */
	@Override public T get() { return value; }
}
