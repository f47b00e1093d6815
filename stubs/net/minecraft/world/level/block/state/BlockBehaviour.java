// Stand-in for Minecraft's BlockBehaviour (Mojang names).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.FluidState;

public abstract class BlockBehaviour {
	/**
	 * Minecraft returns the empty fluid's state here, whereas this stub gives a null fluid with
	 * amount 0.
	 */
	public FluidState getFluidState(BlockState state) {
		return new FluidState(null, 0);
	}

	public static class Properties {
	}
}
