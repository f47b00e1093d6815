// Stand-in for Minecraft's Block (intermediary name).
package net.minecraft;

public class class_2248 extends class_4970 {
	public class_2680 defaultState;

	public class_2248(class_4970.class_2251 properties) {
		class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>();
		method_9515(builder);
		// Assigned directly; Minecraft's Block constructor instead passes its definition's first
		// state to method_9590.
		defaultState = new class_2680(builder);
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
	}

	protected void method_9590(class_2680 state) {
		defaultState = state;
	}
}
