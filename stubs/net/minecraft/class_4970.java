// Stand-in for Minecraft's block behaviour (intermediary name).
package net.minecraft;

public abstract class class_4970 {
	public class_3610 method_9545(class_2680 state) {
		return new class_3610(null, 0);
	}

	public static class class_2251 {
	}
}
