/*
 * Checks the mod inside a fresh Knot class loader per Minecraft version, booted with no mappings
 * jar, a Fabric one or an Ornithe one, by loading a nested class there and invoking one of its
 * static methods by name. One test names the mixins merged into the bed class and its
 * superclasses, or the one that failed to apply, for each version and naming; the others compare
 * reports of beds placed in source water, flowing water and air, the bucket round trip on 1.13.2,
 * and beds whose subclass already defines waterlogged.
 */
package io.github.valvotra.waterlogged_beds;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import example.BedsInWater;

import net.fabricmc.loader.impl.launch.knot.Knot;
import net.minecraft.*;
import net.minecraft.unmapped.*;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

/** Tests launch versions through the Knot stand-in; the nested classes play the game inside it. */
public class WaterloggedBedsTest {
	/**
	 * EXTERNAL turns every =false into =true and then tick=true into tick=false, so each of its
	 * three lines reads waterlogged=true, water source=true, water tick=false.
	 */
	private static final String OWN = "bed in a water source: waterlogged=true, water source=true, water tick=true\n"
			+ "bed in flowing water: waterlogged=false, water source=false, water tick=false\n"
			+ "bed in air: waterlogged=false, water source=false, water tick=false\n";
	// As the other mod left them: waterlogged by default, and no tick
	private static final String EXTERNAL = OWN.replace("=false", "=true").replace("tick=true", "tick=false");

	@Test
	void pluginPicksTheMixinsWrittenInTheRunningVersionsNames() throws Exception {
		// The same bed class under Mojang, intermediary and Calamus names; each launch is given
		// the name its version's naming uses.
		String mojang = "net.minecraft.world.level.block.AbstractBedBlock";
		String intermediary = "net.minecraft.class_2244";
		String calamus = "net.minecraft.unmapped.C_75957563";
		// With no mappings jar (null) the mixins written in Mojang names are expected; the set
		// comes back sorted by name.
		assertEquals("[BedBlockMixin, BlockBehaviorMixin]", mixins("26.1", null, mojang));
		// BedBlockMixinObf targets the 1.21.2 layout, which the stand-in lacks: Mixin tries it and fails
		assertEquals("[BedBlockMixinObf failed]", mixins("1.21.11", null, intermediary));
		assertEquals("[BedBlockMixinObf failed]", mixins("1.21.2", null, intermediary));
		assertEquals("[BedBlockMixinObf1_21, BlockBehaviorMixinObf]", mixins("1.21.1", null, intermediary));
		assertEquals("[BedBlockMixinObf1_21, BlockBehaviorMixinObf]", mixins("1.18", null, intermediary));
		// false adds a mappings jar without Calamus-Generation and true one with it, so 1.17.1
		// expects the intermediary mixins in one case and the Ornithe ones in the other.
		assertEquals("[BedBlockMixinObfOld, BlockBehaviorMixinObf]", mixins("1.17.1", false, intermediary));
		assertEquals("[BedBlockMixinOrnithe, BlockBehaviorMixinOrnithe]", mixins("1.17.1", true, calamus));
		assertEquals("[BedBlockMixinOrnithe1_13, BlockBehaviorMixinOrnithe1_13]", mixins("1.13.2", true, calamus));
	}

	@Test
	void bedIsWaterloggedInAWaterSourceOnlyAndThenHoldsWaterAndSchedulesItsTicks() throws Exception {
		// The boolean passed to play asks for the plain bed (false) or the subclass that adds
		// waterlogged itself (true).
		assertEquals(OWN, launch("26.1", null, Mojang.class, "play", false));
		assertEquals(OWN, launch("1.20.1", null, Intermediary.class, "play", false));
		assertEquals(OWN, launch("1.16.5", false, Intermediary.class, "play", false));
		assertEquals(OWN, launch("1.14.4", true, Calamus.class, "play"));
		assertEquals(OWN, launch("1.13.2", true, Calamus.class, "play"));
		// Placing a bed where a block already stands is expected to give null all the way back.
		assertEquals(null, launch("1.14.4", true, Calamus.class, "blocked"));
		assertEquals(null, launch("1.13.2", true, Calamus.class, "blocked"));
	}

	@Test
	void bucketFillsAndDrainsABedBefore1_14() throws Exception {
		// filled; waterlogged, ticked; takes no more; drained gives water, leaves it dry; a dry bed gives the empty fluid
		assertEquals(Arrays.asList(true, true, true, true, false, false, true, false, true), launch("1.13.2", true, Calamus.class, "bucket"));
	}

	@Test
	void modStandsAsideWhereAnotherModAddedWaterlogged() throws Exception {
		assertEquals(EXTERNAL, launch("26.1", null, Mojang.class, "play", true));
		assertEquals(EXTERNAL, launch("1.20.1", null, Intermediary.class, "play", true));
		assertEquals(EXTERNAL, launch("1.16.5", false, Intermediary.class, "play", true));
	}

	/** Launches a version, with a Fabric or an Ornithe mappings jar or none, and calls a static method inside it. */
	private static Object launch(String version, Boolean ornithe, Class<?> game, String method, Object... args) throws Exception {
		// An empty array boots the loader over the class path alone.
		URL[] mappings = {};
		if (ornithe != null) {
			Manifest manifest = new Manifest();
			manifest.getMainAttributes().putValue("Manifest-Version", "1.0");
			if (ornithe) {
				// This attribute is the only thing that sets the Ornithe jar apart; both jars hold
				// just an empty mappings/mappings.tiny entry.
				manifest.getMainAttributes().putValue("Calamus-Generation", "2");
			}
			File jar = File.createTempFile("mappings", ".jar");
			jar.deleteOnExit();
			try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar), manifest)) {
				out.putNextEntry(new JarEntry("mappings/mappings.tiny"));
			}
			mappings = new URL[] {jar.toURI().toURL()};
		}
		// The game class is loaded again by name inside the new loader and the first public method
		// with the wanted name is invoked statically, so overloads are not told apart. Strings,
		// Booleans and Lists come from the platform loader both sides share, so results compare
		// equal here.
		for (Method candidate : Knot.boot(version, mappings).loadClass(game.getName()).getMethods()) {
			if (candidate.getName().equals(method)) {
				return candidate.invoke(null, args);
			}
		}
		throw new NoSuchMethodException(method);
	}

	private static Object mixins(String version, Boolean ornithe, String bed) throws Exception {
		return launch(version, ornithe, WaterloggedBedsTest.class, "mixinsInside", bed);
	}

	/** Inside the loader: loads the bed and names the mixins applied to it and its superclasses, or failed to apply. */
	public static String mixinsInside(String bed) {
		Set<String> names = new TreeSet<>();
		try {
			// Initializing the bed makes the loader define, and so transform, the bed and each
			// superclass; the walk ends after Object.
			for (Class<?> type = Class.forName(bed, true, WaterloggedBedsTest.class.getClassLoader()); type != null; type = type.getSuperclass()) {
				for (Method method : type.getDeclaredMethods()) {
					MixinMerged merged = method.getAnnotation(MixinMerged.class);
					if (merged != null) {
						// Keeps the simple name, so x.y.BedBlockMixin gives BedBlockMixin; the set
						// holds one entry per mixin however many methods it merged.
						names.add(merged.mixin().replaceAll(".*\\.", ""));
					}
				}
			}
		} catch (Throwable e) {
			// Walks the cause chain to the first message naming a config entry: a message holding
			// mixins.json:BedBlockMixinObf adds BedBlockMixinObf failed. A null message is matched
			// as the text null.
			for (Throwable cause = e; cause != null; cause = cause.getCause()) {
				Matcher failed = Pattern.compile("mixins\\.json:(\\w+)").matcher(String.valueOf(cause.getMessage()));
				if (failed.find()) {
					names.add(failed.group(1) + " failed");
					break;
				}
			}
		}
		return names.toString();
	}

	public static class Mojang {
		public static String play(boolean external) {
			BlockBehaviour.Properties properties = new BlockBehaviour.Properties();
			// The subclass adds WATERLOGGED before calling super, so the property is already in
			// the builder when the mixin checks for it.
			return BedsInWater.report(!external ? new BedBlock(properties) : new BedBlock(properties) {
				@Override
				protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
					builder.add(BlockStateProperties.WATERLOGGED);
					super.createBlockStateDefinition(builder);
				}
			});
		}
	}

	public static class Intermediary {
		public static String play(boolean external) {
			class_2244 bed = !external ? new class_2244(new class_4970.class_2251()) : new class_2244(new class_4970.class_2251()) {
				@Override
				protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
					builder.method_11667(class_2741.field_12508);
					super.method_9515(builder);
				}
			};
			String report = "";
			class_1936 level = new class_1936();
			// Three rounds: a source of amount 8, flowing water of 7, and no fluid; each uses a
			// new position, and class_2338 has no equals, so one round's fluid and tick stay out
			// of the next.
			for (class_3610 fluid : new class_3610[] {class_3612.field_15910.method_15729(false), new class_3610(class_3612.field_15910, 7), null}) {
				class_2338 pos = new class_2338();
				if (fluid != null) {
					level.fluids.put(pos, fluid);
				}
				class_2680 state = bed.method_9605(new class_1750(level, pos));
				bed.method_9559(state, null, state, level, pos, pos);
				class_3610 bedFluid = bed.method_9545(state);
				// The first argument is the placed amount, 0 for air; the bed's fluid counts as a
				// source only when it is water of amount 8.
				report += BedsInWater.line(fluid == null ? 0 : fluid.method_15761(), state.method_11654(class_2741.field_12508),
						bedFluid.method_15767(class_3486.field_15517_2) && bedFluid.method_15761() == 8, level.ticks.get(pos) == class_3612.field_15910);
			}
			return report;
		}
	}

	public static class Calamus {
		private static final C_48336468 WATERLOGGED = C_89427668.f_43470614;
		private static final C_60377835 WATER = C_13112583.f_51371094;

		public static String play() {
			C_75957563 bed = new C_75957563(new C_81592558.C_71630942());
			String report = "";
			C_49764715 world = new C_49764715();
			for (C_41470581 fluid : new C_41470581[] {WATER.m_64041088(false), new C_41470581(WATER, 7), null}) {
				C_32594356 pos = new C_32594356();
				if (fluid != null) {
					world.fluids.put(pos, fluid);
				}
				C_15815210 state = bed.m_05287994(new C_46212859(world, pos));
				bed.m_05745985(state, null, state, world, pos, pos);
				C_41470581 bedFluid = bed.m_41172137(state);
				report += BedsInWater.line(fluid == null ? 0 : fluid.m_45041541(), state.m_34203488(WATERLOGGED),
						bedFluid.m_16253015(C_97070247.f_06772146) && bedFluid.m_45041541() == 8, world.ticks.get(pos) == WATER);
			}
			return report;
		}

		/** A bed placed where a block stands: no room. */
		public static C_15815210 blocked() {
			C_75957563 bed = new C_75957563(new C_81592558.C_71630942());
			C_49764715 world = new C_49764715();
			C_32594356 pos = new C_32594356();
			// The bed's own default state fills the spot first, so placement there finds it taken
			// and null is expected.
			world.states.put(pos, bed.defaultState);
			return bed.m_05287994(new C_46212859(world, pos));
		}

		/** Water poured into a dry bed, poured again and taken back; then a dry bed drained. */
		public static List<Boolean> bucket() {
			C_75957563 bed = new C_75957563(new C_81592558.C_71630942());
			// Throws ClassCastException unless the loaded bed class implements C_36544769.
			C_36544769 container = (C_36544769) bed;
			C_49764715 world = new C_49764715();
			C_32594356 pos = new C_32594356();
			// The nine values, in the order the test expects: two container calls on the dry
			// state, its stored waterlogged value and water tick; two calls on the now stored
			// state; the drain returning water and the waterlogged value left after; and draining
			// the dry state giving f_72207105.
			C_15815210 dry = bed.m_05287994(new C_46212859(world, pos));
			// In order: each call sees what the ones before it left in the world
			return Arrays.asList(container.m_29135858(world, pos, dry, WATER), container.m_54802086(world, pos, dry, WATER.m_64041088(false)),
					world.states.get(pos).m_34203488(WATERLOGGED), world.ticks.get(pos) == WATER,
					container.m_29135858(world, pos, world.states.get(pos), WATER), container.m_54802086(world, pos, world.states.get(pos), WATER.m_64041088(false)),
					((C_04168929) bed).m_26932205(world, pos, world.states.get(pos)) == WATER, world.states.get(pos).m_34203488(WATERLOGGED),
					((C_04168929) bed).m_26932205(world, pos, dry) == C_13112583.f_72207105);
		}
	}
}
