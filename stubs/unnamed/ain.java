// Host stand-in: the inventory screen of Minecraft 1.2.5, showing the player's own container.
package unnamed;

public class ain extends gb
{
	public ain(yw player)
	{
		super(player.aq);
	}

	protected void a(float partial, int mouseX, int mouseY)
	{
		p.p.b(p.p.b("/gui/inventory.png"));
		b(e, f, 0, 0, b, c);
	}
}
