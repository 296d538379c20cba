// Host stand-in: the particle of Minecraft 1.2.5: it drifts with its motion and fades out over its life.
package unnamed;

public class ep extends nn
{
	public int age, maxAge = 20;
	public float alpha = 1.0F;

	public ep(xd world, double x, double y, double z, double vx, double vy, double vz)
	{
		super(world);
		I = J = 0.2F;
		d(x, y, z);
		r = vx;
		s = vy;
		t = vz;
	}

	public void onUpdate()
	{
		super.onUpdate();
		alpha = 1.0F - (float)age / maxAge;
		if (++age >= maxAge)
			E();
	}
}
