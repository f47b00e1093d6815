// Stand-in for Minecraft's SimpleWaterloggedBlock (Mojang names).
package net.minecraft.world.level.block;

public interface SimpleWaterloggedBlock {
}
