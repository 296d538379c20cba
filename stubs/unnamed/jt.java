// Host stand-in: the enchantment of Minecraft 1.2.5. Ids 0 to 4 hold the protection kinds.
package unnamed;

public class jt
{
	public static final jt[] a = new jt[256];
	public static final mq b = new mq(0, 0), c = new mq(1, 1), d = new mq(2, 2), e = new mq(3, 3), f = new mq(4, 4);

	public final int w;

	public jt(int id)
	{
		w = id;
		a[id] = this;
	}
}
