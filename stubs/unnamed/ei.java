// Host stand-in: a dropped item lying in the world (Minecraft 1.2.5).
package unnamed;

public class ei extends nn
{
	public aan a;

	public ei(xd world, double x, double y, double z, aan stack)
	{
		super(world);
		a = stack;
		d(x, y, z);
	}
}
