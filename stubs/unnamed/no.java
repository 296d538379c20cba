// Host stand-in: the NBT list of Minecraft 1.2.5, written from the mod's calls.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class no
{
	private final List<Object> tags = new ArrayList<>();

	public void a(Object tag)
	{
		tags.add(tag);
	}

	public Object a(int i)
	{
		return tags.get(i);
	}

	public int d()
	{
		return tags.size();
	}
}
