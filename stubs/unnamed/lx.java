// Host stand-in: the sword of Minecraft 1.2.5, written from the mod's calls.
package unnamed;

public class lx extends yr
{
	private final int damage;

	public lx(int id, uk material)
	{
		super(id);
		bR = 1;
		g(material.a());
		damage = 4 + material.c() * 2;
	}

	public int a(nn entity)
	{
		return damage;
	}

	public float a(aan stack, pb block)
	{
		return 1.5F;
	}

	public aaq c(aan stack)
	{
		return aaq.d;
	}
}
