/*
 * Mixin accessor that exposes the f_86093259 map of C_06229646.C_74484636, keyed by String with
 * C_35946071 values, through getProperties.
 */
package io.github.valvotra.waterlogged_beds.mixin;

import java.util.Map;

import net.minecraft.unmapped.C_06229646;
import net.minecraft.unmapped.C_35946071;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(C_06229646.C_74484636.class)
public interface StateDefinitionBuilderAccessorObfOrnithe {

	/**
	 * Callers cast a C_74484636 instance to this interface to reach the map.
	 */
	@Accessor("f_86093259")
	Map<String, C_35946071<?>> getProperties();

}
