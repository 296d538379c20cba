/*
 * A shield item that keeps its material and a colour, None until set, and passes the material's
 * maximum damage to g.
 */
package dorvivo.battlegear.defence;

import dorvivo.common.EnumColour;

import unnamed.yr;

public class ItemShield extends yr
{
	public EnumShieldMaterial material;
	public EnumColour colour = EnumColour.None;

	public ItemShield(int id, EnumShieldMaterial material)
	{
		super(id);
		this.material = material;
		bR = 1;
		g(material.getMaxDamage());
	}
}
