// Stand-in for Minecraft's block state properties (intermediary name).
package net.minecraft;

public class class_2741 {
	public static final class_2746 field_12508 = new class_2746("waterlogged");
}
