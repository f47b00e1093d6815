// Stand-in for Minecraft's waterloggable block (intermediary name).
package net.minecraft;

public interface class_3737 {
}
