// Stand-in for Minecraft's Fluid (Calamus name).
package net.minecraft.unmapped;

public class C_60377835 {
	public C_41470581 m_64041088(boolean falling) {
		return new C_41470581(this, 8);
	}

	public int m_35833051(C_49764715 world) {
		return 5;
	}
}
