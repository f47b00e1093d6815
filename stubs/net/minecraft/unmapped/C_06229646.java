// Stand-in for Minecraft's state definition (Calamus name).
package net.minecraft.unmapped;

import java.util.HashMap;
import java.util.Map;

public class C_06229646 {
	public static class C_74484636<O, S> {
		final Map<String, C_35946071<?>> f_86093259 = new HashMap<>();

		public C_74484636<O, S> m_32502717(C_35946071<?>... added) {
			for (C_35946071<?> property : added) {
				// A repeated name silently replaces the earlier property; Minecraft's builder
				// throws on a duplicate.
				f_86093259.put(property.name, property);
			}
			return this;
		}
	}
}
