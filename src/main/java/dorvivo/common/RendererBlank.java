package dorvivo.common;

import unnamed.nn;
import unnamed.ro;

/**
 * Renderer for the entities that are never seen: it draws nothing.
 */
public class RendererBlank extends ro
{
	@Override
	public void a(nn entity, double x, double y, double z, float yaw, float partialTicks)
	{
	}
}
