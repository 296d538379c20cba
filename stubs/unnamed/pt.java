// Host stand-in: the torch block of Minecraft 1.2.5.
package unnamed;

public class pt extends pb
{
	public pt(int id)
	{
		super(id, acn.a);
	}
}
