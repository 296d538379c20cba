package dorvivo.render;

import dorvivo.battlegear.PlayerInventoryExtra;
import dorvivo.battlegear.defence.ItemShield;
import dorvivo.battlegear.defence.StuckArrow;

import org.lwjgl.opengl.GL11;

import unnamed.MaBPlayerHooks;
import unnamed.ModLoader;
import unnamed.aan;
import unnamed.adz;
import unnamed.mod_MineAndBlade;
import unnamed.rp;
import unnamed.yw;

/**
 * The player renderer, which also draws the off-hand item or shield in the left hand while weapons
 * are drawn, and the arrows stuck in the shield.
 */
public class RenderPlayerMaB extends rp
{
	@Override
	protected void a(yw player, float partialTicks)
	{
		super.a(player, partialTicks);
		if (!(player.ap instanceof PlayerInventoryExtra) || !((PlayerInventoryExtra)player.ap).weaponsDrawn)
			return;
		aan offhand = ((PlayerInventoryExtra)player.ap).getOffHandWeapon(0);
		if (offhand == null)
			return;
		GL11.glPushMatrix();
		GL11.glTranslatef(0.35F, 0.7F, 0.1F);
		GL11.glScalef(0.6F, 0.6F, 0.6F);
		ItemRendererMaB.renderOffHand(ModLoader.getMinecraftInstance().u.c, player, offhand);
		if (offhand.a() instanceof ItemShield)
		{
			// An arrow is a shaft out of the shield's front, its place counted in shield pixels
			// from the centre.
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glColor3f(0.5F, 0.35F, 0.2F);
			// With Forge the shield is drawn 1.5 times the unit square, so its arrows are too.
			if (mod_MineAndBlade.ForgeDetected)
				GL11.glScalef(1.5F, 1.5F, 1.5F);
			adz tessellator = adz.a;
			tessellator.b();
			for (Object obj : ((MaBPlayerHooks)player.getPlayerBase("Mine & Blade")).arrows)
			{
				StuckArrow arrow = (StuckArrow)obj;
				float x = 0.5F + arrow.x / 16.0F;
				float y = 0.5F + arrow.y / 16.0F;
				tessellator.a(x, y, 0, 0, 0);
				tessellator.a(x + 0.03F, y, 0, 0, 0);
				tessellator.a(x + 0.03F, y, 0.5D, 0, 0);
				tessellator.a(x, y, 0.5D, 0, 0);
			}
			tessellator.a();
			GL11.glColor3f(1.0F, 1.0F, 1.0F);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		}
		GL11.glPopMatrix();
	}
}
