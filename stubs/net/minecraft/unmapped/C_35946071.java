// Stand-in for Minecraft's Property (Calamus name).
package net.minecraft.unmapped;

public class C_35946071<T> {
	public final String name;
	public final T first;

	protected C_35946071(String name, T first) {
		this.name = name;
		this.first = first;
	}
}
