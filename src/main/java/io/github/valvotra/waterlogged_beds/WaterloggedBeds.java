/*
 * Declares the mod identifier as a public string constant.
 */
package io.github.valvotra.waterlogged_beds;

public class WaterloggedBeds {
	public static final String MOD_ID = "waterlogged-beds";
}
