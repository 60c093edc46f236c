// Stand-in: Mojang's DataFixerUpper DataResult.
package com.mojang.serialization;

import java.util.function.Supplier;

public record DataResult<R>(R value, Supplier<String> message) {
	public static <R> DataResult<R> success(R value) {
		return new DataResult<>(value, null);
	}

	public static <R> DataResult<R> error(Supplier<String> message) {
		return new DataResult<>(null, message);
	}
}
