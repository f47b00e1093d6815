// Stand-in for Minecraft's BedBlock (intermediary name, the 1.14 to 1.21.1 layout).
package net.minecraft;

public class class_2244 extends class_2383 {
	public class_2244(class_4970.class_2251 properties) {
		super(properties);
		method_9590(defaultState);
	}

	/**
	 * Empty here; Minecraft's bed adds facing, part and occupied.
	 */
	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
	}

	public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 level, class_2338 pos, class_2338 neighborPos) {
		return state;
	}

	public class_2680 method_9605(class_1750 context) {
		return defaultState;
	}
}
