// Host stand-in: the block renderer of Minecraft 1.2.5; d overrides the texture index.
package unnamed;

public class vl
{
	public int d = -1;
}
