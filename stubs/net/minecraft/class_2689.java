// Stand-in for Minecraft's state definition (intermediary name).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2689 {
	public static class class_2690<O, S> {
		final Map<String, class_2769<?>> field_12319 = new HashMap<>();

		public class_2690<O, S> method_11667(class_2769<?>... added) {
			for (class_2769<?> property : added) {
				// A repeated name silently replaces the earlier property; Minecraft's builder
				// throws on a duplicate.
				field_12319.put(property.name, property);
			}
			return this;
		}
	}
}
