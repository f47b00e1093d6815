// Stand-in for Minecraft's FluidTags (Mojang names).
package net.minecraft.tags;

import java.util.Collections;
import java.util.Set;

import net.minecraft.world.level.material.Fluids;

public class FluidTags {
	public static final Set<Fluids> WATER = Collections.singleton(Fluids.WATER);
}
