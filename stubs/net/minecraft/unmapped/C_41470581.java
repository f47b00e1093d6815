// Stand-in for Minecraft's FluidState (Calamus name).
package net.minecraft.unmapped;

import java.util.Set;

public class C_41470581 {
	private final C_60377835 fluid;
	private final int amount;

	public C_41470581(C_60377835 fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}

	public boolean m_16253015(Set<C_60377835> tag) {
		return tag.contains(fluid);
	}

	public int m_45041541() {
		return amount;
	}

	public C_60377835 m_18264122() {
		return fluid;
	}
}
