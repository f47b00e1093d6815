// Stand-in for Minecraft's BlockState (intermediary name).
package net.minecraft;

public class class_2680 extends StateHolder {
	/**
	 * Made from the builder with each property's first value; Minecraft creates states through the
	 * built definition.
	 */
	public class_2680(class_2689.class_2690<?, ?> builder) {
		for (class_2769<?> property : builder.field_12319.values()) {
			values.put(property, property.first);
		}
	}

	public <T> T method_11654(class_2769<T> property) {
		return get(property);
	}

	public <T> class_2680 method_11657(class_2769<T> property, T value) {
		return with(property, value);
	}
}
