// Stand-in for Minecraft's AbstractBedBlock (Mojang names, the 26.x layout).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public abstract class AbstractBedBlock extends HorizontalDirectionalBlock {
	protected AbstractBedBlock(BlockBehaviour.Properties properties) {
		super(properties);
		registerDefaultState(defaultState);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
	}

	public BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess ticks, BlockPos pos, Direction direction, BlockPos neighbourPos, BlockState neighbourState, RandomSource random) {
		return state;
	}

	/**
	 * Always the default state in this stub, while Minecraft's bed returns null when the spot for
	 * the head is blocked.
	 */
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		return defaultState;
	}
}
