// Host stand-in: the entity renderer base of Minecraft 1.2.5.
package unnamed;

public abstract class ro
{
	public abstract void a(nn entity, double x, double y, double z, float yaw, float partial);
}
