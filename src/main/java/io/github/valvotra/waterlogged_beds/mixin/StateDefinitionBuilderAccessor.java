/*
 * Exposes a state-definition builder's property map, keyed by name, through a generated getter so
 * mixin code can read it directly.
 */
package io.github.valvotra.waterlogged_beds.mixin;

import java.util.Map;

import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(StateDefinition.Builder.class)
public interface StateDefinitionBuilderAccessor {
	@SuppressWarnings("rawtypes")
	@Accessor
	Map<String, Property<?>> getProperties();
}
