// Stand-in: Mojang's DataFixerUpper RecordBuilder.
package com.mojang.serialization;

public interface RecordBuilder<T> {
}
