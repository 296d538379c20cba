package dorvivo.heraldry;

import unnamed.acn;
import unnamed.bc;
import unnamed.mod_MineAndBlade;
import unnamed.te;

/**
 * A banner: its metadata (0-15) is its colour, and its tile entity's renderer draws it.
 */
public class BlockBanner extends bc
{
	public BlockBanner(int id)
	{
		super(id, acn.f);
	}

	@Override
	public te a_()
	{
		return new TileEntityBanner();
	}

	@Override
	public int c()
	{
		return mod_MineAndBlade.bannerRenderID;
	}
}
