// Host stand-in: the container screen of Minecraft 1.2.5: d the container, b x c its size, (e, f) its corner.
package unnamed;

import org.lwjgl.input.Keyboard;

public abstract class gb extends vp
{
	public dd d;
	public int b = 176, c = 166, e, f;

	public gb(dd container)
	{
		d = container;
	}

	public void c()
	{
		e = (q - b) / 2;
		f = (r - c) / 2;
	}

	public void a(int mouseX, int mouseY, float partial)
	{
		a(partial, mouseX, mouseY);
		tw items = new tw();
		for (Object slot : d.e)
			if (((yu)slot).b() != null)
				items.a(p.q, p.p, ((yu)slot).b(), e + ((yu)slot).x, f + ((yu)slot).y);
		d();
	}

	/** Draws the background. */
	protected abstract void a(float partial, int mouseX, int mouseY);

	/** Draws the foreground. */
	protected void d()
	{
	}

	/** A click on a slot: with shift it moves the stack across, else the held stack and the slot's swap if it fits. */
	protected void a(int mouseX, int mouseY, int button)
	{
		for (Object each : d.e)
		{
			yu slot = (yu)each;
			if (mouseX < e + slot.x || mouseX >= e + slot.x + 16 || mouseY < f + slot.y || mouseY >= f + slot.y + 16)
				continue;
			aan held = p.h.ap.k();
			if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT))
				d.a(slot.number);
			else if (held == null || slot.a(held) && held.a <= slot.a())
			{
				p.h.ap.b(slot.b());
				slot.d(held);
			}
			return;
		}
	}

	/** Closing drops the stack held on the mouse. */
	public void e()
	{
		if (p.h.ap.k() != null)
		{
			p.h.a(p.h.ap.k(), false);
			p.h.ap.b((aan)null);
		}
	}
}
