// Host stand-in: the render manager of Minecraft 1.2.5: draws each entity with the renderer mapped to its class.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ahu
{
	public static ahu a = new ahu();

	public aaw e = new aaw();
	public float i;
	public final Map<Class, ro> renderers = new HashMap<>();

	public ro b(Class type)
	{
		while (type != null && !renderers.containsKey(type))
			type = type.getSuperclass();
		return type == null ? null : renderers.get(type);
	}

	public void a(nn entity, double x, double y, double z, float yaw, float partial)
	{
		ro renderer = b(entity.getClass());
		if (renderer != null)
			renderer.a(entity, x, y, z, yaw, partial);
	}
}
