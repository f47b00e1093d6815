// The example: a bed in water and in air at 26.x, updated and asked its fluid state.
package example;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.AbstractBedBlock;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

/**
 * Runs a bed's placement, neighbour update and fluid query for three cases against one level and
 * joins one report line per case.
 */
public class BedsInWater {
	public static void main(String[] args) {
		System.out.print(report(new BedBlock(new BlockBehaviour.Properties())));
	}

	public static String report(AbstractBedBlock bed) {
		String report = "";
		// One level serves all three cases, so fluids and ticks put in earlier cases stay in its
		// maps.
		LevelReader level = new LevelReader();
		// The cases in order: a water source of amount 8, flowing water of amount 7, and null for
		// air, where nothing is put in the level.
		for (FluidState fluid : new FluidState[] {Fluids.WATER.getSource(false), new FluidState(Fluids.WATER, 7), null}) {
			BlockPos pos = new BlockPos();
			if (fluid != null) {
				level.fluids.put(pos, fluid);
			}
			BlockState state = bed.getStateForPlacement(new BlockPlaceContext(level, pos));
			// The last report column checks whether placement or this update left a water tick for
			// pos in level.ticks.
			bed.updateShape(state, level, level, pos, null, pos, state, null);
			FluidState bedFluid = bed.getFluidState(state);
			// An amount of 0 stands for air; the third flag is true only for a water fluid of
			// amount 8, the amount of a source.
			report += line(fluid == null ? 0 : fluid.getAmount(), state.getValue(BlockStateProperties.WATERLOGGED),
					bedFluid.is(FluidTags.WATER) && bedFluid.getAmount() == 8, level.ticks.get(pos) == Fluids.WATER);
		}
		return report;
	}

	/** A line of the report, for a bed placed where the water's amount was given (0 for air). */
	public static String line(int water, boolean waterlogged, boolean waterSource, boolean waterTick) {
		// Amount 8 prints as a source and any other nonzero amount as flowing water, so 7 gives
		// "flowing water".
		return String.format("bed in %s: waterlogged=%s, water source=%s, water tick=%s\n",
				water == 0 ? "air" : water == 8 ? "a water source" : "flowing water", waterlogged, waterSource, waterTick);
	}
}
