package dorvivo.heraldry;

import dorvivo.common.EnumColour;

import org.lwjgl.opengl.GL11;

import unnamed.adz;
import unnamed.te;
import unnamed.ts;

/**
 * Draws a banner: a pole and a cloth in the banner's colour.
 */
public class TileEntityBannerRenderer extends ts
{
	@Override
	public void a(te tileEntity, double x, double y, double z, float partialTicks)
	{
		int rgb = EnumColour.values()[tileEntity.h()].rgb;
		GL11.glPushMatrix();
		GL11.glTranslated(x + 0.5D, y, z + 0.5D);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		adz tessellator = adz.a;
		GL11.glColor3f(0.4F, 0.3F, 0.2F);
		quad(tessellator, -0.05D, 0.0D, 0.05D, 2.0D, 0.0D);
		GL11.glColor3f((rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F);
		quad(tessellator, -0.5D, 0.5D, 0.5D, 1.9D, 0.01D);
		GL11.glColor3f(1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPopMatrix();
	}

	/** An untextured upright quad from (x0, y0) to (x1, y1) at depth z. */
	private static void quad(adz tessellator, double x0, double y0, double x1, double y1, double z)
	{
		tessellator.b();
		tessellator.a(x0, y0, z, 0, 0);
		tessellator.a(x1, y0, z, 0, 0);
		tessellator.a(x1, y1, z, 0, 0);
		tessellator.a(x0, y1, z, 0, 0);
		tessellator.a();
	}
}
