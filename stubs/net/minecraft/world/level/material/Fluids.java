// Stand-in for Minecraft's Fluids (Mojang names).
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluids {
	public static final Fluids WATER = new Fluids();

	/**
	 * Ignores falling, which Minecraft sets on the state.
	 */
	public FluidState getSource(boolean falling) {
		return new FluidState(this, 8);
	}

	public int getTickDelay(LevelReader level) {
		return 5;
	}
}
