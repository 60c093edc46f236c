// Stand-in: Sophisticated Core's Dimension.
package net.p3pp3rf1y.sophisticatedcore.client.gui.utils;

public record Dimension(int width, int height) {
}
