// Stand-in for Minecraft's FluidTags (Calamus name).
package net.minecraft.unmapped;

import java.util.Collections;
import java.util.Set;

public class C_97070247 {
	public static final Set<C_60377835> f_06772146 = Collections.singleton(C_13112583.f_51371094);
}
