// Host stand-in: the fireball of Minecraft 1.2.5, written from the mod's calls.
package unnamed;

public class bt extends nn
{
	public acq shooter;

	public bt(xd world, acq shooter, double x, double y, double z)
	{
		super(world);
		this.shooter = shooter;
		I = J = 1.0F;
		double len = Math.sqrt(x * x + y * y + z * z);
		d(shooter.o, shooter.p, shooter.q);
		r = x / len * 0.1D;
		s = y / len * 0.1D;
		t = z / len * 0.1D;
	}
}
