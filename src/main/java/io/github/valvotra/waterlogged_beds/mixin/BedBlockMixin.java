/*
 * Gives Minecraft's beds the waterlogged block-state property and the behaviour of other
 * waterloggable blocks. The property is added when the bed's state definition is built, unless a
 * subclass already added it; then the per-instance managedExternally flag is set and every other
 * hook returns the original result untouched. Otherwise the registered default state is forced
 * dry, placement into water of amount 8 yields a waterlogged bed, and each shape update of a
 * waterlogged bed schedules a water tick. The flag is set before it is read because Block's
 * constructor builds the state definition before the bed constructor registers its default state.
 */
package io.github.valvotra.waterlogged_beds.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.AbstractBedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractBedBlock.class)
public abstract class BedBlockMixin extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {

	@Unique
	private boolean managedExternally;

	@Unique
	private static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

	/**
	 * Never run by Mixin; it exists so the class compiles as a subclass of
	 * HorizontalDirectionalBlock.
	 */
	private BedBlockMixin(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@ModifyArg(method = "<init>", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/block/AbstractBedBlock;registerDefaultState(Lnet/minecraft/world/level/block/state/BlockState;)V"))
	private BlockState setDefaultState(BlockState state) {
		if (managedExternally) {
			return state;
		}

		// Without this the default keeps whatever waterlogged value the incoming state carries.
		return state.setValue(WATERLOGGED, false);
	}

	// Add the waterlogged property
	@Inject(method = "createBlockStateDefinition", at = @At("TAIL"))
	private void addWaterloggedDefinition(StateDefinition.Builder<Block, BlockState> builder, CallbackInfo ci) {

		// Running at TAIL, this sees a property that a subclass override added before calling
		// super, as the test's external beds do.
		if ( ((StateDefinitionBuilderAccessor)builder).getProperties().containsValue(WATERLOGGED) ) {
			// Don't add because it has already been added
			managedExternally = true;
			return;
		}

		builder.add(WATERLOGGED);
	}

	@Inject(method = "updateShape", at = @At("HEAD"))
	private void updateShape(BlockState state, LevelReader level, ScheduledTickAccess ticks, BlockPos pos, Direction directionToNeighbour, BlockPos neighbourPos, BlockState neighbourState, RandomSource random, CallbackInfoReturnable<BlockState> cir) {
		if (managedExternally) {
			// Don't change because this class is no longer in charge of waterlogged logic
			return;
		}

		// Only the water tick is added, at water's own delay; the method's result is left to the
		// original.
		if (state.getValue(WATERLOGGED)) {
			ticks.scheduleTick(pos, Fluids.WATER, Fluids.WATER.getTickDelay(level));
		}
	}

	@WrapMethod(method = "getStateForPlacement")
	private BlockState getStateForPlacement(BlockPlaceContext context, Operation<BlockState> original) {
		if (managedExternally) {
			// Don't change because this class is no longer in charge of waterlogged logic
			return original.call(context);
		}

		FluidState fluidState = context.getLevel().getFluidState(context.getClickedPos());
		BlockState state = original.call(context);
		// Only water of amount 8 counts: a source (8) gives true, while flowing water of 7 or no
		// fluid gives false; a null from the original stays null.
		return state == null ? null : state.setValue(WATERLOGGED, fluidState.is(FluidTags.WATER) && (fluidState.getAmount() == 8));
	}
}
