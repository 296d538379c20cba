// Host stand-in: the player's inventory of Minecraft 1.2.5: 36 main slots (hotbar 0-8), then 4 armour slots.
package unnamed;

public class aak implements io
{
	public aan[] a = new aan[36], b = new aan[4];
	public int c;
	public yw d;
	private aan held;

	public aak(yw player)
	{
		d = player;
	}

	/** The stack in the selected hotbar slot. */
	public aan b()
	{
		return c < 9 ? a[c] : null;
	}

	public int a()
	{
		return a.length + b.length;
	}

	public aan k_(int slot)
	{
		return slot < a.length ? a[slot] : b[slot - a.length];
	}

	public void a(int slot, aan stack)
	{
		if (slot < a.length)
			a[slot] = stack;
		else
			b[slot - a.length] = stack;
	}

	public aan a(int slot, int count)
	{
		aan stack = k_(slot);
		if (stack == null)
			return null;
		if (stack.a <= count)
		{
			a(slot, null);
			return stack;
		}
		return stack.a(count);
	}

	/** Puts a stack into the first empty main slot. */
	public boolean a(aan stack)
	{
		for (int i = 0; i < a.length; i++)
			if (a[i] == null)
			{
				a[i] = stack;
				return true;
			}
		return false;
	}

	public boolean c(aan stack)
	{
		for (int i = 0; i < a(); i++)
			if (k_(i) != null && k_(i).c(stack))
				return true;
		return false;
	}

	/** Drops everything into the world. */
	public void i()
	{
		for (int i = 0; i < a(); i++)
			if (k_(i) != null)
			{
				d.a(k_(i), true);
				a(i, null);
			}
	}

	/** Copies another inventory's contents. */
	public void a(aak other)
	{
		for (int i = 0; i < a(); i++)
			a(i, aan.b(other.k_(i)));
		c = other.c;
	}

	public no a(no list)
	{
		for (int i = 0; i < a(); i++)
			if (k_(i) != null)
			{
				ady tag = new ady();
				tag.a("Slot", (byte)(i < a.length ? i : i - a.length + 100));
				list.a(k_(i).b(tag));
			}
		return list;
	}

	public void b(no list)
	{
		a = new aan[36];
		b = new aan[4];
		for (int i = 0; i < list.d(); i++)
		{
			ady tag = (ady)list.a(i);
			int slot = tag.d("Slot") & 0xff;
			if (slot < a.length)
				a[slot] = aan.a(tag);
			else if (slot >= 100 && slot < 100 + b.length)
				b[slot - 100] = aan.a(tag);
		}
	}

	public float a(pb block)
	{
		return b() == null ? 1.0F : b().a(block);
	}

	public int a(nn entity)
	{
		return b() == null ? 1 : b().a(entity);
	}

	/** The stack carried on the mouse. */
	public aan k()
	{
		return held;
	}

	public void b(aan stack)
	{
		held = stack;
	}
}
