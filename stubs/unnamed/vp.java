// Host stand-in: the screen base of Minecraft 1.2.5: p the game, q and r the scaled size.
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class vp
{
	public Minecraft p;
	public int q, r;
	public boolean t;

	public void a(Minecraft mc, int width, int height)
	{
		p = mc;
		q = width;
		r = height;
		c();
	}

	/** Lays the screen out. */
	public void c()
	{
	}

	/** Called every tick while open. */
	public void a()
	{
	}

	public void a(int mouseX, int mouseY, float partial)
	{
	}

	protected void a(int mouseX, int mouseY, int button)
	{
	}

	protected void a(char c, int key)
	{
		if (key == 1)
			p.a((vp)null);
	}

	/** Called when the screen closes. */
	public void e()
	{
	}

	/** Hands the screen the clicks and key presses of this tick, in scaled pixels. */
	public void handleInput()
	{
		while (Mouse.next())
			if (Mouse.getEventButtonState() && p.s == this)
				a(Mouse.getEventX() * q / p.d, r - Mouse.getEventY() * r / p.e - 1, Mouse.getEventButton());
		while (Keyboard.next())
			if (Keyboard.getEventKeyState() && p.s == this)
				a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
	}

	/** Draws part of the bound 256x256 texture at (x, y). */
	public void b(int x, int y, int u, int v, int width, int height)
	{
		float s = 1 / 256.0F;
		adz tessellator = adz.a;
		tessellator.b();
		tessellator.a(x, y + height, 0, u * s, (v + height) * s);
		tessellator.a(x + width, y + height, 0, (u + width) * s, (v + height) * s);
		tessellator.a(x + width, y, 0, (u + width) * s, v * s);
		tessellator.a(x, y, 0, u * s, v * s);
		tessellator.a();
	}
}
