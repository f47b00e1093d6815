// Stand-in for Minecraft's waterloggable block (Calamus name).
package net.minecraft.unmapped;

public interface C_95330409 {
}
