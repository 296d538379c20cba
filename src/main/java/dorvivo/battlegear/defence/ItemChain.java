package dorvivo.battlegear.defence;

import unnamed.yr;

/**
 * Chain links, crafted from iron and made into chain armour.
 */
public class ItemChain extends yr
{
	public ItemChain(int id)
	{
		super(id);
	}
}
