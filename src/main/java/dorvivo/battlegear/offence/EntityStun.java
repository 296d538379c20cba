package dorvivo.battlegear.offence;

import unnamed.acq;
import unnamed.nn;
import unnamed.xd;

/**
 * Holds a stunned target where it stood until its ticks run out or the target dies.
 */
public class EntityStun extends nn
{
	private acq target;
	private int ticks;
	private double x, y, z;

	public EntityStun(xd world)
	{
		super(world);
	}

	public EntityStun(xd world, acq target, int ticks)
	{
		this(world);
		this.target = target;
		this.ticks = ticks;
		x = target.o;
		y = target.p;
		z = target.q;
	}

	@Override
	public void onUpdate()
	{
		if (target == null || target.dead || ticks-- <= 0)
		{
			E();
			return;
		}
		target.d(x, y, z);
		target.r = 0;
		target.s = 0;
		target.t = 0;
	}
}
