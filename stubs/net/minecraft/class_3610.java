// Stand-in for Minecraft's FluidState (intermediary name).
package net.minecraft;

import java.util.List;
import java.util.Set;

public class class_3610 {
	private final class_3612 fluid;
	private final int amount;

	/**
	 * Keeps any fluid and amount given, null included; Minecraft derives a fluid state's amount
	 * from the fluid.
	 */
	public class_3610(class_3612 fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}

	public boolean method_15767(Set<class_3612> tag) {
		return tag.contains(fluid);
	}

	public boolean method_15767(List<class_3612> tagKey) {
		return tagKey.contains(fluid);
	}

	public int method_15761() {
		return amount;
	}
}
