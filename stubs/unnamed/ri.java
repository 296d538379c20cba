// Host stand-in: the first-person item renderer of Minecraft 1.2.5 (mc.u.c): items are flat icons.
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class ri
{
	protected Minecraft a;

	public ri(Minecraft mc)
	{
		a = mc;
	}

	/** The icon sheet of an item: its own through Forge's getTextureFile, else the items sheet. */
	public static String sheet(yr item)
	{
		try
		{
			java.lang.reflect.Method method = item.getClass().getMethod("getTextureFile");
			method.setAccessible(true);
			return (String)method.invoke(item);
		}
		catch (ReflectiveOperationException e)
		{
			return "/gui/items.png";
		}
	}

	/** Draws a stack as its icon on the unit square. */
	public void a(acq entity, aan stack)
	{
		icon(a.p, stack, 0, 0, 1, 1);
	}

	/** Draws a stack's icon from (x0, y0) at its bottom left to (x1, y1) at its top right. */
	public static void icon(aaw engine, aan stack, double x0, double y0, double x1, double y1)
	{
		engine.b(engine.b(sheet(stack.a())));
		int icon = stack.a().bS;
		float u = icon % 16 / 16.0F, v = icon / 16 / 16.0F;
		adz tessellator = adz.a;
		tessellator.b();
		tessellator.a(x0, y0, 0, u, v + 0.0625F);
		tessellator.a(x1, y0, 0, u + 0.0625F, v + 0.0625F);
		tessellator.a(x1, y1, 0, u + 0.0625F, v);
		tessellator.a(x0, y1, 0, u, v);
		tessellator.a();
	}

	/** Draws the stack in hand at the right of the view. */
	public void a(float partial)
	{
		aan held = a.h.av();
		if (held == null)
			return;
		GL11.glPushMatrix();
		GL11.glTranslatef(0.56F, -0.52F, -0.72F);
		GL11.glTranslatef(0.0F, 0.0F, -a.h.bw * 0.4F);
		a(a.h, held);
		GL11.glPopMatrix();
	}

	/** Called when the stack in hand changed; this stand-in has no raise animation to restart. */
	public void b()
	{
	}
}
