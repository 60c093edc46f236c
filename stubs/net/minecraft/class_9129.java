// Stand-in: Minecraft's RegistryByteBuf.
package net.minecraft;

import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

public class class_9129 extends UnpooledHeapByteBuf {
	public class_9129() {
		// No registry access; a plain heap buffer.
		super(UnpooledByteBufAllocator.DEFAULT, 16, Integer.MAX_VALUE);
	}
}
