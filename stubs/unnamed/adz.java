// Host stand-in: the tessellator of Minecraft 1.2.5; it draws its quads with GL11 immediate mode.
package unnamed;

import org.lwjgl.opengl.GL11;

public class adz
{
	public static adz a = new adz();

	/** Starts a batch of quads. */
	public void b()
	{
		GL11.glBegin(GL11.GL_QUADS);
	}

	public void a(double x, double y, double z, double u, double v)
	{
		GL11.glTexCoord2d(u, v);
		GL11.glVertex3d(x, y, z);
	}

	public void b(float x, float y, float z)
	{
		GL11.glNormal3f(x, y, z);
	}

	/** Draws the batch. */
	public void a()
	{
		GL11.glEnd();
	}
}
