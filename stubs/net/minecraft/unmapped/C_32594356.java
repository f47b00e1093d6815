// Stand-in for Minecraft's BlockPos (Calamus name).
package net.minecraft.unmapped;

/**
 * Equal only to itself, unlike Minecraft's coordinate equality.
 */
public class C_32594356 {
}
