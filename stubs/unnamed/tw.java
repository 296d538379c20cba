// Host stand-in: the item renderer for screens in Minecraft 1.2.5: icons only, no overlay.
package unnamed;

public class tw
{
	/** Draws a stack's icon at (x, y) in screen pixels. */
	public void a(fr font, aaw engine, aan stack, int x, int y)
	{
		ri.icon(engine, stack, x, y + 16, x + 16, y);
	}

	/** The count and damage overlay; this stand-in draws none. */
	public void b(fr font, aaw engine, aan stack, int x, int y)
	{
	}
}
