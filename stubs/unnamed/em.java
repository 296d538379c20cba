// Host stand-in: the options screen of Minecraft 1.2.5.
package unnamed;

public class em extends vp
{
}
