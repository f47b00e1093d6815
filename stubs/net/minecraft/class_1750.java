// Stand-in for Minecraft's placement context (intermediary name).
package net.minecraft;

public class class_1750 {
	private final class_1936 level;
	private final class_2338 pos;

	/**
	 * Takes only a level and position here; Minecraft's context is built from a player, hand, item
	 * and hit.
	 */
	public class_1750(class_1936 level, class_2338 pos) {
		this.level = level;
		this.pos = pos;
	}

	public class_1936 method_8045() {
		return level;
	}

	public class_2338 method_8037() {
		return pos;
	}
}
