// Host stand-in: the lighting helper of Minecraft 1.2.5.
package unnamed;

import org.lwjgl.opengl.GL11;

public class tf
{
	/** Lighting off. */
	public static void a()
	{
		GL11.glDisable(GL11.GL_LIGHTING);
	}

	/** Lighting for items in the world; it lights the colour set with glColor. */
	public static void b()
	{
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_LIGHT0);
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);
	}

	/** Lighting for items on a screen. */
	public static void c()
	{
		b();
	}
}
