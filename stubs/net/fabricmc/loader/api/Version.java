// Stand-in for Fabric Loader's Version: a semantic version, in semver's order.
package net.fabricmc.loader.api;

public class Version implements Comparable<Version> {
	private final String[] numbers;
	private final String[] preRelease;

	private Version(String[] numbers, String[] preRelease) {
		this.numbers = numbers;
		this.preRelease = preRelease;
	}

	/**
	 * Accepts any text and never throws, unlike Fabric Loader's Version.parse, which declares
	 * VersionParsingException and rejects an empty string.
	 */
	public static Version parse(String text) {
		String[] parts = text.split("\\+", 2)[0].split("-", 2);
		return new Version(parts[0].split("\\."), parts.length > 1 ? parts[1].split("\\.", -1) : null);
	}

	@Override
	public int compareTo(Version other) {
		for (int i = 0; i < Math.max(numbers.length, other.numbers.length); i++) {
			int c = compare(i < numbers.length ? numbers[i] : "0", i < other.numbers.length ? other.numbers[i] : "0");
			if (c != 0) {
				return c;
			}
		}
		if (preRelease == null || other.preRelease == null) {
			return preRelease == other.preRelease ? 0 : preRelease == null ? 1 : -1;
		}
		for (int i = 0; i < Math.min(preRelease.length, other.preRelease.length); i++) {
			int c = compare(preRelease[i], other.preRelease[i]);
			if (c != 0) {
				return c;
			}
		}
		return Integer.compare(preRelease.length, other.preRelease.length);
	}

	// Numbers as numbers and before words, words as text
	private static int compare(String a, String b) {
		boolean aNumber = a.matches("\\d+");
		boolean bNumber = b.matches("\\d+");
		return aNumber && bNumber ? Long.compare(Long.parseLong(a), Long.parseLong(b)) : aNumber != bNumber ? (aNumber ? -1 : 1) : a.compareTo(b);
	}
}
