// Host stand-in: the damage source of Minecraft 1.2.5, written from the mod's calls.
package unnamed;

public class md
{
	public static final md l = new md("explosion", null);
	public static final md m = new md("generic", null);

	private final String type;
	private final nn source;
	private boolean isFire;

	public md(String type, nn source)
	{
		this.type = type;
		this.source = source;
	}

	public md fire()
	{
		isFire = true;
		return this;
	}

	/** The entity that dealt the damage, or null. */
	public nn a()
	{
		return source;
	}

	public String l()
	{
		return type;
	}

	/** Whether a projectile dealt the damage. */
	public boolean c()
	{
		return false;
	}

	/** Whether the damage passes armour; no source of this stand-in does. */
	public boolean e()
	{
		return false;
	}

	public boolean k()
	{
		return isFire;
	}
}
