// Host stand-in: the title screen of Minecraft 1.2.5.
package unnamed;

public class xt extends vp
{
}
