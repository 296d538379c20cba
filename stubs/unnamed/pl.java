// Host stand-in: the mouse-over result of Minecraft 1.2.5, written from the mod's calls.
package unnamed;

public class pl
{
	public aat a;
	public int b, c, d, e;
	public bo f;
	public nn g;

	public pl(nn entity)
	{
		a = aat.b;
		g = entity;
	}

	public pl(int x, int y, int z, int side, bo hit)
	{
		a = aat.a;
		b = x;
		c = y;
		d = z;
		e = side;
		f = hit;
	}
}
