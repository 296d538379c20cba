// Host stand-in: the item stack of Minecraft 1.2.5: a count, an item id, a damage and a tag.
package unnamed;

/**
 * Holds a count, item id, damage and optional tag; wear, splitting, copying and NBT reads and
 * writes all work on these fields.
 */
public class aan
{
	public int a, c;
	public ady d;
	private int damage;

	public aan(yr item)
	{
		this(item, 1);
	}

	public aan(yr item, int count)
	{
		this(item, count, 0);
	}

	public aan(yr item, int count, int damage)
	{
		this(item.bQ, count, damage);
	}

	public aan(pb block, int count, int damage)
	{
		this(block.bO, count, damage);
	}

	public aan(int id, int count, int damage)
	{
		c = id;
		a = count;
		this.damage = damage;
	}

	public yr a()
	{
		return yr.d[c];
	}

	public int i()
	{
		return damage;
	}

	public void b(int value)
	{
		damage = value;
	}

	public int j()
	{
		return a().h();
	}

	public boolean g()
	{
		return j() > 0 && damage > 0;
	}

	/** Wears the item; a worn-out item leaves the stack. */
	public void a(int amount, acq owner)
	{
		if (j() <= 0)
			return;
		damage += amount;
		if (damage > j())
		{
			a--;
			damage = 0;
		}
	}

	/** Splits off up to count items. */
	public aan a(int count)
	{
		a -= count;
		aan part = new aan(c, count, damage);
		part.d = d;
		return part;
	}

	public float a(pb block)
	{
		return a().a(this, block);
	}

	public int a(nn entity)
	{
		return a().a(entity);
	}

	public boolean a(yw player, xd world, int x, int y, int z, int side)
	{
		return a().a(this, player, world, x, y, z, side);
	}

	public boolean c(aan other)
	{
		return other != null && other.c == c && other.damage == damage;
	}

	public void d(ady tag)
	{
		d = tag;
	}

	/** The enchantment list, or null. */
	public no p()
	{
		return d != null && d.b("ench") ? d.m("ench") : null;
	}

	public boolean u()
	{
		return p() != null;
	}

	public ady b(ady nbt)
	{
		nbt.a("id", (short)c);
		nbt.a("Count", (byte)a);
		nbt.a("Damage", (short)damage);
		if (d != null)
			nbt.a("tag", d);
		return nbt;
	}

	public static aan a(ady nbt)
	{
		aan stack = new aan(nbt.e("id"), nbt.d("Count"), nbt.e("Damage"));
		stack.d = nbt.l("tag");
		return yr.d[stack.c] == null ? null : stack;
	}

	public static aan b(aan stack)
	{
		if (stack == null)
			return null;
		aan copy = new aan(stack.c, stack.a, stack.damage);
		// The copy shares the tag object here, whereas the real item stack copies its tag.
		copy.d = stack.d;
		return copy;
	}
}
