// Stand-in for Minecraft's level (Calamus name).
package net.minecraft.unmapped;

import java.util.HashMap;
import java.util.Map;

public class C_49764715 extends C_56864221 {
	public final Map<C_32594356, C_41470581> fluids = new HashMap<>();
	public final Map<C_32594356, C_15815210> states = new HashMap<>();
	public final Map<C_32594356, C_60377835> ticks = new HashMap<>();
	public boolean isClient;

	public C_41470581 m_47578938(C_32594356 pos) {
		return fluids.getOrDefault(pos, new C_41470581(C_13112583.f_72207105, 0));
	}

	public boolean m_38188749(C_32594356 pos, C_15815210 state, int flags) {
		states.put(pos, state);
		return true;
	}

	public boolean m_96651858() {
		return isClient;
	}

	public C_49764715 m_83274062() {
		return this;
	}

	/**
	 * Only the fluid is recorded; the delay is ignored, unlike Minecraft.
	 */
	public void m_89989851(C_32594356 pos, C_60377835 fluid, int delay) {
		ticks.put(pos, fluid);
	}
}
