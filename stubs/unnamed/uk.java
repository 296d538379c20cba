// Host stand-in: the tool material of Minecraft 1.2.5: uses, digging efficiency, damage.
package unnamed;

public enum uk
{
	a(60, 2.0F, 0), b(130, 4.0F, 1), c(250, 6.0F, 2), d(1500, 8.0F, 3), e(30, 12.0F, 0);

	private final int uses, damage;
	private final float efficiency;

	uk(int uses, float efficiency, int damage)
	{
		this.uses = uses;
		this.efficiency = efficiency;
		this.damage = damage;
	}

	public int a()
	{
		return uses;
	}

	public float b()
	{
		return efficiency;
	}

	public int c()
	{
		return damage;
	}
}
