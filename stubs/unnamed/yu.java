// Host stand-in: a slot of a container in Minecraft 1.2.5, showing one slot of an inventory.
package unnamed;

public class yu
{
	public final io inventory;
	public final int index, x, y;
	public int number;

	public yu(io inventory, int index, int x, int y)
	{
		this.inventory = inventory;
		this.index = index;
		this.x = x;
		this.y = y;
	}

	public aan b()
	{
		return inventory.k_(index);
	}

	public boolean c()
	{
		return b() != null;
	}

	public void d(aan stack)
	{
		inventory.a(index, stack);
	}

	/** The most items the slot holds. */
	public int a()
	{
		return inventory.d();
	}

	public boolean a(aan stack)
	{
		return true;
	}
}
