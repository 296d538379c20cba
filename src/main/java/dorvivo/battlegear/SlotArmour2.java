package dorvivo.battlegear;

import unnamed.aak;
import unnamed.aan;
import unnamed.ia;
import unnamed.yu;

/**
 * An armour slot of the equipment screen: one item, and only armour of the slot's type.
 */
public class SlotArmour2 extends yu
{
	private final int armourType;

	public SlotArmour2(ContainerPlayerWeapon container, aak inventory, int index, int x, int y, int armourType)
	{
		super(inventory, index, x, y);
		this.armourType = armourType;
	}

	@Override
	public int a()
	{
		return 1;
	}

	@Override
	public boolean a(aan itemstack)
	{
		return itemstack.a() instanceof ia && ((ia)itemstack.a()).armorType == armourType;
	}
}
