/*
 * Maps tool and shield materials to display names and recipe ingredients by ordinal, so each table
 * must stay in the order of the enum that indexes it.
 */
package dorvivo.common;

import dorvivo.battlegear.defence.EnumShieldMaterial;

import unnamed.pb;
import unnamed.uk;
import unnamed.yr;

public class MBUtils
{
	public static final String[] materialNames = {"Wood", "Stone", "Iron", "Diamond", "Gold"};
	public static final String[] shieldMaterialNames = {"Wood", "Hide", "Iron", "Diamond", "Gold"};

	public static String getMaterialName(uk material)
	{
		return materialNames[material.ordinal()];
	}

	public static String getShieldMaterialName(EnumShieldMaterial material)
	{
		return shieldMaterialNames[material.ordinal()];
	}

	/**
	 * The recipe ingredient of a tool material: planks, cobblestone, iron ingot, diamond, gold ingot.
	 */
	public static Object getItemFromMaterial(uk material)
	{
		// Indexed by ordinal, so a material past the fifth throws ArrayIndexOutOfBoundsException.
		return new Object[] {pb.x, pb.w, yr.o, yr.n, yr.p}[material.ordinal()];
	}
}
