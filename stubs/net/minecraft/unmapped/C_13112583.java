// Stand-in for Minecraft's Fluids (Calamus name).
package net.minecraft.unmapped;

public class C_13112583 {
	public static final C_60377835 f_72207105 = new C_60377835();
	public static final C_60377835 f_51371094 = new C_60377835();
}
