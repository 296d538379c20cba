// Host stand-in: the item of Minecraft 1.2.5, written from the mod's calls. Items live in yr.d by id.
package unnamed;

public class yr
{
	public static final yr[] d = new yr[32000];
	public static final yr o = new yr(256).a("ingotIron"), n = new yr(257).a("diamond"), p = new yr(258).a("ingotGold");
	public static final yr D = new yr(259).a("stick"), aF = new yr(260).a("leather"), aW = new yr(261).a("dyePowder");
	public static final yr z = new lx(262, uk.c).a("swordIron");
	public static final yr Z = new ia(263, 0).a("helmetChain"), aa = new ia(264, 1).a("chestplateChain");
	public static final yr ab = new ia(265, 2).a("leggingsChain"), ac = new ia(266, 3).a("bootsChain");

	public final int bQ;
	public int bR = 64, bS;
	private int maxDamage;
	public String name;

	public yr(int id)
	{
		bQ = id;
		d[id] = this;
	}

	public yr a(String itemName)
	{
		name = itemName;
		return this;
	}

	public yr e(int iconIndex)
	{
		bS = iconIndex;
		return this;
	}

	public yr g(int damage)
	{
		maxDamage = damage;
		return this;
	}

	public int h()
	{
		return maxDamage;
	}

	public float a(aan stack, pb block)
	{
		return 1.0F;
	}

	public int a(nn entity)
	{
		return 1;
	}

	public aaq c(aan stack)
	{
		return aaq.a;
	}

	/** Use on a block face; true when something happened. */
	public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side)
	{
		return false;
	}
}
