// Stand-in for Minecraft's placement context (Calamus name).
package net.minecraft.unmapped;

public class C_46212859 {
	private final C_49764715 world;
	private final C_32594356 pos;

	public C_46212859(C_49764715 world, C_32594356 pos) {
		this.world = world;
		this.pos = pos;
	}

	public C_49764715 m_88787609() {
		return world;
	}

	public C_32594356 m_55948963() {
		return pos;
	}
}
