// Host stand-in: the crafting grid of Minecraft 1.2.5; a slot past the grid reads as empty.
package unnamed;

public class ci implements io
{
	public final int width;
	private final aan[] stacks;

	public ci(int width, int height)
	{
		this.width = width;
		stacks = new aan[width * height];
	}

	public int a()
	{
		return stacks.length;
	}

	public aan k_(int slot)
	{
		return slot < stacks.length ? stacks[slot] : null;
	}

	public aan a(int slot, int count)
	{
		aan stack = stacks[slot];
		stacks[slot] = null;
		return stack;
	}

	public void a(int slot, aan stack)
	{
		stacks[slot] = stack;
	}
}
