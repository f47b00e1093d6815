// Stand-in for Minecraft's horizontal facing block (Calamus name).
package net.minecraft.unmapped;

public abstract class C_37072611 extends C_81592558 {
	protected C_37072611(C_81592558.C_71630942 properties) {
		super(properties);
	}
}
