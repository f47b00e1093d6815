// Stand-in for Minecraft's FluidTags (intermediary name).
package net.minecraft;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class class_3486 {
	/**
	 * Fixed to water alone; Minecraft fills its water tag from data.
	 */
	public static final Set<class_3612> field_15517 = Collections.singleton(class_3612.field_15910);
	public static final List<class_3612> field_15517_2 = Collections.singletonList(class_3612.field_15910);
}
