// Host stand-in: the damage source of a projectile in Minecraft 1.2.5, naming shooter and projectile.
package unnamed;

public class ft extends md
{
	private final nn projectile;

	public ft(String type, nn projectile, nn shooter)
	{
		super(type, shooter);
		this.projectile = projectile;
	}

	public nn b()
	{
		return projectile;
	}

	public boolean c()
	{
		return true;
	}
}
