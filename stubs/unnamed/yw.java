// Host stand-in: the player of Minecraft 1.2.5 with PlayerAPI built in. Each hooked method runs the
// registered bases' hooks; a base's super call comes back to the player's own behaviour (local...).
package unnamed;

import net.minecraft.client.Minecraft;

public class yw extends acq
{
	public aak ap = new aak(this);
	public dd aq = new y(ap, true), ar = aq;
	public int az;
	public boolean ay;
	public float bw, bd, bf;
	public final PlayerAPI playerAPI;

	public yw(xd world)
	{
		super(world);
		H = 1.62F;
		playerAPI = new PlayerAPI(this);
	}

	public PlayerBase getPlayerBase(String name)
	{
		return playerAPI.bases.get(name);
	}

	/** The base whose override hooks run, the last registered one. */
	private PlayerBase top()
	{
		return playerAPI.last();
	}

	/** The stack in hand. */
	public aan av()
	{
		return ap.b();
	}

	/** The stack being used with the use button held; this stand-in uses none. */
	public aan ah()
	{
		return null;
	}

	/** Stops using the item. */
	public void am()
	{
	}

	/** Clears the item in use. */
	public void an()
	{
	}

	/** Closes the open screen. */
	public void af()
	{
		Minecraft.theMinecraft.a((vp)null);
	}

	/** Drops a stack into the world. */
	public void a(aan stack, boolean scatter)
	{
		k.a(new ei(k, o, p + 1, q, stack));
	}

	/** Breaks the given stack: it leaves the hand. */
	public void c(aan stack)
	{
		if (ap.b() == stack)
			ap.a(ap.c, null);
	}

	public void onUpdate()
	{
		for (PlayerBase base : playerAPI.bases.values())
			base.beforeOnUpdate();
		super.onUpdate();
		for (PlayerBase base : playerAPI.bases.values())
			base.beforeUpdateEntityActionState();
		if (ay)
		{
			if (++az >= 8)
			{
				az = 0;
				ay = false;
			}
		}
		else
			az = 0;
		bw = az / 8.0F;
		for (PlayerBase base : playerAPI.bases.values())
			base.afterUpdateEntityActionState();
		for (PlayerBase base : playerAPI.bases.values())
			base.afterOnUpdate();
	}

	public boolean a(md source, int amount)
	{
		boolean hit = super.a(source, amount);
		for (PlayerBase base : playerAPI.bases.values())
			base.afterAttackEntityFrom(source, amount);
		return hit;
	}

	public void damageEntity(md source, int amount)
	{
		top().damageEntity(source, amount);
	}

	public void localDamageEntity(md source, int amount)
	{
		super.damageEntity(source, amount);
	}

	/** Attacks an entity with the stack in hand, which wears. */
	public void k(nn target)
	{
		top().attackTargetEntityWithCurrentItem(target);
	}

	public void localAttackTargetEntityWithCurrentItem(nn target)
	{
		target.a(new md("player", this), ap.a(target));
		if (av() != null)
		{
			av().a(1, this);
			if (av().a <= 0)
				ap.a(ap.c, null);
		}
	}

	public void swingItem()
	{
		top().swingItem();
	}

	public void localSwingItem()
	{
		az = -1;
		ay = true;
	}

	public void onDeath(md source)
	{
		top().onDeath(source);
	}

	public void localOnDeath(md source)
	{
		super.onDeath(source);
	}

	public void respawnPlayer()
	{
		for (PlayerBase base : playerAPI.bases.values())
			base.afterRespawnPlayer();
	}

	public void readEntityFromNBT(ady nbt)
	{
		top().readEntityFromNBT(nbt);
	}

	public void localReadEntityFromNBT(ady nbt)
	{
		ap.b(nbt.m("Inventory"));
		health = nbt.e("Health");
	}

	public void writeEntityToNBT(ady nbt)
	{
		top().writeEntityToNBT(nbt);
	}

	public void localWriteEntityToNBT(ady nbt)
	{
		nbt.a("Inventory", ap.a(new no()));
		nbt.a("Health", (short)health);
	}
}
