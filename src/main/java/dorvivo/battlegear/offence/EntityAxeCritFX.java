package dorvivo.battlegear.offence;

import unnamed.ep;
import unnamed.xd;

/**
 * The spark of a waraxe crit: it drifts with its motion and fades.
 */
public class EntityAxeCritFX extends ep
{
	public EntityAxeCritFX(xd world, double x, double y, double z, double motionX, double motionY, double motionZ, int age)
	{
		super(world, x, y, z, motionX, motionY, motionZ);
		this.age = age;
	}
}
