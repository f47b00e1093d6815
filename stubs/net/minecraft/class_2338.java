// Stand-in for Minecraft's BlockPos (intermediary name).
package net.minecraft;

/**
 * Equal only to itself, unlike Minecraft's coordinate equality.
 */
public class class_2338 {
}
