// Stand-in for Minecraft's block getter (Calamus name).
package net.minecraft.unmapped;

public class C_56864221 {
}
