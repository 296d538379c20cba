// Host stand-in: what the mouse-over hit in Minecraft 1.2.5 (a block or an entity).
package unnamed;

public enum aat
{
	a, b
}
