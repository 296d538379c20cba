// Host stand-in: the axis-aligned box of Minecraft 1.2.5, written from the mod's calls.
package unnamed;

public class wu
{
	public double a, b, c, d, e, f;

	public wu(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		a = minX;
		b = minY;
		c = minZ;
		d = maxX;
		e = maxY;
		f = maxZ;
	}

	/** Stretches the box along a motion. */
	public wu a(double x, double y, double z)
	{
		return new wu(a + Math.min(x, 0), b + Math.min(y, 0), c + Math.min(z, 0), d + Math.max(x, 0), e + Math.max(y, 0), f + Math.max(z, 0));
	}

	/** Grows the box on every side. */
	public wu b(double x, double y, double z)
	{
		return new wu(a - x, b - y, c - z, d + x, e + y, f + z);
	}

	public boolean a(bo v)
	{
		return v.a > a && v.a < d && v.b > b && v.b < e && v.c > c && v.c < f;
	}

	/** Where the segment from start to end first enters the box, or null. */
	public pl a(bo start, bo end)
	{
		double[] min = {a, b, c}, max = {d, e, f}, s = {start.a, start.b, start.c};
		double[] dir = {end.a - start.a, end.b - start.b, end.c - start.c};
		double near = 0, far = 1;
		for (int i = 0; i < 3; i++)
		{
			if (dir[i] == 0)
			{
				if (s[i] < min[i] || s[i] > max[i])
					return null;
				continue;
			}
			double t1 = (min[i] - s[i]) / dir[i], t2 = (max[i] - s[i]) / dir[i];
			near = Math.max(near, Math.min(t1, t2));
			far = Math.min(far, Math.max(t1, t2));
		}
		if (near > far)
			return null;
		pl hit = new pl(null);
		hit.f = new bo(s[0] + dir[0] * near, s[1] + dir[1] * near, s[2] + dir[2] * near);
		return hit;
	}
}
