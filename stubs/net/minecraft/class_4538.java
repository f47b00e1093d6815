// Stand-in for Minecraft's level reader (intermediary name).
package net.minecraft;

public interface class_4538 {
}
