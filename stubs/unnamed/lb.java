// Host stand-in: the game menu screen of Minecraft 1.2.5.
package unnamed;

public class lb extends vp
{
}
