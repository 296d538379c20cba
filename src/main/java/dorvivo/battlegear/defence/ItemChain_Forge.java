/*
 * Gives the chain-link item a texture file, the mod's item sheet under imageFolder, and passes the
 * fixed iconIndex to e.
 */
package dorvivo.battlegear.defence;

import forge.ITextureProvider;

import unnamed.mod_MineAndBlade;

public class ItemChain_Forge extends ItemChain implements ITextureProvider
{
	public static final int iconIndex = 10;

	public ItemChain_Forge(int id)
	{
		super(id);
		e(iconIndex);
	}

	public String getTextureFile()
	{
		return mod_MineAndBlade.imageFolder+"/battlegear/items/Mine&BladeItems.png";
	}
}
