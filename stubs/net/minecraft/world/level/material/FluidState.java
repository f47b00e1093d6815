// Stand-in for Minecraft's FluidState (Mojang names).
package net.minecraft.world.level.material;

import java.util.Set;

public class FluidState {
	private final Fluids fluid;
	private final int amount;

	public FluidState(Fluids fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}

	/**
	 * Takes a plain set here, not a TagKey.
	 */
	public boolean is(Set<Fluids> tag) {
		return tag.contains(fluid);
	}

	public int getAmount() {
		return amount;
	}
}
