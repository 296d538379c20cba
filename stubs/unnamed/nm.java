// Host stand-in: the arrow of Minecraft 1.2.5, written from the mod's calls.
package unnamed;

public class nm extends nn
{
	public acq shooter;

	public nm(xd world, acq shooter, float speed)
	{
		super(world);
		this.shooter = shooter;
		I = J = 0.5F;
		d(shooter.o, shooter.p + shooter.I() - 0.1D, shooter.q);
	}

	/** Sets the heading: the motion along (x, y, z) at the given speed. */
	public void a(double x, double y, double z, float speed, float spread)
	{
		double len = Math.sqrt(x * x + y * y + z * z);
		r = x / len * speed;
		s = y / len * speed;
		t = z / len * speed;
	}
}
