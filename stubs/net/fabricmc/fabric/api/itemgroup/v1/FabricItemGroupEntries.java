// Stand-in: Fabric API's FabricItemGroupEntries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;

import net.minecraft.class_1935;

public class FabricItemGroupEntries {
	public final List<class_1935> entries;

	public FabricItemGroupEntries(List<class_1935> entries) {
		this.entries = entries;
	}

	public void addAfter(class_1935 after, class_1935... added) {
		int index = entries.indexOf(after);
		entries.addAll(index < 0 ? entries.size() : index + 1, List.of(added));
	}
}
