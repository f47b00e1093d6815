// Stand-in for Minecraft's RandomSource (Mojang names).
package net.minecraft.util;

public class RandomSource {
}
