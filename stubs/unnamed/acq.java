// Host stand-in: the living entity of Minecraft 1.2.5, written from the mod's calls.
package unnamed;

public class acq extends nn
{
	public int health = 20;

	public acq(xd world)
	{
		super(world);
	}

	public boolean l_()
	{
		return !dead;
	}

	public boolean a(md source, int amount)
	{
		if (dead)
			return false;
		nn from = source.a();
		if (from != null)
		{
			double dx = o - from.o, dz = q - from.q, len = Math.max(Math.sqrt(dx * dx + dz * dz), 0.01D);
			r = dx / len * 0.4D;
			s = 0.4D;
			t = dz / len * 0.4D;
		}
		damageEntity(source, amount);
		return true;
	}

	public void damageEntity(md source, int amount)
	{
		health -= amount;
		if (health <= 0)
			onDeath(source);
	}

	public void onDeath(md source)
	{
		dead = true;
	}

	public void onUpdate()
	{
		super.onUpdate();
		r *= 0.5D;
		t *= 0.5D;
		// A knocked-up entity falls back to the ground at y 0.
		al = p <= 0;
		if (al)
			d(o, 0, q);
		s = al ? 0 : s - 0.08D;
	}

	/** Eye position. */
	public bo j(float partial)
	{
		return new bo(o, p + I(), q);
	}

	/** Look vector from yaw and pitch (yaw 0 looks along +z). */
	public bo k(float partial)
	{
		double yaw = Math.toRadians(u), pitch = Math.toRadians(v);
		return new bo(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
}
