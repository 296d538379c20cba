// Host stand-in: the tile entity of Minecraft 1.2.5: data kept at a placed block.
package unnamed;

public class te
{
	public xd i;
	public int j, k, l;

	/** The metadata of the block it stands at. */
	public int h()
	{
		return i.e(j, k, l);
	}
}
