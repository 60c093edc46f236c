// Stand-in: Mojang's DataFixerUpper MapLike.
package com.mojang.serialization;

public interface MapLike<T> {
	T get(String key);
}
