// Stand-in for Fabric Loader's VersionPredicate: one comparison (<, <=, >, >= or =) with a version.
package net.fabricmc.loader.api.metadata.version;

import net.fabricmc.loader.api.Version;
import net.fabricmc.loader.api.VersionParsingException;

public class VersionPredicate {
	private final String operator;
	private final Version version;

	private VersionPredicate(String operator, Version version) {
		this.operator = operator;
		this.version = version;
	}

	/**
	 * A bare version never matches here; Fabric Loader reads it as equality.
	 */
	public static VersionPredicate parse(String predicate) throws VersionParsingException {
		String operator = predicate.replaceAll("^([<>]?=?).*", "$1");
		return new VersionPredicate(operator, Version.parse(predicate.substring(operator.length())));
	}

	public boolean test(Version other) {
		int c = other.compareTo(version);
		return c < 0 && operator.startsWith("<") || c > 0 && operator.startsWith(">") || c == 0 && operator.endsWith("=");
	}
}
