// Stand-in: Minecraft's ScreenHandler.
package net.minecraft;

public class class_1703 {
}
