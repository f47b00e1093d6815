// Stand-in for Minecraft's BedBlock (Calamus name, the layout both Ornithe bed mixins target).
package net.minecraft.unmapped;

public class C_75957563 extends C_37072611 {
	public C_75957563(C_81592558.C_71630942 properties) {
		super(properties);
		m_12189543(defaultState);
	}

	@Override
	protected void m_74806612(C_06229646.C_74484636<C_81592558, C_15815210> builder) {
	}

	public C_15815210 m_05745985(C_15815210 state, C_28786548 direction, C_15815210 neighborState, C_49764715 world, C_32594356 pos, C_32594356 neighborPos) {
		return state;
	}

	public C_15815210 m_05287994(C_46212859 context) {
		// Unlike Minecraft, which checks the block one step past the clicked one, this stub checks
		// only the clicked position.
		return context.m_88787609().states.containsKey(context.m_55948963()) ? null : defaultState;
	}
}
