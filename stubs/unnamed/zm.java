// Host stand-in: the zombie of Minecraft 1.2.5: it walks to the player and hits it once a second in reach.
package unnamed;

public class zm extends acq
{
	private int attackTime;

	public zm(xd world)
	{
		super(world);
	}

	public void onUpdate()
	{
		for (nn entity : k.entities)
		{
			if (!(entity instanceof yw) || entity.dead)
				continue;
			double dx = entity.o - o, dz = entity.q - q, dist = Math.sqrt(dx * dx + dz * dz);
			if (dist > 1.0D)
				d(o + dx / dist * 0.05D, p, q + dz / dist * 0.05D);
			u = (float)Math.toDegrees(Math.atan2(-dx, dz));
			if (--attackTime <= 0 && dist < 2.0D)
			{
				attackTime = 20;
				entity.a(new md("mob", this), 2);
			}
		}
		super.onUpdate();
	}
}
