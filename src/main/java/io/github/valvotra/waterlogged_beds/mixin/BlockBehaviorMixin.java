/*
 * Makes beds report a water source fluid when their block state is waterlogged, by running ahead
 * of the fluid lookup shared by all block behaviours.
 */
package io.github.valvotra.waterlogged_beds.mixin;

import net.minecraft.world.level.block.AbstractBedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockBehaviour.class)
public abstract class BlockBehaviorMixin {

	@Inject(method = "getFluidState", at = @At("HEAD"), cancellable = true)
	private void getBedFluidState(BlockState state, CallbackInfoReturnable<FluidState> cir) {
		// The cast to Object lets instanceof test the runtime block; getValue is reached only for
		// beds and expects their states to carry WATERLOGGED.
		if (((Object) this) instanceof AbstractBedBlock && state.getValue(BlockStateProperties.WATERLOGGED)) {
			// Setting the value cancels the original method; other blocks and dry beds fall
			// through to it.
			cir.setReturnValue(Fluids.WATER.getSource(false));
		}
	}

}
