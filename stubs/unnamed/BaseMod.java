// Host stand-in for ModLoader's BaseMod: what ModLoader calls on a mod; each call's plain form does nothing.
package unnamed;

import java.util.Map;

import net.minecraft.client.Minecraft;

public abstract class BaseMod
{
	public abstract void load();

	public abstract String getVersion();

	public boolean renderWorldBlock(vl renderer, ali world, int x, int y, int z, pb block, int modelID)
	{
		return false;
	}

	public void keyboardEvent(afu key)
	{
	}

	public boolean onTickInGame(float partial, Minecraft mc)
	{
		return false;
	}

	public boolean onTickInGUI(float partial, Minecraft mc, vp screen)
	{
		return false;
	}

	public void addRenderer(Map map)
	{
	}

	public void takenFromCrafting(yw player, aan stack, io grid)
	{
	}
}
