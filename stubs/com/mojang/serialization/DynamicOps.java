// Stand-in: Mojang's DataFixerUpper DynamicOps.
package com.mojang.serialization;

public interface DynamicOps<T> {
}
