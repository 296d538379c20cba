// Host stand-in: the player controller of Minecraft 1.2.5; h() tells creative mode.
package unnamed;

public class ow
{
	public boolean creative;

	/** Stops breaking a block. */
	public void a()
	{
	}

	public boolean h()
	{
		return creative;
	}
}
