// Stand-in for Minecraft's BooleanProperty (Calamus name).
package net.minecraft.unmapped;

public class C_48336468 extends C_35946071<Boolean> {
	public C_48336468(String name) {
		super(name, true);
	}
}
