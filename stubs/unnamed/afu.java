// Host stand-in: the key binding of Minecraft 1.2.5: a name, an LWJGL key code (mouse buttons below 0) and its state.
package unnamed;

public class afu
{
	public final String c;
	public final int d;
	public boolean e;
	public int f;

	public afu(String name, int key)
	{
		c = name;
		d = key;
	}
}
