// Stand-in for Minecraft's BlockPlaceContext (Mojang names).
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;

public class BlockPlaceContext {
	private final LevelReader level;
	private final BlockPos pos;

	public BlockPlaceContext(LevelReader level, BlockPos pos) {
		this.level = level;
		this.pos = pos;
	}

	public LevelReader getLevel() {
		return level;
	}

	/**
	 * Returns the given position unchanged, while Minecraft's version can shift it to the
	 * neighbouring block.
	 */
	public BlockPos getClickedPos() {
		return pos;
	}
}
