// Stand-in for Minecraft's level (Mojang names).
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class LevelReader implements ScheduledTickAccess {
	public final Map<BlockPos, FluidState> fluids = new HashMap<>();
	public final Map<BlockPos, Fluids> ticks = new HashMap<>();

	public FluidState getFluidState(BlockPos pos) {
		// Unset positions give a null fluid, not Minecraft's empty fluid.
		return fluids.getOrDefault(pos, new FluidState(null, 0));
	}

	@Override
	public void scheduleTick(BlockPos pos, Fluids fluid, int delay) {
		ticks.put(pos, fluid);
	}
}
