/*
 * Accepts a stack only if MaBHelper judges its a() to be a valid main weapon, or a valid off-hand
 * weapon when mainHand is false.
 */
package dorvivo.battlegear;

import dorvivo.common.MaBHelper;

import unnamed.aan;
import unnamed.io;
import unnamed.yu;

public class SlotWeapon extends yu {
	/**
	 * Set once by the constructor; ContainerPlayerWeapon passes true for id 1000 and false for id
	 * 1001.
	 */
	boolean mainHand = false;
	public SlotWeapon(io iinventory, int i, int j, int k, boolean mainHand)
    {
        super(iinventory, i, j, k);
        this.mainHand = mainHand;
    }
	
	public int a(){
		return 64;
	}
	
	public boolean a(aan itemstack)
    {
		if (mainHand) {
			return MaBHelper.isValidMainWeapon(itemstack.a());
		} else {
			return MaBHelper.isValidOffHandWeapon(itemstack.a());
		}
    }

}
