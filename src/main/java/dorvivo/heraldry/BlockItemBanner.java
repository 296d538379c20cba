package dorvivo.heraldry;

import unnamed.ib;

/**
 * The banner's item: the stack's damage is the colour, and it places a banner of that colour.
 */
public class BlockItemBanner extends ib
{
	public BlockItemBanner(int id)
	{
		super(id);
	}

	@Override
	public int b(int damage)
	{
		return damage;
	}
}
