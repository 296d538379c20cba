// Host stand-in: a block that keeps a tile entity (Minecraft 1.2.5); the chest is one.
package unnamed;

public class bc extends pb
{
	public bc(int id, acn material)
	{
		super(id, material);
	}

	/** The tile entity a placed block gets. */
	public te a_()
	{
		return new te();
	}
}
