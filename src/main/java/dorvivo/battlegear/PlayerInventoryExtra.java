/*
 * Adds a two-element weapon array to a player inventory, addressed by slot ids 1000 (main) and
 * 1001 (off hand). The get, set and split overrides send ids from 1000 to that array and lower ids
 * to the parent. While weaponsDrawn is set, b(), a(pb) and a(nn) use the main weapon instead of
 * the parent. The weapons are saved before the parent's entries under Slot bytes 200–201 and read
 * back by b(no).
 */
package dorvivo.battlegear;

import java.util.LinkedList;

import dorvivo.common.MaBHelper;

import unnamed.aak;
import unnamed.aan;
import unnamed.ady;
import unnamed.mod_MineAndBlade;
import unnamed.nn;
import unnamed.no;
import unnamed.pb;
import unnamed.yw;

public class PlayerInventoryExtra extends aak {
	public boolean weaponsDrawn = false;
	
	public static final int MAIN_WEAPON = 0;
	public static final int OFF_HAND_WEAPON = 1;
	public static final int CAPE = 2;
	public static final int QUIVER = 3;
	public static final int QUIVER_INV = 4;
	
	public PlayerInventoryExtra(yw entityplayer) {
		super(entityplayer);
	}
	
	@Override
	public aan b(){
		if (weaponsDrawn)
			return weaponInventory[MAIN_WEAPON];
		return super.b();
	}
	
	@Override
	public aan k_(int i) {
		// slot ids from 1000 address the weapon slots
		if (i >= 1000){
			// Only 1000 and 1001 fall inside the array; a higher id throws
			// ArrayIndexOutOfBoundsException.
			return weaponInventory[i-1000];
		}
		return super.k_(i);
	}
	
	@Override
	public boolean c(aan itemstack)
    {
		if (super.c(itemstack))
			return true;
		// This is checked only after the parent returns false; each non-null weapon stack is
		// tested with its own c(itemstack).
		for(int j = 0; j < weaponInventory.length; j++) {
			if(weaponInventory[j] != null && weaponInventory[j].c(itemstack)) {
				return true;
			}
		}
		return false;
        
    }
	
	/**
	 * Index 0 is the main weapon and 1 the off hand, matching MAIN_WEAPON and OFF_HAND_WEAPON.
	 */
	private aan weaponInventory[] = new aan[2];
	@Override
	public void i(){
		// After the parent's pass, each weapon stack goes to d.a with true and its entry is
		// emptied.
		super.i();
		for(int j = 0; j < weaponInventory.length; j++)
        {
            if(weaponInventory[j] != null)
            {
            	d.a(weaponInventory[j], true);
            	weaponInventory[j] = null;
            }
        }
	}
	
	@Override
	public void a(int i, aan itemstack)
    {
        if (i >= 1000){
        	weaponInventory[i - 1000] = itemstack;
        	// A new main weapon evicts an off-hand stack that is no longer valid beside it, to the
        	// ground when the inventory is full.
        	if (i == 1000 && weaponInventory[OFF_HAND_WEAPON] != null && !MaBHelper.isValidOffHandWeapon(weaponInventory[OFF_HAND_WEAPON].a())) {
        		if (!a(weaponInventory[OFF_HAND_WEAPON])) d.a(weaponInventory[OFF_HAND_WEAPON], false);
        		weaponInventory[OFF_HAND_WEAPON] = null;
        	} else if (i == 1001) {
        		// Setting the off-hand slot replaces the hooks' arrows with a new empty list.
        		mod_MineAndBlade.getPlayerHooks().arrows = new LinkedList<>();
        	}
        } else {
        	super.a(i, itemstack);
        }
    }
	
	@Override
	public aan a(int i, int j)
    {
        if (i >= 1000){
        	i -= 1000;
            if(weaponInventory[i] != null) {
                // If the stack's a field is j or less, the whole stack is returned and the entry
                // emptied; for example, a = 3 with j = 5 takes all of it. Otherwise a(j) splits
                // off part, and the entry is cleared if a drops to 0.
                if(weaponInventory[i].a <= j)
                {
                    aan itemstack = weaponInventory[i];
                    weaponInventory[i] = null;
                    return itemstack;
                }
                aan itemstack1 = weaponInventory[i].a(j);
                if(weaponInventory[i].a == 0)
                {
                    weaponInventory[i] = null;
                }
                return itemstack1;
            } else {
                return null;
            }
        } else {
        	return super.a(i, j);
        }
    }
	
	public int d(){
		return 64;
	}
	
	@Override
	public void j(){
		super.j();
	}
	
	public boolean a_(yw entityplayer){
		return true;
	}
	
	public void e(){
		
	}
	
	public void f(){
		
	}
	
	@Override
	public no a(no nbttaglist)
    {
		for(int i = 0; i < weaponInventory.length; i++) {
			if(weaponInventory[i] != null) {
				ady nbttagcompound = new ady();
                // Adding these before super.a puts the weapons ahead of the parent's entries, and
                // b(no) picks them out by the 200–201 range.
                nbttagcompound.a("Slot", (byte)(i + 200));
                weaponInventory[i].b(nbttagcompound);
                nbttaglist.a(nbttagcompound);
			}
		}
		return super.a(nbttaglist);
    }
	
	@Override
    public void b(no nbttaglist)
    {
		super.b(nbttaglist);
		// The array is reset first, so a weapon missing from the list stays null.
		weaponInventory = new aan[2];
		for(int i = 0; i < nbttaglist.d(); i++)
        {
			ady nbttagcompound = (ady)nbttaglist.a(i);
			// & 0xff reads the byte unsigned: 200 is stored as -56 and comes back as 200.
			int j = nbttagcompound.d("Slot") & 0xff;
			aan itemstack = aan.a(nbttagcompound);
			if(itemstack != null)
			{
				if(j >= 200 && j < weaponInventory.length + 200)
				{
					weaponInventory[j-200] = itemstack;
				}
			}
        }
    }
	public void setMainWeapon(int slot, aan stack){
		weaponInventory[slot] = stack;
	}
	/**
	 * With slot 0 these address the main and off-hand entries; slot 1 used here, or 2 in
	 * setMainWeapon, is out of range.
	 */
	public void setOffHandWeapon(int slot, aan stack){
		weaponInventory[slot+1] = stack;
	}
	public aan getMainWeapon(int slot){
		return weaponInventory[slot];
	}
	public aan getOffHandWeapon(int slot){
		return weaponInventory[slot+1];
	}
	
	@Override
	public void a(aak inventoryplayer){
		System.out.println(inventoryplayer instanceof PlayerInventoryExtra);
		if (inventoryplayer instanceof PlayerInventoryExtra) {
			for (int i = 0; i < weaponInventory.length; i++){
				weaponInventory[i] = aan.b(((PlayerInventoryExtra)inventoryplayer).weaponInventory[i]);
			}
		} else {
			// Any other inventory type leaves both weapon slots empty.
			weaponInventory = new aan[2];
		}
		super.a(inventoryplayer);
	}

	@Override
	public float a(pb par1Block)
    {
        if (weaponsDrawn) {
        	// Starts at 1.0 and multiplies by the main weapon's a(par1Block), so an empty main
        	// slot gives 1.0 while drawn and the parent is not consulted.
        	float f = 1.0F;
        	if (weaponInventory[MAIN_WEAPON] != null)
        	{
        		f *= weaponInventory[MAIN_WEAPON].a(par1Block);
        	}
        
        	return f;
        }
        return super.a(par1Block);
    }
	
	@Override
	public int a(nn par1Entity)
    {
		if (weaponsDrawn) {
        // An empty main slot gives 1 while drawn, whatever the parent would return.
        int damage = 1;

        if (this.weaponInventory[MAIN_WEAPON] != null)
        {
            damage *= this.weaponInventory[MAIN_WEAPON].a(par1Entity);
        }

        return damage;
		}
		return super.a(par1Entity);
    }
}
