// Host stand-in: the game settings of Minecraft 1.2.5: D hides the GUI, x is the use key (right button).
package unnamed;

public class hu
{
	public boolean D;
	public afu x = new afu("key.use", -99);
	public int guiScale;
}
