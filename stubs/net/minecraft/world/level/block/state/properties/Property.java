// Stand-in for Minecraft's Property (Mojang names).
package net.minecraft.world.level.block.state.properties;

public class Property<T> {
	public final String name;
	public final T first;

	protected Property(String name, T first) {
		this.name = name;
		this.first = first;
	}
}
