// Stand-in for Minecraft's liquid container (Calamus name).
package net.minecraft.unmapped;

public interface C_36544769 {
	boolean m_29135858(C_56864221 world, C_32594356 pos, C_15815210 state, C_60377835 fluid);

	boolean m_54802086(C_49764715 world, C_32594356 pos, C_15815210 state, C_41470581 fluidState);
}
