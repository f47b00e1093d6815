// Stand-in for Minecraft's block state properties (Calamus name).
package net.minecraft.unmapped;

public class C_89427668 {
	public static final C_48336468 f_43470614 = new C_48336468("waterlogged");
}
