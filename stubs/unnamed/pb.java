// Host stand-in: the block of Minecraft 1.2.5, written from the mod's calls. Blocks live in pb.m by id.
package unnamed;

public class pb
{
	public static final pb[] m = new pb[256];
	public static final pb w = new pb(1, acn.e), x = new pb(2, acn.d), ab = new pb(3, acn.f);
	public static final pb aq = new pt(4), au = new bc(5, acn.d), ay = new pb(6, acn.d);

	public final int bO;
	public int bN;
	public final acn cd;

	public pb(int id, acn material)
	{
		bO = id;
		cd = material;
		m[id] = this;
		new ib(id);
	}

	/** How the block is drawn: 0 as a cube, other values by a mod's renderWorldBlock. */
	public int c()
	{
		return 0;
	}
}
