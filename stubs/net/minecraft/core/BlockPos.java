// Stand-in for Minecraft's BlockPos (Mojang names).
package net.minecraft.core;

/**
 * Equal only to itself, unlike Minecraft's coordinate equality.
 */
public class BlockPos {
}
