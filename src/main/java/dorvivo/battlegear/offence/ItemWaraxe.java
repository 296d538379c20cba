/*
 * A battleaxe that can land a critical hit, chosen by material ordinal, and spawns crit particles
 * when it does.
 */
package dorvivo.battlegear.offence;

import java.util.Random;

import net.minecraft.client.Minecraft;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.aao;
import unnamed.aaq;
import unnamed.acn;
import unnamed.lx;
import unnamed.mod_MineAndBlade;
import unnamed.nn;
import unnamed.pb;
import unnamed.uk;

public class ItemWaraxe extends lx
{
	private uk material;
	public final static int firstIndex=11;
	private static float chances[] = {0.10f,0.20f,0.35f,0.50f,0.75f};
	private static float critMultiplier = 1.5f;

	public ItemWaraxe(int i, uk enumtoolmaterial)
	{
		super(i, enumtoolmaterial);
		material = enumtoolmaterial;
	}

    public float a(aan itemstack, pb block)
	{
		// When the block is non-null and its cd equals acn.d, the result is 0.75 times
		// material.b(). In every other case it is 1.0.
		if (block!=null)
		if (block.cd==acn.d)
			return 0.75F*material.b();
		return 1.0F;
	}

	@Override
    public int a(nn entity)
    {
		if(mod_MineAndBlade.DEBUG)
			System.out.print("Battleaxe hit " + aao.b(entity));
		int damage = super.a(entity);
		Random rand = entity.k.r;

		if (rand.nextFloat()<chances[material.ordinal()])
		{
			// The result is truncated toward zero. Damage 6 gives 6 × 1.5 + 1 = 10, and damage 7
			// gives 11.5, which becomes 11.
			damage=(int)((damage*critMultiplier) + 1);
			Minecraft mc = ModLoader.getMinecraftInstance();
			for (int i=0; i< 20; i++)
			{
				// Twenty particles get small Gaussian velocities. Each start point is moved back
				// by ten steps of its own velocity, so the particle drifts toward the random point
				// it was sampled at.
				double motionX = rand.nextGaussian() * 0.02D;
				double motionY = rand.nextGaussian() * 0.02D;
				double motionZ = rand.nextGaussian() * 0.02D;
				double steps=10d;
				mc.j.a(new EntityAxeCritFX(
						entity.k, 
						entity.o + (rand.nextFloat() * entity.I * 2.0F - entity.I)-motionX*steps, 
						entity.p + rand.nextFloat() * entity.J-motionY*steps, 
						entity.q + (rand.nextFloat() * entity.I * 2.0F - entity.I)-motionZ*steps,
						motionX,motionY,motionZ,0));
			}
			if(mod_MineAndBlade.DEBUG)
				System.out.println(" for " + damage + " damage (Crit Hit)");
		} else if(mod_MineAndBlade.DEBUG)
			System.out.println(" for " + damage + " damage");
		// Unlike the mace, this returns the damage as changed by the crit roll.
		return damage;
    }

	
	@Override
	public aaq c(aan par1ItemStack)
	{
		return aaq.a;
	}
	
}
