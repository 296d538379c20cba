// Host stand-in for Forge's MinecraftForgeClient: loads a texture ahead of its first use.
package forge;

import unnamed.ModLoader;

public class MinecraftForgeClient
{
	public static void preloadTexture(String path)
	{
		ModLoader.getMinecraftInstance().p.b(path);
	}
}
