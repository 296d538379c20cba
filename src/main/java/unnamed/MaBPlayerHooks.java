/*
 * Extends the player with an off-hand weapon slot, shield blocking and bashing, and a dual-hand
 * stance by overriding PlayerBase hooks. Each tick, beforeUpdateEntityActionState decides whether
 * the player blocks and drains or restores shieldTiredness. beforeOnUpdate then advances the
 * off-hand swing counter. afterOnUpdate lands the off-hand hit, ages stuck arrows, counts down the
 * timers and clamps tiredness. Incoming damage passes through damageEntity, where a blocking
 * shield can cut it, wear down or send projectiles back, and attacks made while blocking become
 * shield bashes. isWeaponsDrawn stays false until replaceInventory has swapped in a
 * PlayerInventoryExtra, which loading, respawn and afterOnUpdate each ensure.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import dorvivo.battlegear.PlayerInventoryExtra;
import dorvivo.battlegear.defence.ItemShield;
import dorvivo.battlegear.defence.ShieldHelper;
import dorvivo.battlegear.defence.StuckArrow;
import dorvivo.battlegear.offence.ItemSpear;
import dorvivo.common.MaBHelper;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;

public class MaBPlayerHooks extends PlayerBase
{
	/**
	 * Value saved from the inventory's c field when weapons go from sheathed to drawn;
	 * toggleWeapon writes it back on sheathing.
	 */
	private int SelectionTemp;
	/**
	 * Set after a normal attack so that afterOnUpdate skips the extra spear hit for that swing;
	 * afterOnUpdate clears it on the tick az equals 1.
	 */
	private boolean justHit = false;
	
		public MaBPlayerHooks(PlayerAPI playerapi)
		{
			super(playerapi);			
			minecraft = ModLoader.getMinecraftInstance();
		}

		@Override
	    public void damageEntity(md damageSource, int damageAmount)
	    {
			// Shield handling needs weapons drawn and an ItemShield in off-hand slot 0; otherwise
			// super gets the damage unchanged.
			if(isWeaponsDrawn() && ((PlayerInventoryExtra)player.ap).getOffHandWeapon(0) != null && (((PlayerInventoryExtra)player.ap).getOffHandWeapon(0).a() instanceof ItemShield))
			{
				if(isBlocking)
				{
					aan shieldStack = ((PlayerInventoryExtra)player.ap).getOffHandWeapon(0);

					int enchant = ShieldHelper.getEnchantmentProtectionType(shieldStack);
					int level = ShieldHelper.getEnchantmentProtectionLevel(shieldStack);

					if(enchant == mq.c.w)
					{
						player.D();
					}

					// damageRed is the share of damage kept. Only values below 1 count as a block,
					// so a result of 1 or more leaves damage, shield wear and stuck arrows
					// untouched.
					float damageRed = ShieldHelper.getDamageCaused(shieldStack, damageSource, damageAmount, this);

					if(damageRed < 1)
					{
						// With no attacking entity the angle stays at 90, inside the guarded half,
						// so sourceless damage is still blocked.
						float attackedAtYaw = 90.0F;
						nn entity = damageSource.a();

						if(entity != null)
				        {
				            double dx = entity.o - this.player.o;
				            double dz;

				            // When attacker and player share x and z, random offsets of up to 0.01
				            // are drawn until the squared gap reaches 0.0001, so atan2 gets a real
				            // direction.
				            for (dz = entity.q - this.player.q; dx * dx + dz * dz < 0.0001D; dz = (Math.random() - Math.random()) * 0.01D)
				            {
				                dx = (Math.random() - Math.random()) * 0.01D;
				            }

				            // Attacker direction relative to the player's u, in degrees, folded
				            // into 0 to 360 by the two loops. For example, an attacker straight
				            // along +x gives atan2 of 0; with u at 90 the result is −90, which
				            // becomes 270 and lies outside the guarded half.
				            attackedAtYaw = (float)(Math.atan2(dz, dx) * 180.0D / 3.141592741012573D) - this.player.u;

				            for (; attackedAtYaw > 360.0F; attackedAtYaw -= 360.0F) {}
				            for (; attackedAtYaw < 0.0F; attackedAtYaw += 360.0F) {}
				        }

						// Only 0 to 180 counts as in front of the shield; hits from the other half
						// reach super at full damage.
						if(attackedAtYaw <= 180)
						{
							if(damageSource.l().equals("arrow"))
							{
								float angle = this.player.k.r.nextFloat() * (float)Math.PI * 2.0F;
								float radius = 5 * this.player.k.r.nextFloat();

								// Each arrow gets a random spot within radius 5. The list is
								// capped at MAX_ARROWS by dropping entries from the head, where
								// the oldest sits.
								arrows.add(new StuckArrow(radius * (float)Math.cos(angle), radius * (float)Math.sin(angle)));

								while(arrows.size() > mod_MineAndBlade.MAX_ARROWS)
								{
									arrows.pollFirst();
								}
								
							}
							
							// Sending a projectile back needs the enchantment matching mq.f.w and
							// a source whose c() is true.
							if (enchant == mq.f.w && damageSource.c())
							{
								float chance = 0;

								// Level 1 gives chance 0, so the nextFloat() <= chance test passes
								// only on a zero draw. Level 4 always passes, and any unlisted
								// level keeps 0.
								switch (level)
								{
								case 1:	chance = 0.0F;		break;
								case 2:	chance = 0.25F;		break;
								case 3:	chance = 0.5F;		break;
								case 4:	chance = 1.0F;		break;
								}

								// The source must be an ft whenever c() is true.
								ft indirect = (ft)damageSource;
								
								if (this.player.k.r.nextFloat() <= chance && indirect.a() != null)
								{
									nn targetedEntity = indirect.a();

									double dx = targetedEntity.o - this.player.o;
									// Vertical gap between the middles of the source entity and
									// the player, each taken as its base plus half its J.
									double dy = targetedEntity.y.b + (targetedEntity.J / 2.0F) - (this.player.p + (this.player.J / 2.0F));
									double dz = targetedEntity.q - this.player.q;
				
									if(indirect.b() instanceof bt)
									{
										// The new bt is aimed along dx, dy, dz at the source
										// entity and placed 4 units out along the look vector,
										// half a unit above the player's middle. E() is then
										// called on the incoming one.
										bt entityfireball = new bt(this.player.k, this.player, dx, dy, dz);
										double distance = 4.0D;
										bo look = this.player.k(1.0F);
										entityfireball.o = this.player.o + look.a * distance;
										entityfireball.p = this.player.p + this.player.J / 2.0F + 0.5D;
										entityfireball.q = this.player.q + look.c * distance;
				
										this.player.k.a(entityfireball);
										indirect.b().E();
									}
									else if(indirect.b() instanceof nm)
									{
										nm entityarrow = new nm(this.player.k, this.player, 1.0F);
										double height = targetedEntity.p + targetedEntity.I() - 0.699999988079071D - entityarrow.p;
										// The aim is raised by 0.2 times the horizontal distance,
										// so farther targets get a higher arc: at a horizontal
										// distance of 10 the lift is 2.
										float lift = gk.a(dx * dx + dz * dz) * 0.2F;
					
										this.player.k.a(this.player, "random.bow", 1.0F, 1.0F);
										this.player.k.a(entityarrow);
										
										entityarrow.a(dx, height + lift, dz, 1.6F, 12F);
									}
								}

							}
							// If i() plus this hit reaches j() and i() is positive, c() is called
							// with the stack, a(1001, 1) is called on the inventory, the slot is
							// emptied and blocking ends. Otherwise the stack takes damageAmount as
							// wear.
							if(shieldStack.i() + damageAmount>= shieldStack.j() && shieldStack.i() > 0)
							{
								player.c(shieldStack);
								((PlayerInventoryExtra)player.ap).a(1001, 1);
								((PlayerInventoryExtra)player.ap).setOffHandWeapon(0, null);
								
								isBlocking = false;
							}
							else
							{
								shieldStack.a(damageAmount, player);
							}
							
							// The cast truncates: 7 damage with damageRed 0.4 gives 2.8, passed on
							// as 2. altColourTimer then runs for 20 ticks, counted down in
							// afterOnUpdate.
							damageAmount = (int)(damageAmount * damageRed);
							mod_MineAndBlade.altColourTimer = 20;
						}
					}
				}
			}

	        super.damageEntity(damageSource, damageAmount);
		}

		/**
		 * Bashes at most once per 6-tick cooldown, and only while tiredness exceeds the shield's
		 * bash penalty. The struck entity comes from minecraft.z rather than the argument, and it
		 * must be an acq to be knocked back.
		 */
		private void shieldBash(nn entity)
		{
			if(isWeaponsDrawn() && ((PlayerInventoryExtra)player.ap).getOffHandWeapon(0) != null && (((PlayerInventoryExtra)player.ap).getOffHandWeapon(0).a() instanceof ItemShield))
			{
				aan currentShield = ((PlayerInventoryExtra)player.ap).getOffHandWeapon(0);
				float tirednessPen = ShieldHelper.calcBashTirednessPen(currentShield);

				if(shieldBashTimer == 0 && shieldTiredness > tirednessPen)
				{
					shieldBashTimer = 6;

					if (!minecraft.c.h())
					{
						// No tiredness is charged while minecraft.c.h() is true.
						shieldTiredness -= tirednessPen;
					}

					if(minecraft.z != null)
					{
						nn bashed = minecraft.z.g;

						if(bashed != null && bashed instanceof acq)
						{
							// The charged blow needs charged set, the enchantment matching mq.e.w
							// and level 3 or higher. It deals charged_damage and spawns 20
							// particles at random points around the bashed entity's bounds.
							if(charged && ShieldHelper.getEnchantmentProtectionType(currentShield) == mq.e.w && ShieldHelper.getEnchantmentProtectionLevel(currentShield) >= 3)
							{
								bashed.a(md.m, charged_damage);
								bashed.k();
								player.k.a(player, "random.explode", 4, 2.0F);
	
								for (int particle = 0; particle < 20; ++particle)
								{
									Random rand = bashed.k.r ;
	
									double motionX = rand.nextGaussian() * 0.02D;
									double motionY = rand.nextGaussian() * 0.02D;
									double motionZ = rand.nextGaussian() * 0.02D;
	
									bashed.k.a("instantSpell", bashed.o + rand.nextFloat() * bashed.I * 2.0F - bashed.I, bashed.p + rand.nextFloat() * bashed.J, bashed.q + rand.nextFloat() * bashed.I * 2.0F - bashed.I, motionX, motionY, motionZ);
									
									charged = false;
								}
							}
							MaBHelper.knockBack((acq)bashed, minecraft.h, 1.0F);
						}
					}
				}
			}
		}
		
	    /**
	     * Bashes with the shield instead of attacking while blocking.
	     */
	    @Override
	    public void attackTargetEntityWithCurrentItem(nn entity)
	    {
			if(isWeaponsDrawn())
			{
				// With both buttons held and both hands holding an item of the same class as yr.z,
				// the attack is dropped so that the dual stance in beforeOnUpdate and swingItem
				// owns the input.
				if(Mouse.isButtonDown(1) && Mouse.isButtonDown(0) && ((PlayerInventoryExtra)player.ap).getOffHandWeapon(0) != null && ((PlayerInventoryExtra)player.ap).getMainWeapon(0) != null && ((PlayerInventoryExtra)player.ap).getOffHandWeapon(0).a().getClass() == yr.z.getClass() && ((PlayerInventoryExtra)player.ap).getMainWeapon(0).a().getClass() == yr.z.getClass())
				{
					return;
				}
			}
	        if(isBlocking)
	        {
	        	// Clearing az and ay stops the main-hand swing, and the off-hand swing restarts
	        	// from 0 to animate the bash.
	        	player.az = 0;
				player.ay = false;
				
				isSwingingOff = true;
				swingOffProgressInt = 0;

				shieldBash(entity);
	        }
	        else
	        {
				super.attackTargetEntityWithCurrentItem(entity);
				
			    // Marks that this swing already struck, so afterOnUpdate adds no spear reach hit.
			    justHit = true;
	        }
	    }

		@Override
		public void afterAttackEntityFrom(md damageSource, int damageAmount)
		{
			// While blocking, when the source's e() is false and al is set, r and t are halved and
			// s is divided by three; for example, r of 0.4 becomes 0.2.
			if (isBlocking && !damageSource.e() && player.al)
			{
				player.r /= 2.0D;
				player.s /= 3.0D;
				player.t /= 2.0D;
			}

			super.afterAttackEntityFrom(damageSource, damageAmount);
		}

	    @Override
	    public void beforeUpdateEntityActionState()
	    {
	    	// Any exception here is swallowed and super still runs.
	    	try
	    	{

				shieldOut = (isWeaponsDrawn() && ((PlayerInventoryExtra)player.ap).getOffHandWeapon(0) != null && (((PlayerInventoryExtra)player.ap).getOffHandWeapon(0).a() instanceof ItemShield));
				boolean rightDown = Mouse.isButtonDown(1);
				
	
				// shieldOut and isBlocking are rebuilt each tick, so releasing the right button
				// ends blocking at once.
				isBlocking = shieldOut && rightDown;
				
	
				if (isBlocking)
				{
					if (!minecraft.c.h())
					{				
						// Blocking drains calcTirednessPen per tick unless minecraft.c.h() is
						// true, and it stops once tiredness reaches 0. Not blocking restores 0.01
						// per tick, so refilling from 0 to the cap of 1 takes 100 ticks.
						shieldTiredness -= ShieldHelper.calcTirednessPen(((PlayerInventoryExtra)player.ap).getOffHandWeapon(0), ((PlayerInventoryExtra)player.ap).getMainWeapon(0));
		
						isBlocking = shieldTiredness > 0;
					}
				}
				else
				{
					shieldTiredness += .01F;
				}
	    	}
	    	catch(Exception e) {}

	        super.beforeUpdateEntityActionState();
	    }

	    public void afterUpdateEntityActionState()
	    {
			if(isBlocking)
			{
				// A blocking shield with a non-zero enchantment type on k_(1001) divides r and t
				// by four after the action update. When not blocking, holding right with a shield
				// out calls am().
				if(ShieldHelper.getEnchantmentProtectionType(player.ap.k_(1001)) != 0)
				{
					player.r /= 4.0D;
					player.t /= 4.0D;
				}
			}
			else if(shieldOut && Mouse.isButtonDown(1))
			{
				player.am();
			}
	    }
	    
		@Override
		public void readEntityFromNBT(ady nbt)
		{
			// Swapping the inventory before super reads the saved data makes that data land in a
			// PlayerInventoryExtra.
			replaceInventory();
			
			super.readEntityFromNBT(nbt);
		}

		@Override
		public void writeEntityToNBT(ady nbt)
		{
			super.writeEntityToNBT(nbt);
		}


	    private float prevSwingOffProgress;
	    private float SwingOffProgress;
	    public int swingOffProgressInt;
	    public boolean isSwingingOff;
	    public Minecraft minecraft;
	    public int shieldBashTimer;
	    public boolean shieldOut;

	    /**
	     * Blends last tick's and this tick's off-hand progress by f. A drop from 5/6 to 0 gives
	     * −5/6, and adding 1 turns it into 1/6, so the blend keeps moving forward across the
	     * reset.
	     */
	    public float getSwingOffProgress(float f)
	    {
	        float f1 = SwingOffProgress - prevSwingOffProgress;

	        if (f1 < 0.0F)
	        {
	            ++f1;
	        }

	        return prevSwingOffProgress + f1 * f;
	    }
	        
	    /**
	     * Stamina for blocking and bashing, clamped to the range 0 to 1 at the end of
	     * afterOnUpdate.
	     */
	    public float shieldTiredness = 1.0F;
	    public boolean isBlocking;
	    public boolean charged = false;
	    public int charged_damage = 0;
	    
	    /**
	     * Ticks left in the dual stance, during which swingItem makes no normal swing.
	     */
	    private int doubleBlockTime = 0;
	    /**
	     * While nonzero, no new off-hand swing starts; afterOnUpdate lowers it only on ticks when
	     * the right button is up.
	     */
	    private int rightUpTimer = 0;
	    
		public LinkedList arrows = new LinkedList();
		
		@Override
	    public void swingItem()
	    {
			// In the dual stance this calls minecraft.c.a() and sets private field 0 of aff to 5
			// by reflection, then returns without swinging. A reflection failure is printed, not
			// rethrown.
			if(isWeaponsDrawn() && Mouse.isButtonDown(1) && Mouse.isButtonDown(0) && ((PlayerInventoryExtra)player.ap).getOffHandWeapon(0) != null && ((PlayerInventoryExtra)player.ap).getMainWeapon(0) != null && ((PlayerInventoryExtra)player.ap).getOffHandWeapon(0).a().getClass() == yr.z.getClass() && ((PlayerInventoryExtra)player.ap).getMainWeapon(0).a().getClass() == yr.z.getClass())
			{
				doubleBlockTime = 6;
				
				minecraft.c.a();
				
				if(minecraft.c instanceof aff)
				{
					try
					{		
						ModLoader.setPrivateValue(aff.class, minecraft.c, 0, 5);
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
				
				return;
			}

			if(doubleBlockTime == 0 && rightUpTimer == 0)
			{
				super.swingItem();
			}
	    }
		
		@Override
		public void beforeOnUpdate()
		{
			prevSwingOffProgress = SwingOffProgress;

			if(isWeaponsDrawn())
			{
				// While weapons are drawn, c is forced to 1000 every tick.
				player.ap.c = 1000;
				
				if(((PlayerInventoryExtra)player.ap).getOffHandWeapon(0) != null)
				{
					// An off-hand swing starts when right is held and rightUpTimer is zero, or
					// when minecraft.s is null and ah() is not.
					if((minecraft.s == null && player.ah() != null) || Mouse.isButtonDown(1) && rightUpTimer == 0) 
					{
						isSwingingOff = true;
					}
					
					
					if(((PlayerInventoryExtra)player.ap).getOffHandWeapon(0) == null && rightUpTimer == 0)
					{
						this.isSwingingOff = minecraft.A.x.e;
						System.out.println(minecraft.A.x.e + ": " + minecraft.A.x.f);
					}
					
					if(Mouse.isButtonDown(1) && Mouse.isButtonDown(0) && ((PlayerInventoryExtra)player.ap).getOffHandWeapon(0) != null && ((PlayerInventoryExtra)player.ap).getMainWeapon(0) != null)
					{
						// In the dual stance the off-hand swing is cancelled and rightUpTimer is
						// set to 1, so no new off-hand swing starts until the right button comes
						// up.
						if(((PlayerInventoryExtra)player.ap).getOffHandWeapon(0).a().getClass() == yr.z.getClass() && ((PlayerInventoryExtra)player.ap).getMainWeapon(0).a().getClass() == yr.z.getClass())
						{
							isSwingingOff = false;
							player.az = 0;
							player.bw = 0.0F;
							player.ay = false;
							
							doubleBlockTime = 5;
							rightUpTimer = 1;
						}
						else
						{
							player.an();
						}
					}
					else
					{
						player.an();
					}
				}

			}
			int swingLimit = 6;

			// The counter rises by 1 per tick. At 6 it resets, ends the swing and sets
			// rightUpTimer, so one press gives one 6-tick swing.
			if (isSwingingOff && rightUpTimer == 0)
			{
				player.an();
				swingOffProgressInt++;

				if (swingOffProgressInt >= swingLimit)
				{
					swingOffProgressInt = 0;
					isSwingingOff = false;
					
					rightUpTimer = 1;
				}
			}
			else
			{
				swingOffProgressInt = 0;
			}

	        // Progress runs 1/6 up to 5/6 before resetting to 0.
	        SwingOffProgress = (float)swingOffProgressInt / swingLimit;

			super.beforeOnUpdate();
		}
		
		
		
		@Override
		public void afterOnUpdate()
		{
			// Counting down only while right is up means a held button never starts a second
			// swing.
			if(!Mouse.isButtonDown(1) && rightUpTimer > 0)
			{
				rightUpTimer--;
			}
			
			if(isWeaponsDrawn())
			{
				if (minecraft.z == null && ((PlayerInventoryExtra)player.ap).getOffHandWeapon(0) != null && (((PlayerInventoryExtra)player.ap).getOffHandWeapon(0).a() instanceof ItemShield))
				{
					if (isBlocking)
					{
						player.az = 0;
						player.ay = false;
					}
				}
				
			}

			replaceInventory();

			// On the tick az equals 1, a swing that did not already attack while holding an
			// ItemSpear hits the nearest entity getTargetEntity finds within 5.
			if(player.az == 1)
			{
				if(!justHit)
				{
					if(player.av() != null && player.av().a() instanceof ItemSpear)
					{
						nn target = getTargetEntity(5F);
						
			            if(target != null)
			            {
			            	player.k(target);
			            }
					}
				}
				justHit = false;
			}

			aan offhand = ((PlayerInventoryExtra)player.ap).getOffHandWeapon(0);
	        Minecraft mc = ModLoader.getMinecraftInstance();
	        pl objectMouseOver = mc.z;

			// The off-hand hit fires once per swing, on the first tick of progress. A shield hits
			// only through the bash.
			if (swingOffProgressInt == 1 && !isBlocking && mc.z != null && offhand != null && !(offhand.a() instanceof ItemShield))
			{
	            nn entity = objectMouseOver.g;

	            if (entity != null)
	            {
	            	// The off-hand stack is moved into the main slot for the call to k, so the hit
	            	// uses it, and then the previous main stack is put back. If i() fell during
	            	// the hit, a(1001, 1) is called on the inventory.
	            	aan temp = ((PlayerInventoryExtra)player.ap).getMainWeapon(0);
		            int damage = offhand.i();
	            	((PlayerInventoryExtra)player.ap).setMainWeapon(0, offhand);
	            	player.k(entity);
	            	((PlayerInventoryExtra)player.ap).setMainWeapon(0, temp);
	            	if(damage > offhand.i())
	            	{
	            		((PlayerInventoryExtra)player.ap).a(1001, 1);
	            	}
	            }
	            else if (objectMouseOver.a == aat.a)
	            {
	            	// Block use needs an off-hand whose c equals pt.aq.bO and a target block not
	            	// marked in MaBHelper.blacklistBlocks.
	            	if(offhand.c == pt.aq.bO)
	            	{
			            int blockX = objectMouseOver.b;
			            int blockY = objectMouseOver.c;
			            int blockZ = objectMouseOver.d;
			            int face = objectMouseOver.e;
			            int oldCount = offhand == null ? 0 : offhand.a;
			            if(!MaBHelper.blacklistBlocks[mc.f.a(blockX, blockY, blockZ)])
			            {
				            // While mc.c.h() is true, damage and count are saved and restored
				            // around the use, so the stack is not used up.
				            if (mc.c.h())
				            {
				                int savedDamage = offhand.i();
				                int savedCount = offhand.a;
				                offhand.a(mc.h, mc.f, blockX, blockY, blockZ, face);
				
				                offhand.b(savedDamage);
				                offhand.a = savedCount;
				            }
				            else
				            {
				                offhand.a(mc.h, mc.f, blockX, blockY, blockZ, face);
				
				            }
			            }
			            if (offhand != null)
						{
							// A count of 0 empties the off-hand slot, and a changed count, or h()
							// true, calls mc.u.c.b().
							if (offhand.a == 0)
							{
								((PlayerInventoryExtra)player.ap).setOffHandWeapon(0, null);
							}
							else if (offhand.a != oldCount || mc.c.h())
							{
								mc.u.c.b();
							}
						}
	            	}
	            }
			}
			
			// Every stuck arrow loses a tick, but at most the oldest is removed per tick, so
			// expired arrows behind a live head wait until they reach the head.
			for(Object obj: arrows)
			{
				StuckArrow arrow = (StuckArrow)obj;
				
				arrow.timer--;
			}
			
			StuckArrow oldest = (StuckArrow)arrows.peekFirst();

			if(oldest != null)
			{
				if(oldest.timer <= 0)
				{
					arrows.poll();
				}
			}
			
			if(shieldBashTimer > 0)
			{
				shieldBashTimer --;
			}
			
			// Clamped only here, after this tick's drain or recovery, so tiredness can briefly dip
			// below 0 or exceed 1 within a tick.
			if(shieldTiredness < 0)
			{
				shieldTiredness = 0;
			}
			
			if(shieldTiredness > 1)
			{
				shieldTiredness = 1;
			}
			
			if(doubleBlockTime > 0)
			{
				doubleBlockTime--;
			}
			
			if(mod_MineAndBlade.altColourTimer > 0)
			{
				mod_MineAndBlade.altColourTimer--;
			}

			// Blocking with no bash running, or tiredness at 0, cancels the off-hand swing; a
			// non-null minecraft.s does the same.
			if ((this.isBlocking&&this.shieldBashTimer==0)||shieldTiredness == 0)
			{
				this.isSwingingOff = false;
				this.swingOffProgressInt = 0;
				SwingOffProgress = 0.0F;
			}
			
			if (minecraft.s != null)
			{
				this.isSwingingOff = false;
				this.swingOffProgressInt = 0;
				SwingOffProgress = 0.0F;
			}
			
			super.afterOnUpdate();
		}

		/**
		 * Casts a ray of length dist from mc.i's eye point along its look vector, both sampled at
		 * partial tick 0.5. It returns the entity whose bounds, grown by its j_() border, the ray
		 * meets closest, or null when there is none. Candidates come from mc.i's box stretched
		 * along the ray and grown by 1, and only those whose l_() is true count.
		 */
		public nn getTargetEntity(double dist)
		{
			Minecraft mc = ModLoader.getMinecraftInstance();
			float partialTicks = 0.5F;
            bo eyes = mc.i.j(partialTicks);
            bo look = mc.i.k(partialTicks);
            bo reachEnd = eyes.c(look.a * dist, look.b * dist, look.c * dist);
            nn pointedEntity = null;
            float margin = 1.0F;
            List list = mc.f.b(mc.i, mc.i.y.a(look.a * dist, look.b * dist, look.c * dist).b(margin, margin, margin));
            double nearest = 0.0D;

            for (int i = 0; i < list.size(); ++i)
            {
                nn entity = (nn)list.get(i);

                if (entity.l_())
                {
                    float border = entity.j_();
                    wu axisalignedbb = entity.y.b(border, border, border);
                    pl movingobjectposition = axisalignedbb.a(eyes, reachEnd);

                    if (axisalignedbb.a(eyes))
                    {
                        // An entity enclosing the eye point is taken at distance 0; since 0 is
                        // also the start value, any later match replaces it.
                        if (0.0D < nearest || nearest == 0.0D)
                        {
                            pointedEntity = entity;
                            nearest = 0.0D;
                        }
                    }
                    else if (movingobjectposition != null)
                    {
                        double distance = eyes.d(movingobjectposition.f);

                        if (distance < nearest || nearest == 0.0D)
                        {
                            pointedEntity = entity;
                            nearest = distance;
                        }
                    }
                }
            }
            return pointedEntity;
		}

		public void toggleWeapon(boolean draw)
		{
			boolean wasDrawn = isWeaponsDrawn();
			((PlayerInventoryExtra)player.ap).weaponsDrawn = draw;
			if(isWeaponsDrawn())
			{
				// The slot is saved only when the weapons go from sheathed to drawn.
				if(!wasDrawn)
				{
					// Saving only on the sheathed-to-drawn change keeps a repeated draw from
					// storing 1000 over the real value.
					SelectionTemp = player.ap.c;
				}
				player.ap.c = 1000;
			}
			else
			{
				// A saved value outside 0 to 9 is restored as 0.
				if (SelectionTemp < 0 || SelectionTemp > 9)
				{
					SelectionTemp = 0;
				}
				player.ap.c = SelectionTemp;
			}
		}
		
	    public void toggleWeapon()
	    {
	    	toggleWeapon(!isWeaponsDrawn());
	    }
	    
	    /**
	     * Called when the mob's health reaches 0.
	     */
	    @Override
	    public void onDeath(md damageSource)
	    {
	    	// Sheathing on death writes the saved slot value back before super runs.
	    	toggleWeapon(false);
	    	
	    	super.onDeath(damageSource);
	    }

		public void replaceInventory()
		{
			// Copies the old inventory's contents through a(temp), then builds a new y on the
			// replacement and points both aq and ar at it. Once replaced, further calls do
			// nothing.
			if(!((player.ap instanceof PlayerInventoryExtra)))
			{
				System.out.println("replacing inventory");
				aak temp = player.ap;
				
				player.ap = new PlayerInventoryExtra(player);
				player.ap.a(temp);
				player.aq = new y(player.ap, true);
				player.ar = player.aq;
			}
		}

		@Override
		public void afterRespawnPlayer()
		{
			// Clears mod_MineAndBlade.hooks and wraps the respawned player's inventory again.
			mod_MineAndBlade.hooks = null;
			replaceInventory();
			
			super.afterRespawnPlayer();
		}

		/**
		 * Returns false until replaceInventory has run, so every weapon check treats an unwrapped
		 * inventory as sheathed.
		 */
		public boolean isWeaponsDrawn()
		{
			if(player.ap instanceof PlayerInventoryExtra)
			{
				return ((PlayerInventoryExtra)player.ap).weaponsDrawn;
			}
			return false;
		}
}
