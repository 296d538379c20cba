// Host stand-in: the math helper of Minecraft 1.2.5, written from the mod's calls.
package unnamed;

public class gk
{
	public static float a(double value)
	{
		return (float)Math.sqrt(value);
	}
}
