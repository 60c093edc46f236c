// Stand-in: Minecraft's RecipeSerializer; the shaped one is not rebuilt: nothing syncs recipes.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public interface class_1865<T> {
	class_1865<class_1869> field_9035 = null;

	MapCodec<T> method_53736();

	class_9139<class_9129, T> method_56104();
}
