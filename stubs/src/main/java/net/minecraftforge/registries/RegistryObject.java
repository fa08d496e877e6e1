// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

public class RegistryObject<T> implements java.util.function.Supplier<T> {
	T value;

	/**
	 * Null before registration, where Forge's throws.
	 */
	@Override public T get() { return value; }
}
