// Host stand-in: the player's own container in Minecraft 1.2.5: the 2x2 crafting grid a, then the inventory.
package unnamed;

public class y extends dd
{
	public ci a = new ci(2, 2);

	public y(aak inventory, boolean singlePlayer)
	{
		for (int i = 0; i < 4; i++)
			a(new yu(a, i, 88 + i % 2 * 18, 26 + i / 2 * 18));
		for (int i = 0; i < inventory.a(); i++)
			a(new yu(inventory, i, i < 36 ? 8 + i % 9 * 18 : 8, i < 36 ? 84 + (i / 9 + 3) % 4 * 18 : 8 + (i - 36) * 18));
	}

	public boolean b(yw player)
	{
		return true;
	}
}
