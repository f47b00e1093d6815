// Stand-in for Fabric Loader's Knot launcher: a fresh class loader for one Minecraft version, with its own Mixin.
package net.fabricmc.loader.impl.launch.knot;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

public class Knot extends URLClassLoader {
	private Function<String, byte[]> transformer;

	private Knot(URL[] urls) {
		super(urls, ClassLoader.getSystemClassLoader().getParent());
	}

	/** A loader over the class path and the extra entries (a mappings jar), with Mixin booted. */
	@SuppressWarnings("unchecked")
	public static ClassLoader boot(String gameVersion, URL... extra) throws Exception {
		System.setProperty("fabric.gameVersion", gameVersion);
		List<URL> urls = new ArrayList<>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			urls.add(new File(entry).toURI().toURL());
		}
		urls.addAll(Arrays.asList(extra));
		Knot knot = new Knot(urls.toArray(new URL[0]));
		knot.transformer = (Function<String, byte[]>) knot.loadClass(MixinServiceKnot.class.getName()).getMethod("boot").invoke(null);
		return knot;
	}

	/** Arguments: the Minecraft version and the main class to run. */
	public static void main(String[] args) throws Exception {
		boot(args[0]).loadClass(args[1]).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
	}

	@Override
	protected Class<?> findClass(String name) throws ClassNotFoundException {
		// Only net.minecraft classes reach Mixin here; Fabric's Knot transforms mods' classes too.
		if (!name.startsWith("net.minecraft.")) {
			return super.findClass(name);
		}
		byte[] bytes = transformer.apply(name);
		if (bytes == null) {
			throw new ClassNotFoundException(name);
		}
		return defineClass(name, bytes, 0, bytes.length);
	}
}
