// Stand-in for Minecraft's level (intermediary name).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1936 implements class_4538 {
	public final Map<class_2338, class_3610> fluids = new HashMap<>();
	public final Map<class_2338, class_3612> ticks = new HashMap<>();

	public class_3610 method_8316(class_2338 pos) {
		return fluids.getOrDefault(pos, new class_3610(null, 0));
	}

	public class_1936 method_8405() {
		return this;
	}

	/**
	 * The delay is ignored, unlike Minecraft, which delays the tick.
	 */
	public void method_8676(class_2338 pos, class_3612 fluid, int delay) {
		ticks.put(pos, fluid);
	}

	public void method_39281(class_2338 pos, class_3612 fluid, int delay) {
		method_8676(pos, fluid, delay);
	}
}
