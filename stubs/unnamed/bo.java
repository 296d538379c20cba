// Host stand-in: the 3D vector of Minecraft 1.2.5, written from the mod's calls.
package unnamed;

public class bo
{
	public double a, b, c;

	public bo(double x, double y, double z)
	{
		a = x;
		b = y;
		c = z;
	}

	public bo c(double x, double y, double z)
	{
		return new bo(a + x, b + y, c + z);
	}

	public double d(bo other)
	{
		double x = other.a - a, y = other.b - b, z = other.c - c;
		return Math.sqrt(x * x + y * y + z * z);
	}
}
