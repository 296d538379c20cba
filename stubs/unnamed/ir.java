// Host stand-in: the world renderer of Minecraft 1.2.5 (mc.u): entities, tile entities, then the item in hand (c).
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class ir
{
	private final Minecraft mc;
	public ri c;

	public ir(Minecraft mc)
	{
		this.mc = mc;
		c = new ri(mc);
	}

	/** Sets up the light map for items drawn on the screen; this stand-in has none. */
	public void b()
	{
	}

	/** Draws the world from the player's eyes. */
	public void a(float partial)
	{
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		float top = 0.05F * (float)Math.tan(Math.toRadians(35)), aspect = (float)mc.d / mc.e;
		GL11.glFrustum(-top * aspect, top * aspect, -top, top, 0.05F, 128.0F);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPushMatrix();
		GL11.glRotatef(mc.i.v, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(mc.i.u + 180.0F, 0.0F, 1.0F, 0.0F);
		bo eye = mc.i.j(partial);
		for (nn entity : mc.f.entities)
			if (entity != mc.i)
				ahu.a.a(entity, entity.o - eye.a, entity.p - eye.b, entity.q - eye.c, entity.u, partial);
		for (te tile : mc.f.tileEntities.values())
			ts.render(tile, tile.j - eye.a, tile.k - eye.b, tile.l - eye.c, partial);
		GL11.glPopMatrix();
		GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
		c.a(partial);
	}
}
