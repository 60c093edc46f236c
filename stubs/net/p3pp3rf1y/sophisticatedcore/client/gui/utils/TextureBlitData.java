// Stand-in: Sophisticated Core's TextureBlitData.
package net.p3pp3rf1y.sophisticatedcore.client.gui.utils;

import net.minecraft.class_2960;

public record TextureBlitData(class_2960 textureName, Dimension textureDim, UV uv, Dimension dimension) {
}
