// Stand-in for Mojang's MapCodec, for unit codecs.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

public record MapCodec<A>(A value) {
	public static <A> MapCodec<A> unit(A value) { return new MapCodec<>(value); }

	public Codec<A> codec() {
		return new Codec<>() {
			@Override public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return DataResult.success(ops.emptyMap()); }

			@Override public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) { return DataResult.success(new Pair<>(value, input)); }
		};
	}
}
