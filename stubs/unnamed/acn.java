// Host stand-in: the block material of Minecraft 1.2.5 (d is wood).
package unnamed;

public class acn
{
	public static final acn a = new acn(), d = new acn(), e = new acn(), cloth = new acn();
}
