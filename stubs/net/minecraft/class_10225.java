// Stand-in for Minecraft's scheduled tick access (intermediary name, 1.21.2 on).
package net.minecraft;

public interface class_10225 {
	void method_64312(class_2338 pos, class_3612 fluid, int delay);
}
