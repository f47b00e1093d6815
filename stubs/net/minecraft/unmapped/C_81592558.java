// Stand-in for Minecraft's Block (Calamus name).
package net.minecraft.unmapped;

public class C_81592558 {
	public C_15815210 defaultState;

	public C_81592558(C_81592558.C_71630942 properties) {
		C_06229646.C_74484636<C_81592558, C_15815210> builder = new C_06229646.C_74484636<>();
		m_74806612(builder);
		defaultState = new C_15815210(builder);
	}

	protected void m_74806612(C_06229646.C_74484636<C_81592558, C_15815210> builder) {
	}

	protected void m_12189543(C_15815210 state) {
		defaultState = state;
	}

	public C_41470581 m_41172137(C_15815210 state) {
		return new C_41470581(C_13112583.f_72207105, 0);
	}

	public static class C_71630942 {
	}
}
