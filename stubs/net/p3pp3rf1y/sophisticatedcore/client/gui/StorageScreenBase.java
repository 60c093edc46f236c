// Stand-in: Sophisticated Core's StorageScreenBase.
package net.p3pp3rf1y.sophisticatedcore.client.gui;

import net.minecraft.class_437;

public class StorageScreenBase<S> extends class_437 {
}
