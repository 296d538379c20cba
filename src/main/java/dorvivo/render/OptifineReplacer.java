package dorvivo.render;

import net.minecraft.client.Minecraft;

/**
 * Puts the mod's item renderer back where another one has taken its place.
 */
public class OptifineReplacer
{
	public static void replaceItemRenderer(Minecraft mc)
	{
		mc.u.c = new ItemRendererMaB(mc);
	}
}
