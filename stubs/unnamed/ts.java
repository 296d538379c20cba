// Host stand-in: the tile entity renderer of Minecraft 1.2.5; tile entities draw through ts.renderers.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class ts
{
	public static final Map<Class, ts> renderers = new HashMap<>();

	public abstract void a(te tileEntity, double x, double y, double z, float partial);

	/** Draws a tile entity through the renderer registered for its class. */
	public static void render(te tileEntity, double x, double y, double z, float partial)
	{
		ts renderer = renderers.get(tileEntity.getClass());
		if (renderer != null)
			renderer.a(tileEntity, x, y, z, partial);
	}
}
