// Stand-in for Minecraft's HorizontalDirectionalBlock (Mojang names).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Declares no FACING property, unlike Minecraft.
 */
public abstract class HorizontalDirectionalBlock extends Block {
	protected HorizontalDirectionalBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
