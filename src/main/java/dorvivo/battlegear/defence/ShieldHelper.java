package dorvivo.battlegear.defence;

import unnamed.MaBPlayerHooks;
import unnamed.aan;
import unnamed.acq;
import unnamed.ady;
import unnamed.av;
import unnamed.ft;
import unnamed.jt;
import unnamed.md;
import unnamed.mq;
import unnamed.nm;
import unnamed.no;
import unnamed.yr;

/**
 * This class will take a shield itemStack and work out data about it
 *
 */
public class ShieldHelper
{
	
	public ShieldHelper()
	{
		
	}
	
	/**
	 * takes a shield as a parameter and works out how tired your arms will get from blocking a maximum weighting attack.
	 * @param shieldStack the shield stack
	 * @param weaponsStack the attacking weapon stack, may be null
	 * @return the tiredness penalty
	 */
	public static float calcTirednessPen(aan shieldStack, aan weaponsStack)
	{ 	float multiplier = 1;
		{
		if(getEnchantmentProtectionType(shieldStack) == 0){
			switch(getEnchantmentProtectionLevel(shieldStack)){
			case 1: multiplier = 0.75F; break;
			case 2: multiplier = 0.5F; break;
			case 3:
			case 4:
				return 0F;
			default:
				return 1F;}}}
		// Exact class comparison: a subclass of yr.z's class does not get the 0.75 reduction.
		if(weaponsStack != null && weaponsStack.a().getClass() == yr.z.getClass())
			 multiplier *= 0.75F;
		// Result is the material's tiredness times the multiplier. For example, tiredness 2 with a
		// matching weapon gives 1.5.
		return ((ItemShield)shieldStack.a()).material.getTiredness()*multiplier;
	 }
	
	
	 /**
	  * Only protection type 0 lowers the cost: 0.25 for levels 1-3 and 0 for level 4. Everything
	  * else, including no enchantment (-1), costs 0.33.
	  */
	 public static float calcBashTirednessPen(aan shieldStack)
		{ 
		 	int enchant = getEnchantmentProtectionType(shieldStack);
			if(enchant == 0){
				switch(getEnchantmentProtectionLevel(shieldStack)){
				case 1: return 0.25F;
				case 2: return 0.25F;
				case 3: return 0.25F;
				case 4: return 0.00F;
				default: return 0.33F;}}
			else
				return 0.33F;
		}
	 public static int getEnchantmentProtectionType(aan shieldStack)
	    {
	        if (shieldStack == null)
	        {
	            return -1;
	        }
	        else
	        {
	            // Only the first entry of the stack's list is read. A value outside the bounds of
	            // jt.a throws instead of returning -1.
	            no nbttaglist = shieldStack.p();
	            if (nbttaglist != null)
	            {
	            	jt id = jt.a[((ady)nbttaglist.a(0)).e("id")];
	            	if(id instanceof mq)
	            		return ((mq) id).z;
	            }
	            return -1;
	        }
	    }
	 public static int getEnchantmentProtectionLevel(aan shieldStack)
	    {
	        if (shieldStack == null)
	        {
	            return -1;
	        }
	        else
	        {
	            no nbttaglist = shieldStack.p();
	            if (nbttaglist != null)
	            {
	            	return ((ady)nbttaglist.a(0)).e("lvl");
	            }
	            return -1;
	        }
	    }
	/** 
	 * 
	 * @param shieldStack the itemShieldStack
	 * @param damagesource the source of the damage
	 * @param damage the amount of damage dealt
	 * @param playerBase the player hooks that receive the charged damage
	 * @return the fraction of the damage caused
	 */
	public static float getDamageCaused(aan shieldStack, md damagesource, int damage, MaBPlayerHooks playerBase) {	
			float percent = 0F;
			int enchant = getEnchantmentProtectionType(shieldStack);
			int level= getEnchantmentProtectionLevel(shieldStack);
			// Levels 3 and 4 have a 25% and 50% chance, from 0.25*(level-2). Only attackers that
			// are acq are affected.
			if(enchant == mq.c.w && level > 2){
				if(damagesource.a() instanceof acq)
					if(damagesource.a().k.r.nextFloat() < 0.25*(level-2))
							damagesource.a().e(3);
			}
			
			// percent starts at 0, so level values outside the cases below leave the whole hit
			// absorbed. Levels 3 and 4 store half or all of the damage on playerBase instead,
			// using integer halving: 7 becomes 3.
			if(damagesource.equals(md.l)){
				switch(enchant){
					case 3:
						switch(level){
							case 1: percent = 0.25F; break;
							case 2: percent = 0.00F; break;
							case 3: percent = 0F; playerBase.charged_damage = damage/2; playerBase.charged = true; break;
							case 4: percent = 0F; playerBase.charged_damage = damage; playerBase.charged = true; break;
						}
						break;
					default: 
						percent = 0.5F; 	
				}
			} else 	if(damagesource.c()){
					// Assumes every source reporting c() is an ft; any other type throws here.
					ft indirectSource = (ft) damagesource;
					if(indirectSource.b() instanceof nm
						||
							indirectSource.b() instanceof av
						||
						enchant == mq.f.w
					){
							percent = 0F;
					}else if(enchant == mq.c.w && damagesource.k()){
							switch(level){
							case 1: percent = 0.5F; break;
							case 2: percent = 0F; break;
							case 3: percent = 0F; break;
							case 4: percent = 0F; break;
						}
				}else {
					percent = 1F;	
				}	
				} else if(damagesource.k())
					if(enchant == mq.c.w){
							switch(level){
							case 1: percent = 0.5F; break;
							case 2: percent = 0F; break;
							case 3: percent = 0F; break;
							case 4: percent = 0F; break;
						}
					} else{
					percent = 1F;	
					}
				else if (damagesource.e()
				|| damagesource.equals(md.l) 
						){
					percent = 0F;
				} else 
				{
					percent = 0F;
				}
				return percent;
	 }
}
