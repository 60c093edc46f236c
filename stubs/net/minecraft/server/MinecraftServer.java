// Stand-in: Minecraft's MinecraftServer.
package net.minecraft.server;

public class MinecraftServer {
	public int ticks;

	public int method_3780() {
		// Ticks never advance on their own.
		return ticks;
	}
}
