// Host stand-in: the NBT compound of Minecraft 1.2.5, written from the mod's calls.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps keys to NBT tags.
 */
public class ady
{
	private final Map<String, Object> tags = new HashMap<>();

	public void a(String key, byte value)
	{
		tags.put(key, value);
	}

	public void a(String key, short value)
	{
		tags.put(key, value);
	}

	public void a(String key, Object tag)
	{
		tags.put(key, tag);
	}

	public byte d(String key)
	{
		return tags.containsKey(key) ? (Byte)tags.get(key) : 0;
	}

	public short e(String key)
	{
		return tags.containsKey(key) ? (Short)tags.get(key) : 0;
	}

	public ady l(String key)
	{
		// Gives null for an absent key; the real class gives an empty compound.
		return (ady)tags.get(key);
	}

	public no m(String key)
	{
		return tags.containsKey(key) ? (no)tags.get(key) : new no();
	}

	public boolean b(String key)
	{
		return tags.containsKey(key);
	}
}
