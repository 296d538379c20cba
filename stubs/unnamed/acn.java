// Host stand-in: the block material of Minecraft 1.2.5 (a none, d wood, e stone, f cloth).
package unnamed;

public class acn
{
	public static final acn a = new acn(), d = new acn(), e = new acn(), f = new acn();
}
