/*
 * A shield item whose icons all come from the shared Mine&Blade item sheet. The constructor picks
 * the plain or colour-specific icon from the material. getIndex tells the renderer which icon to
 * draw on each pass.
 */
package dorvivo.battlegear.defence;

import forge.ITextureProvider;

import dorvivo.common.EnumColour;

import unnamed.mod_MineAndBlade;

public class ItemShield_Forge extends ItemShield implements ITextureProvider
{		
	
	public ItemShield_Forge(int id, EnumShieldMaterial material, EnumColour colour)
	{
		super(id, material);
		this.material=material;
        bR = 1;
        this.colour=colour;
        // Coloured icons sit in a run starting at colouredShieldIndex, one per colour ordinal.
        if (colour!=EnumColour.None)
        	e(material.colouredShieldIndex+colour.ordinal());
        else
        	e(material.plainShieldIndex);
        g(material.getMaxDamage());
	}

    public boolean isRepairable()
    {
        return false;
    }
 
    public String getTextureFile()
    {
        return mod_MineAndBlade.imageFolder+"/battlegear/items/Mine&BladeItems.png";
    }

	/**
	 * Pass 0 draws the material's back, pass 1 the value held in bS, and pass 2 the trim. Any
	 * other pass falls back to icon 0.
	 */
	public int getIndex(int pass) {
        switch(pass) {
        case 0:
        	return material.shieldBackIndex;
        case 1:
        	return bS;
        case 2:
        	return material.shieldTrimIndex;
        default:
            return 0;
        }
	}
	
}
