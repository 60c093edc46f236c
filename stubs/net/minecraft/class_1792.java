// Stand-in: Minecraft's Item.
package net.minecraft;

public class class_1792 implements class_1935 {
	public class_2561 method_7848() {
		class_2960 id = class_7923.field_41178.method_10221(this);
		return class_2561.method_43471("item." + id.namespace() + "." + id.path());
	}

	@Override
	public String toString() {
		return String.valueOf(class_7923.field_41178.method_10221(this));
	}
}
