// Host stand-in: the item that places its block (Minecraft 1.2.5); it shares the block's id.
package unnamed;

public class ib extends yr
{
	public ib(int blockId)
	{
		super(blockId);
	}

	public boolean a(aan stack, yw player, xd world, int x, int y, int z, int side)
	{
		int[] off = {0, -1, 0, 0, 1, 0, 0, 0, -1, 0, 0, 1, -1, 0, 0, 1, 0, 0};
		x += off[side * 3];
		y += off[side * 3 + 1];
		z += off[side * 3 + 2];
		if (stack.a == 0 || world.a(x, y, z) != 0)
			return false;
		world.a(x, y, z, bQ, b(stack.i()));
		stack.a--;
		return true;
	}

	/** The metadata a stack of this damage places. */
	public int b(int damage)
	{
		return 0;
	}
}
