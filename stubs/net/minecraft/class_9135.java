// Stand-in: Minecraft's PacketCodecs; VAR_INT is written as a plain int.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public final class class_9135 {
	public static final class_9139<ByteBuf, Integer> field_48550 = new class_9139<>() {
		@Override
		public Integer decode(ByteBuf buf) {
			return buf.readInt();
		}

		@Override
		public void encode(ByteBuf buf, Integer value) {
			buf.writeInt(value);
		}
	};
}
