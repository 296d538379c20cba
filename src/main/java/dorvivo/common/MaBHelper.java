package dorvivo.common;

import dorvivo.battlegear.PlayerInventoryExtra;
import dorvivo.battlegear.defence.ItemShield;
import dorvivo.battlegear.offence.ItemSpear;

import unnamed.MaBPlayerHooks;
import unnamed.ModLoader;
import unnamed.aak;
import unnamed.aan;
import unnamed.acq;
import unnamed.adz;
import unnamed.bc;
import unnamed.lx;
import unnamed.pb;
import unnamed.pt;
import unnamed.yr;
import unnamed.yw;

/**
 * The rules of the weapon slots and a few shared actions.
 */
public class MaBHelper
{
	/** By item id: main weapons that leave the other hand free, for a shield or a second weapon. */
	public static boolean[] validShieldWeapons = new boolean[yr.d.length];
	/** By block id: blocks the off-hand torch is not placed against, as using them opens something. */
	public static boolean[] blacklistBlocks = new boolean[pb.m.length];

	/**
	 * Refills both tables from the items and blocks there are now: every sword-like weapon but the
	 * spears, which take both hands, leaves room, and every block that keeps a tile entity or is the workbench is
	 * blacklisted.
	 */
	public static void reSetValidWeapons(MaBPlayerHooks hooks)
	{
		for (int i = 0; i < yr.d.length; i++)
			validShieldWeapons[i] = yr.d[i] instanceof lx && !(yr.d[i] instanceof ItemSpear);
		for (int i = 0; i < pb.m.length; i++)
			blacklistBlocks[i] = pb.m[i] instanceof bc || pb.m[i] == pb.ay;
	}

	public static boolean isValidMainWeapon(yr item)
	{
		return item instanceof lx;
	}

	/**
	 * The off-hand takes a shield, a one-handed weapon or the torch, and only beside an empty main
	 * slot or a main weapon that leaves room.
	 */
	public static boolean isValidOffHandWeapon(yr item)
	{
		aak inventory = ModLoader.getMinecraftInstance().h.ap;
		aan main = inventory instanceof PlayerInventoryExtra ? ((PlayerInventoryExtra)inventory).getMainWeapon(0) : null;
		if (main != null && !validShieldWeapons[main.c])
			return false;
		return item instanceof ItemShield || validShieldWeapons[item.bQ] || item.bQ == pt.aq.bO;
	}

	/** Pushes the target away from the player. */
	public static void knockBack(acq target, yw player, float strength)
	{
		double dx = target.o - player.o;
		double dz = target.q - player.q;
		double distance = Math.max(Math.sqrt(dx * dx + dz * dz), 0.01D);
		target.r += dx / distance * 0.5D * strength;
		target.s += 0.2D * strength;
		target.t += dz / distance * 0.5D * strength;
	}

	/**
	 * Draws the shield's icon as a flat item on the unit square: front, back at the given thickness,
	 * and one edge strip per icon pixel (res pixels a side) across each axis.
	 */
	public static void drawShield(adz tessellator, float maxU, float minV, float minU, float maxV, float thickness, float res, float resSq)
	{
		tessellator.b();
		tessellator.b(0.0F, 0.0F, 1.0F);
		tessellator.a(0, 0, 0, maxU, maxV);
		tessellator.a(1, 0, 0, minU, maxV);
		tessellator.a(1, 1, 0, minU, minV);
		tessellator.a(0, 1, 0, maxU, minV);
		tessellator.b(0.0F, 0.0F, -1.0F);
		tessellator.a(0, 1, -thickness, maxU, minV);
		tessellator.a(1, 1, -thickness, minU, minV);
		tessellator.a(1, 0, -thickness, minU, maxV);
		tessellator.a(0, 0, -thickness, maxU, maxV);
		for (int i = 0; i < res; i++)
		{
			float f = i / res;
			float u = maxU + (minU - maxU) * f;
			float v = maxV + (minV - maxV) * f;
			tessellator.b(-1.0F, 0.0F, 0.0F);
			tessellator.a(f, 0, -thickness, u, maxV);
			tessellator.a(f, 0, 0, u, maxV);
			tessellator.a(f, 1, 0, u, minV);
			tessellator.a(f, 1, -thickness, u, minV);
			tessellator.b(0.0F, -1.0F, 0.0F);
			tessellator.a(0, f, 0, maxU, v);
			tessellator.a(0, f, -thickness, maxU, v);
			tessellator.a(1, f, -thickness, minU, v);
			tessellator.a(1, f, 0, minU, v);
		}
		tessellator.a();
	}

	/**
	 * Adds a shapeless recipe whose shield ingredients match at any damage (damage -1), so worn
	 * shields can be used; takenFromCrafting then carries the damage over.
	 */
	public static void addDamageRecipe(aan output, Object[] input)
	{
		Object[] ingredients = input.clone();
		for (int i = 0; i < ingredients.length; i++)
		{
			if (ingredients[i] instanceof aan && ((aan)ingredients[i]).a() instanceof ItemShield)
				ingredients[i] = new aan(((aan)ingredients[i]).a(), 1, -1);
		}
		ModLoader.addShapelessRecipe(output, ingredients);
	}
}
