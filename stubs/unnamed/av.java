// Host stand-in: the small fireball of Minecraft 1.2.5 (a projectile the shield stops).
package unnamed;

public class av extends nn
{
	public av(xd world)
	{
		super(world);
	}
}
