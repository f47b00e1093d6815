// Stand-in for the base of Minecraft's block states, in all three naming schemes.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class StateHolder implements Cloneable {
	protected Map<Object, Object> values = new HashMap<>();

	@SuppressWarnings("unchecked")
	protected <T> T get(Object property) {
		if (!values.containsKey(property)) {
			throw new IllegalArgumentException("No property " + property);
		}
		return (T) values.get(property);
	}

	@SuppressWarnings("unchecked")
	protected <S> S with(Object property, Object value) {
		get(property);
		// Builds a fresh copy on each call; Minecraft returns a precomputed state.
		try {
			StateHolder copy = (StateHolder) clone();
			copy.values = new HashMap<>(values);
			copy.values.put(property, value);
			return (S) copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
