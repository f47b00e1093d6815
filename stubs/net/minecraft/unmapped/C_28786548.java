// Stand-in for Minecraft's Direction (Calamus name).
package net.minecraft.unmapped;

public class C_28786548 {
}
