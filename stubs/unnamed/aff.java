// Host stand-in: the single-player controller of Minecraft 1.2.5; its first field is the block hit delay.
package unnamed;

public class aff extends ow
{
	public int blockHitDelay;
}
