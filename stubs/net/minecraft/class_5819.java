// Stand-in for Minecraft's random source (intermediary name).
package net.minecraft;

public class class_5819 {
}
