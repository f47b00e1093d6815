// Stand-in for Fabric Loader's FabricLoader, serving as the game's mod container and metadata too: the game's version
// is the system property fabric.gameVersion.
package net.fabricmc.loader.api;

import java.util.Optional;

public class FabricLoader {
	private static final FabricLoader INSTANCE = new FabricLoader();

	public static FabricLoader getInstance() {
		return INSTANCE;
	}

	public Optional<FabricLoader> getModContainer(String id) {
		return id.equals("minecraft") ? Optional.of(this) : Optional.empty();
	}

	public FabricLoader getMetadata() {
		return this;
	}

	public Version getVersion() {
		// The stub reads fabric.gameVersion; Fabric Loader detects the game.
		return Version.parse(System.getProperty("fabric.gameVersion"));
	}
}
