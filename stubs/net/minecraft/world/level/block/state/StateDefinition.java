// Stand-in for Minecraft's StateDefinition (Mojang names).
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
	public static class Builder<O, S> {
		final Map<String, Property<?>> properties = new HashMap<>();

		public Builder<O, S> add(Property<?>... added) {
			for (Property<?> property : added) {
				// A duplicate name overwrites here; Minecraft throws.
				properties.put(property.name, property);
			}
			return this;
		}
	}
}
