// Host stand-in: the font renderer of Minecraft 1.2.5; the mod only hands it on, so it draws nothing.
package unnamed;

public class fr
{
}
