/*
 * Mixin accessor that exposes the field_12319 map of class_2689.class_2690, keyed by String with
 * class_2769 values, through getProperties.
 */
package io.github.valvotra.waterlogged_beds.mixin;

import java.util.Map;

import net.minecraft.class_2689;
import net.minecraft.class_2769;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_2689.class_2690.class)
public interface StateDefinitionBuilderAccessorObf {

	/**
	 * Callers cast a class_2690 instance to this interface to reach the map.
	 */
	@Accessor("field_12319")
	Map<String, class_2769<?>> getProperties();

}
