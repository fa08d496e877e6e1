// Stand-in for Mojang's DataResult.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;

public record DataResult<R>(Optional<R> result, String error) {
	public static <R> DataResult<R> success(R value) { return new DataResult<>(Optional.of(value), null); }

	public static <R> DataResult<R> error(String message) { return new DataResult<>(Optional.empty(), message); }

	/**
	 * Any error here gives empty; Mojang's returns the partial result when there is one.
	 */
	public Optional<R> resultOrPartial(Consumer<String> onError) {
		if (error != null) onError.accept(error);
		return result;
	}
}
