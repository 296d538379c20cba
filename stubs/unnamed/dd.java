// Host stand-in: the container of Minecraft 1.2.5: the slots a screen shows, in list e.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class dd
{
	public List e = new ArrayList();

	protected yu a(yu slot)
	{
		slot.number = e.size();
		e.add(slot);
		return slot;
	}

	public yu b(int number)
	{
		return (yu)e.get(number);
	}

	/** Shift-click on a slot: moves its stack elsewhere. */
	public aan a(int number)
	{
		return null;
	}

	public abstract boolean b(yw player);
}
