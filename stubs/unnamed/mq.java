// Host stand-in: the protection enchantment of Minecraft 1.2.5; z is the kind (0 all, 1 fire, 2 fall, 3 blast, 4 projectile).
package unnamed;

public class mq extends jt
{
	public final int z;

	public mq(int id, int type)
	{
		super(id);
		z = type;
	}
}
