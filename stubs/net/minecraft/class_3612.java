// Stand-in for Minecraft's Fluids (intermediary name).
package net.minecraft;

public class class_3612 {
	public static final class_3612 field_15910 = new class_3612();

	public class_3610 method_15729(boolean falling) {
		return new class_3610(this, 8);
	}

	public int method_15789(class_4538 level) {
		return 5;
	}
}
