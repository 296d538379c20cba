package dorvivo.render;

import dorvivo.battlegear.PlayerInventoryExtra;
import dorvivo.battlegear.defence.DefenceForgeInitialiser;
import dorvivo.battlegear.defence.ItemShield;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

import unnamed.aan;
import unnamed.acq;
import unnamed.mod_MineAndBlade;
import unnamed.ri;

/**
 * The first-person item renderer, which also draws the off-hand item on the left while weapons
 * are drawn, swinging with the off-hand swing.
 */
public class ItemRendererMaB extends ri
{
	private static final float[] GLINT = {0.5F, 0.25F, 0.8F};

	public ItemRendererMaB(Minecraft mc)
	{
		super(mc);
	}

	@Override
	public void a(float partialTicks)
	{
		super.a(partialTicks);
		if (!(a.h.ap instanceof PlayerInventoryExtra) || !((PlayerInventoryExtra)a.h.ap).weaponsDrawn)
			return;
		aan offhand = ((PlayerInventoryExtra)a.h.ap).getOffHandWeapon(0);
		if (offhand == null)
			return;
		float swing = mod_MineAndBlade.getPlayerHooks().getSwingOffProgress(partialTicks);
		GL11.glPushMatrix();
		GL11.glTranslatef(-0.56F, -0.52F, -0.72F - (float)Math.sin(swing * Math.PI) * 0.4F);
		GL11.glScalef(-1.0F, 1.0F, 1.0F);
		renderOffHand(this, a.h, offhand);
		GL11.glPopMatrix();
	}

	/**
	 * Draws an off-hand stack: with Forge a shield in its three passes and, when enchanted, the
	 * glint; anything else as a plain item.
	 */
	public static void renderOffHand(ri renderer, acq entity, aan stack)
	{
		if (mod_MineAndBlade.ForgeDetected && stack.a() instanceof ItemShield)
		{
			for (int pass = 0; pass < 3; pass++)
				DefenceForgeInitialiser.renderShield_Forge((ItemShield)stack.a(), pass, 0.0625F, false, GLINT);
			if (stack.u())
				DefenceForgeInitialiser.renderShield_Forge((ItemShield)stack.a(), 1, 0.0625F, true, GLINT);
		}
		else
			renderer.a(entity, stack);
	}
}
