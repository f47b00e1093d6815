// Stand-in for Minecraft's ScheduledTickAccess (Mojang names).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.material.Fluids;

public interface ScheduledTickAccess {
	void scheduleTick(BlockPos pos, Fluids fluid, int delay);
}
