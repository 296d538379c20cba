/*
 * Builds the weapon of material index i for each of the three kinds. The id is read from the
 * config under that material's key, the name is "MaB", the material name and the kind, and e gets
 * the kind's firstIndex plus i. Each item is a nested subclass whose getTextureFile returns the
 * shared sheet, so the kinds differ only in base class and key table. i must be valid for both
 * uk.values() and the key arrays, which have five entries.
 */
package dorvivo.battlegear.offence;

import forge.ITextureProvider;

import dorvivo.common.Config;
import dorvivo.common.MBUtils;

import unnamed.mod_MineAndBlade;
import unnamed.uk;

/**
 * The Forge way of making the weapons: their icons come from the mod's own item sheet instead of
 * overrides of the items sheet.
 */
public class OffenceForgeInitialiser
{
	public static ItemWaraxe initialiseWaraxe(int i, Config config)
	{
		// Example: i = 2 reads IronWaraxeID, 4002 by default, and names the item "MaB Iron
		// Waraxe", because getMaterialName picks by ordinal.
		return (ItemWaraxe)new Waraxe(config.getInt(Config.waraxeIdKeys[i]), uk.values()[i]).a("MaB " + MBUtils.getMaterialName(uk.values()[i]) + " Waraxe").e(ItemWaraxe.firstIndex + i);
	}

	public static ItemMace initialiseMace(int i, Config config)
	{
		return (ItemMace)new Mace(config.getInt(Config.maceIdKeys[i]), uk.values()[i]).a("MaB " + MBUtils.getMaterialName(uk.values()[i]) + " Mace").e(ItemMace.firstIndex + i);
	}

	public static ItemSpear initialiseSpear(int i, Config config)
	{
		return (ItemSpear)new Spear(config.getInt(Config.spearIdKeys[i]), uk.values()[i]).a("MaB " + MBUtils.getMaterialName(uk.values()[i]) + " Spear").e(ItemSpear.firstIndex + i);
	}

	/**
	 * One sheet path for all three kinds, rebuilt from imageFolder on each call.
	 */
	private static String sheet()
	{
		return mod_MineAndBlade.imageFolder + "/battlegear/items/Mine&BladeItems.png";
	}

	static class Waraxe extends ItemWaraxe implements ITextureProvider
	{
		Waraxe(int id, uk material)
		{
			super(id, material);
		}

		public String getTextureFile()
		{
			return sheet();
		}
	}

	static class Mace extends ItemMace implements ITextureProvider
	{
		Mace(int id, uk material)
		{
			super(id, material);
		}

		public String getTextureFile()
		{
			return sheet();
		}
	}

	static class Spear extends ItemSpear implements ITextureProvider
	{
		Spear(int id, uk material)
		{
			super(id, material);
		}

		public String getTextureFile()
		{
			return sheet();
		}
	}
}
