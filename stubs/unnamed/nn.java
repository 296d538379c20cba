// Host stand-in: the entity base class of Minecraft 1.2.5, written from the mod's calls.
package unnamed;

public class nn
{
	public xd k;
	public double o, p, q, r, s, t;
	public float u, v, H, I = 0.6F, J = 1.8F;
	public wu y = new wu(0, 0, 0, 0, 0, 0);
	public boolean al, dead;
	public int fire;

	public nn(xd world)
	{
		k = world;
	}

	/** Sets the position and moves the bounding box with it. */
	public void d(double x, double y, double z)
	{
		o = x;
		p = y;
		q = z;
		this.y = new wu(x - I / 2, y, z - I / 2, x + I / 2, y + J, z + I / 2);
	}

	public void onUpdate()
	{
		d(o + r, p + s, q + t);
		if (fire > 0)
			fire--;
	}

	public boolean a(md source, int amount)
	{
		return false;
	}

	/** Marks the entity as hit; with no server to tell, this stand-in does nothing. */
	public void k()
	{
	}

	public void D()
	{
		fire = 0;
	}

	public void e(int seconds)
	{
		fire = Math.max(fire, seconds * 20);
	}

	public void E()
	{
		dead = true;
	}

	public boolean l_()
	{
		return false;
	}

	public float j_()
	{
		return 0.1F;
	}

	/** Eye height above the feet. */
	public float I()
	{
		return J * 0.85F;
	}
}
