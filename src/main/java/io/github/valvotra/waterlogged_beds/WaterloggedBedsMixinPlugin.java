/*
 * Picks which Mixin classes to apply from the Minecraft version reported by Fabric Loader. The
 * static initializer computes version flags once, when the class loads, and for versions before
 * 1.18 it reads the manifest of the jar holding the mappings to tell Ornithe mappings apart.
 * shouldApplyMixin and getMixins then use only these flags.
 */
package io.github.valvotra.waterlogged_beds;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.jar.Manifest;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.Version;
import net.fabricmc.loader.api.VersionParsingException;
import net.fabricmc.loader.api.metadata.version.VersionPredicate;

import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

public class WaterloggedBedsMixinPlugin implements IMixinConfigPlugin {

	/**
	 * If no "minecraft" mod container exists, orElseThrow fails class initialization with
	 * IllegalStateException.
	 */
	private static final Version MINECRAFT_VERSION = FabricLoader.getInstance().getModContainer("minecraft").orElseThrow(IllegalStateException::new).getMetadata().getVersion();
	private static final boolean OBFUSCATED_VERSIONS;
	private static final boolean BELOW_1_21_2;
	private static final boolean BELOW_1_18;
	private static final boolean BELOW_1_14;
	/**
	 * Stays false unless the version is below 1.18 and the manifest check finds the attribute.
	 */
	private static boolean IS_ORNITHE;

	static {
		try {
			OBFUSCATED_VERSIONS = VersionPredicate.parse("<=1.21.11").test(MINECRAFT_VERSION);
			// Bounds use snapshot versions, so 1.17.1 tests below 1.18 while snapshot 21w43a does
			// not.
			BELOW_1_21_2 = VersionPredicate.parse("<1.21.2-alpha.24.38.a").test(MINECRAFT_VERSION);
			BELOW_1_18 = VersionPredicate.parse("<1.18-alpha.21.43.a").test(MINECRAFT_VERSION);
			BELOW_1_14 = VersionPredicate.parse("<1.14-alpha.18.45.a").test(MINECRAFT_VERSION);
		} catch (VersionParsingException e) {
			// Only a malformed predicate string can fail here; the checked exception is wrapped
			// because a static initializer cannot throw it.
			throw new IllegalStateException(e);
		}

		if (BELOW_1_18) {
			// Detect if the mappings are ornithe without including Calamus.
			try {
				URL mappingsUrl = WaterloggedBedsMixinPlugin.class.getResource("/mappings/mappings.tiny");
				String mappingsUrlString = Objects.requireNonNull(mappingsUrl).toString();
				// Strips the resource path to leave the containing jar URL, e.g.
				// "jar:file:/x.jar!/mappings/mappings.tiny" becomes "jar:file:/x.jar!".
				String mappingsJarString = mappingsUrlString.substring(0, mappingsUrlString.length() - "/mappings/mappings.tiny".length());
				URL manifestUrl = new URI(mappingsJarString + "/META-INF/MANIFEST.MF").toURL();
				try (InputStream in = manifestUrl.openStream()) {
					Manifest manifest = new Manifest(in);
					// Only the attribute's presence matters, not its value.
					IS_ORNITHE = (manifest.getMainAttributes().getValue("Calamus-Generation") != null);
				}
			} catch (Exception e) {
				// Any failure, including a missing mappings resource rejected by requireNonNull,
				// stops loading.
				throw new IllegalStateException(e);
			}
		} else {
			IS_ORNITHE = false;
		}
	}

	@Override
	public void onLoad(String mixinPackage) {

	}

	@Override
	public String getRefMapperConfig() {
		return null;
	}

	@Override
	public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
		// Config-listed mixins are accepted only for versions above 1.21.11.
		return !OBFUSCATED_VERSIONS;
	}

	@Override
	public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {

	}

	@Override
	public List<String> getMixins() {

		if (!OBFUSCATED_VERSIONS) {
			// Null adds no mixins beyond the config.
			return null;
		}

		List<String> mixins = new ArrayList<>();

		if (IS_ORNITHE) {
			mixins.add("StateDefinitionBuilderAccessorObfOrnithe");

			if (BELOW_1_14) {
				mixins.add("BedBlockMixinOrnithe1_13");

				// BlockBehaviour
				mixins.add("BlockBehaviorMixinOrnithe1_13");
			} else {
				mixins.add("BedBlockMixinOrnithe");

				// BlockBehaviour
				mixins.add("BlockBehaviorMixinOrnithe");
			}
		} else {
			mixins.add("StateDefinitionBuilderAccessorObf");

			// BlockBehaviour
			mixins.add("BlockBehaviorMixinObf");

			// For example, non-Ornithe 1.20.4 gets StateDefinitionBuilderAccessorObf,
			// BlockBehaviorMixinObf and BedBlockMixinObf1_21.
			if (BELOW_1_18) {
				mixins.add("BedBlockMixinObfOld");
			} else {
				if (BELOW_1_21_2) {
					// Version 1.18-1.21.1
					mixins.add("BedBlockMixinObf1_21");
				} else {
					// Version 1.21.2 and above
					mixins.add("BedBlockMixinObf");
				}
			}
		}

		return mixins;
	}

	@Override
	public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {

	}

	@Override
	public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {

	}
}
