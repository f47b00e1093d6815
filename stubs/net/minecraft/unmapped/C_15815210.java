// Stand-in for Minecraft's BlockState (Calamus name).
package net.minecraft.unmapped;

import net.minecraft.StateHolder;

public class C_15815210 extends StateHolder {
	/**
	 * Made from the builder with each property's first value; Minecraft creates states through the
	 * built definition.
	 */
	public C_15815210(C_06229646.C_74484636<?, ?> builder) {
		for (C_35946071<?> property : builder.f_86093259.values()) {
			values.put(property, property.first);
		}
	}

	public <T> T m_34203488(C_35946071<T> property) {
		return get(property);
	}

	public <T> C_15815210 m_44393176(C_35946071<T> property, T value) {
		return with(property, value);
	}
}
