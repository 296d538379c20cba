// Host stand-in for PlayerAPI: keeps the registered base classes and gives each player one base of each.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class PlayerAPI
{
	private static final Map<String, Class> registered = new LinkedHashMap<>();

	public final yw player;
	public final Map<String, PlayerBase> bases = new LinkedHashMap<>();

	public static void register(String id, Class baseClass)
	{
		registered.put(id, baseClass);
	}

	public PlayerAPI(yw player)
	{
		this.player = player;
		for (Map.Entry<String, Class> entry : registered.entrySet())
		{
			try
			{
				bases.put(entry.getKey(), (PlayerBase)entry.getValue().getConstructor(PlayerAPI.class).newInstance(this));
			}
			catch (ReflectiveOperationException e)
			{
				throw new RuntimeException(e);
			}
		}
	}

	/** The base whose override hooks run: the last registered, or a plain one. */
	public PlayerBase last()
	{
		PlayerBase last = new PlayerBase(this);
		for (PlayerBase base : bases.values())
			last = base;
		return last;
	}
}
