// Stand-in for Minecraft's Direction (Mojang names).
package net.minecraft.core;

public class Direction {
}
