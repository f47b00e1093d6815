// Stand-in for Minecraft's BlockStateProperties (Mojang names).
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
	public static final BooleanProperty WATERLOGGED = new BooleanProperty("waterlogged");
}
