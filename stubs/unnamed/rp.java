// Host stand-in: the player renderer of Minecraft 1.2.5; it draws what the player holds and no body.
package unnamed;

import org.lwjgl.opengl.GL11;

public class rp extends ro
{
	public void a(nn entity, double x, double y, double z, float yaw, float partial)
	{
		yw player = (yw)entity;
		GL11.glPushMatrix();
		GL11.glTranslated(x, y - player.H, z);
		GL11.glRotatef(-player.bd, 0.0F, 1.0F, 0.0F);
		a(player, partial);
		GL11.glPopMatrix();
	}

	/** Draws the stack in hand at the right hand. */
	protected void a(yw player, float partial)
	{
		if (player.av() == null)
			return;
		GL11.glPushMatrix();
		GL11.glTranslatef(-0.35F, 0.7F, 0.1F);
		GL11.glScalef(0.6F, 0.6F, 0.6F);
		ModLoader.getMinecraftInstance().u.c.a(player, player.av());
		GL11.glPopMatrix();
	}
}
