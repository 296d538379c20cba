// Host stand-in: the armour item of Minecraft 1.2.5; type 0 helmet, 1 chest, 2 legs, 3 boots.
package unnamed;

public class ia extends yr
{
	public final int armorType;

	public ia(int id, int type)
	{
		super(id);
		armorType = type;
		bR = 1;
	}
}
