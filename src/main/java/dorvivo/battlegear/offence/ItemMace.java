/*
 * A mace whose hits may spawn a stun entity on the target. The chance of this is chosen from the
 * tool material's ordinal.
 */
package dorvivo.battlegear.offence;

import java.util.Random;

import unnamed.aan;
import unnamed.aao;
import unnamed.aaq;
import unnamed.acq;
import unnamed.lx;
import unnamed.mod_MineAndBlade;
import unnamed.nn;
import unnamed.pb;
import unnamed.uk;

public class ItemMace extends lx
{
	private uk material;
	public final static int firstIndex=27;
	/**
	 * The table has five chances, so a material ordinal above 4 throws here.
	 */
	private static float chances[] = {0.10f,0.20f,0.35f,0.50f,0.75f};
	private static float stunMultiplier = 1.5f;
	
	public ItemMace(int i, uk enumtoolmaterial)
	{
		super(i, enumtoolmaterial);
		material = enumtoolmaterial;
	}
	
    /**
     * Returns 1.0 for every stack and block.
     */
    public float a(aan itemstack, pb block)
	{
		return 1.0F;
	}
	
	@Override
    public int a(nn entity)
    {
		if(mod_MineAndBlade.DEBUG)
        	System.out.print("Warhammer hit " + aao.b(entity));
		// This value is used only for the debug output. The method's result comes from a second
		// call to the parent at the end.
		int damage = super.a(entity);
		Random rand = entity.k.r;
		// The roll uses the target's own random source. Ordinal 2, for example, stuns on rolls
		// below 0.35.
		if (rand.nextFloat()<chances[material.ordinal()])
		{
			// Only acq targets get a stun. Other targets take the normal hit with no effect.
			if (entity instanceof acq)
			{
				EntityStun stun = new EntityStun(entity.k, (acq)entity, 80);
				stun.d(entity.o, entity.p+1.0D, entity.q);
				entity.k.a(stun);
			    if(mod_MineAndBlade.DEBUG)
			    	System.out.println(" for " + damage + " damage (stun Hit)");
			}
		}else
		    if(mod_MineAndBlade.DEBUG)
		    	System.out.println(" for " + damage + " damage");
		return super.a(entity);
    }
	
	@Override
	public aaq c(aan par1ItemStack)
	{
		return aaq.a;
	}

}
