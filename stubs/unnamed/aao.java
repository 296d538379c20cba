// Host stand-in: the entity list of Minecraft 1.2.5: entity classes by name and id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class aao
{
	public static final Map<Class, String> names = new HashMap<>();
	public static final Map<Integer, Class> classes = new HashMap<>();

	public static void a(Class type, String name, int id)
	{
		names.put(type, name);
		classes.put(id, type);
	}

	public static String b(nn entity)
	{
		return names.get(entity.getClass());
	}
}
