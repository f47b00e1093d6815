// Stand-in for Minecraft's BlockState (Mojang names).
package net.minecraft.world.level.block.state;

import net.minecraft.StateHolder;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState extends StateHolder {
	public BlockState(StateDefinition.Builder<?, ?> builder) {
		for (Property<?> property : builder.properties.values()) {
			values.put(property, property.first);
		}
	}

	public <T> T getValue(Property<T> property) {
		return get(property);
	}

	public <T> BlockState setValue(Property<T> property, T value) {
		return with(property, value);
	}
}
