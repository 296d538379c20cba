/*
 * Lays out the slots of a weapon-equip screen over a player inventory and moves a stack between
 * the weapon slots and the rest. The constructor adds 42 slots in a fixed order. List positions
 * 0–26 hold inventory indices 9–35, 27–35 hold indices 0–8, 36–39 are SlotArmour2 entries and
 * 40–41 are the weapon slots with ids 1000 and 1001. a(int) and GUIWeaponEquip read positions
 * 36–41 directly, so that order must not change.
 */
package dorvivo.battlegear;

import dorvivo.battlegear.defence.ItemShield;
import dorvivo.common.MaBHelper;

import unnamed.aak;
import unnamed.aan;
import unnamed.dd;
import unnamed.io;
import unnamed.yu;
import unnamed.yw;

public class ContainerPlayerWeapon extends dd {
	public io weapons;
	/**
	 * The one-argument constructor passes true.
	 */
	public boolean isSinglePlayer = false;
	public ContainerPlayerWeapon(aak inventoryplayer){
		this(inventoryplayer, true);
	}
	public ContainerPlayerWeapon(aak inventoryplayer, boolean flag)
    {
		this.isSinglePlayer = flag;
		int i;
        for(i = 0; i < 3; i++)
        {
            for(int k = 0; k < 9; k++)
            {
                // Row i and column k get inventory index k + (i + 1) * 9, 18 pixels apart from (8,
                // 84); for example, i = 2, k = 8 gives index 35 at (152, 120).
                a(new yu(inventoryplayer, k + (i + 1) * 9, 8 + k * 18, 84 + i * 18));
            }

        }
        for(i = 0; i < 9; i++)
        {
            a(new yu(inventoryplayer, i, 8 + i * 18, 142));
        }
        
        for(i = 0; i < 4; i++)
        {
            // i = 0 sits at the top (y 8) with the highest index, inventoryplayer.a() - 1, and
            // each lower row takes the next index down.
            a(new SlotArmour2(this, inventoryplayer, inventoryplayer.a() - 1 - i, 108, 8 + i * 18, i));
        }
        // PlayerInventoryExtra routes ids 1000 and 1001 to its two-element weapon array; true
        // marks the main-hand slot.
        a(new SlotWeapon(inventoryplayer, 1000, 88, 33, true));
        a(new SlotWeapon(inventoryplayer, 1001, 128, 33, false));
    }
	
	/**
	 * Returns null on every path; the stack is moved by writing slots directly.
	 */
	public aan a(int i)
    {
        aan itemstack = null;
        yu slot = (yu)e.get(i);
        if(slot != null && slot.c())
        {
            itemstack = slot.b();
            if(itemstack != null)
            {
                // slots 40 and 41 hold the main and off-hand weapons
                if (i >= 40 && i <= 41){
                	// The stack goes to the first empty slot in list order that takes it, and the
                	// weapon slot is cleared.
                	for (Object slotObj: e){
                		yu other = (yu)slotObj;
                		if (other.b() == null && other.a(itemstack)) {
                			other.d(itemstack);
                			slot.d(null);
                			return null;
                		}
                	}
                } else {
                	// From any other slot, a valid main weapon swaps places with position 40, so
                	// the previous main stack, possibly null, lands in the source slot.
                	if (MaBHelper.isValidMainWeapon(itemstack.a())) {
                		yu mainSlot = ((yu)e.get(40));
                		slot.d(mainSlot.b());
                		mainSlot.d(itemstack);
                	} else if (itemstack.a() instanceof ItemShield && (((yu)e.get(40)).b() == null || MaBHelper.validShieldWeapons[((yu)e.get(40)).b().c])) {
                		yu offHandSlot = ((yu)e.get(41));
                		slot.d(offHandSlot.b());
                		offHandSlot.d(itemstack);
                	} else {
                		return null;
                	}
                }
            }
        }
        return null;
    }
	
	public boolean b(yw entityplayer)
    {
        return true;
    }
}
