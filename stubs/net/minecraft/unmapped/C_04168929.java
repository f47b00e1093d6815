// Stand-in for Minecraft's bucket pickup (Calamus name).
package net.minecraft.unmapped;

public interface C_04168929 {
	C_60377835 m_26932205(C_49764715 world, C_32594356 pos, C_15815210 state);
}
