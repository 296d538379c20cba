/*
 * Creates the shield and chain items and draws shields held in hand. initialiseShields fills a
 * table indexed first by shield material and then by colour slot. Each item gets an id derived
 * from the config and a display name. renderShield_Forge binds the shared item sheet and derives
 * the icon's texture coordinates from the index the shield reports for the given pass. It then
 * draws the shield through MaBHelper, either plainly or as two scrolling glint layers, and
 * restores each GL state it changed.
 */
package dorvivo.battlegear.defence;

import forge.MinecraftForgeClient;

import dorvivo.common.Config;
import dorvivo.common.EnumColour;
import dorvivo.common.MBUtils;
import dorvivo.common.MaBHelper;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.ModLoader;
import unnamed.aaw;
import unnamed.adz;
import unnamed.ahu;

public class DefenceForgeInitialiser
{

	/**
	 * Rows 0 and 1 are replaced here with one-slot rows, so only rows from 2 upward get coloured
	 * variants. Those rows must already hold at least 17 slots, or the loops below throw. With a
	 * configured id of 500, the plain shield takes 500 and the 16 colours take 501 to 516.
	 */
	public static ItemShield[][] initialiseShields(ItemShield shields[][],Config config) 
	{
		shields[0]=new ItemShield[1];
		shields[1]=new ItemShield[1];



		// Slot 0 of each material is the plain shield, slots 1-16 the coloured variants
		for(int i = 0;i<shields.length;i++) {
			shields[i][0]=(ItemShield) (new ItemShield_Forge(
					config.getInt(Config.shieldIds[i]),
					EnumShieldMaterial.values()[i],
					EnumColour.None)
			.a("MaB "+MBUtils.getShieldMaterialName(EnumShieldMaterial.values()[i])+" Shield"));
		    ModLoader.addName(shields[i][0], MBUtils.getShieldMaterialName(EnumShieldMaterial.values()[i])+" Shield");			
		}

		for(int i = 2;i<shields.length;i++) {
			for (int j=0;j<16;j++) {
				shields[i][j+1]=(ItemShield) (new ItemShield_Forge(
						config.getInt(Config.shieldIds[i])+j+1,
						EnumShieldMaterial.values()[i],
						EnumColour.values()[j])
				.a("MaB "+MBUtils.getShieldMaterialName(EnumShieldMaterial.values()[i])+" Shield ("+EnumColour.values()[j].name+")"));
				ModLoader.addName(shields[i][j+1], MBUtils.getShieldMaterialName(EnumShieldMaterial.values()[i])+" Shield ("+EnumColour.values()[j].name+")");
			}
		}

		return shields;
	}

	public static void preload(String imageFolder) {
		forge.MinecraftForgeClient.preloadTexture(imageFolder+"/battlegear/items/Mine&BladeItems.png");			
	}

	public static void renderShield_Forge(ItemShield itemShield,int pass,float thickness,boolean glint,float[] glintColour)
	{
		ItemShield_Forge shield = (ItemShield_Forge)itemShield;

		GL11.glPushMatrix();
		ahu renderEngine = ahu.a;
		aaw cEngine = renderEngine.e;
        
        cEngine.b(cEngine.b(shield.getTextureFile()));
        
        // Takes the square root of the length of the array returned for the texture and divides it
        // by 16. An array of 65536 entries gives res 16 and resSq 256.
        float res = (float) (Math.sqrt(renderEngine.e.a(shield.getTextureFile()).length)/16.0);
        float resSq = res*res;

        
        adz tessellator = adz.a;
		int i= shield.getIndex(pass);
		// The sheet is a 16 by 16 grid of 16-pixel cells over 256 units. Index 35 is column 3, row
		// 2, which gives U from 48/256 to 64/256 and V from 32/256 to 48/256.
		float minU = (i % 16 * 16) / 256F;
		float maxU = (i % 16 * 16 + 16) / 256F;
		float minV = (i / 16 * 16) / 256F;
		float maxV = (i / 16 * 16 + 16) / 256F;
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		float scale = 1.5F;
		GL11.glScalef(scale, scale, scale);
		if(glint)
		{
			// GL_EQUAL limits the glint to fragments that exactly match the depth already in the
			// buffer. Depth is set back to GL_LEQUAL once both layers are drawn.
			GL11.glDepthFunc(GL11.GL_EQUAL);
			GL11.glDisable(GL11.GL_LIGHTING);
            ModLoader.getMinecraftInstance().p.b(ModLoader.getMinecraftInstance().p.b("%blur%/misc/glint.png"));

            GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_COLOR, GL11.GL_ONE);
			float glintBrightness = 0.76F;
			GL11.glColor4f(glintColour[0]*glintBrightness, glintColour[1]*glintBrightness, glintColour[2]*glintBrightness, 1.0F);
			GL11.glMatrixMode(GL11.GL_TEXTURE);
			GL11.glPushMatrix();
			float glintScale = 0.125F;
			GL11.glScalef(glintScale, glintScale, glintScale);
			// The offset cycles from 0 to 8 every 3000 ms. The second layer uses a 4873 ms cycle
			// and moves the other way, so the two layers never line up.
			float glintOffset = System.currentTimeMillis() % 3000L / 3000F * 8F;
			GL11.glTranslatef(glintOffset, 0.0F, 0.0F);
	        GL11.glRotatef(-50F, 0.0F, 0.0F, 1.0F);

			MaBHelper.drawShield(tessellator, maxU, minV, minU, maxV, thickness, res, resSq);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			GL11.glScalef(glintScale, glintScale, glintScale);
			glintOffset = System.currentTimeMillis() % 4873L / 4873F * 8F;
			GL11.glTranslatef(-glintOffset, 0.0F, 0.0F);
	        GL11.glRotatef(10F, 0.0F, 0.0F, 1.0F);
			GL11.glColor4f(glintColour[0]*glintBrightness, glintColour[1]*glintBrightness, glintColour[2]*glintBrightness,1.0F);

			MaBHelper.drawShield(tessellator, maxU, minV, minU, maxV, thickness, res, resSq);
			GL11.glPopMatrix();
			// Switching back to the modelview matrix must happen before the final pop, so that pop
			// undoes the push made at the top of this method.
			GL11.glMatrixMode(GL11.GL_MODELVIEW);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glDepthFunc(GL11.GL_LEQUAL);
		} else
		{
			MaBHelper.drawShield(tessellator, maxU, minV, minU, maxV, thickness, res, resSq);	
		}
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
	}





	/**
	 * The chain item takes its id from the config entry ChainID and is named Chain.
	 */
	public static ItemChain initialiseChain(Config config) 
	{
		return (ItemChain_Forge) (new ItemChain_Forge(
				config.getInt("ChainID"))
		.a("Chain"));
	}
}
