/*
 * Checks the ShieldHelper formulas and MaBHelper slot rules by calling them directly through
 * static imports. It then checks the weapon-slot behaviour of PlayerInventoryExtra and
 * ContainerPlayerWeapon on a real world's inventory.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static dorvivo.battlegear.defence.ShieldHelper.*;

import org.junit.jupiter.api.Test;

import dorvivo.battlegear.ContainerPlayerWeapon;
import dorvivo.battlegear.PlayerInventoryExtra;
import dorvivo.common.MaBHelper;

class RulesTest
{
	/**
	 * A negative enchantment gives a plain shields[2][0] stack; otherwise Game.enchanted applies
	 * the enchantment at that level.
	 */
	static aan shield(int enchantment, int level)
	{
		yr item = mod_MineAndBlade.shields[2][0];
		return enchantment < 0 ? new aan(item) : Game.enchanted(item, enchantment, level);
	}

	@Test
	void shieldDamageFactorsBySourceAndEnchantment() throws Exception
	{
		zm zombie = Game.world(10);
		MaBPlayerHooks hooks = Game.hooks();
		md mob = new md("mob", zombie), fire = new md("onFire", null).fire();
		md arrow = new ft("arrow", new nm(Game.mc.f, zombie, 1.0F), zombie), fireball = new ft("fireball", new av(Game.mc.f), zombie);
		md thrown = new ft("thrown", new ei(Game.mc.f, 0, 0, 0, null), zombie);
		// Each call passes 4 damage. A plain shield returns 0 for the mob, arrow and fireball
		// sources and 1 for "thrown"; enchantment 4 brings "thrown" to 0.
		assertEquals(0.0F, getDamageCaused(shield(-1, 0), mob, 4, hooks));
		assertEquals(0.0F, getDamageCaused(shield(-1, 0), arrow, 4, hooks));
		assertEquals(0.0F, getDamageCaused(shield(-1, 0), fireball, 4, hooks));
		assertEquals(1.0F, getDamageCaused(shield(-1, 0), thrown, 4, hooks));
		assertEquals(0.0F, getDamageCaused(shield(4, 1), thrown, 4, hooks));
		// Enchantment 1 cuts the onFire result from 1 to 0.5 at level 1 and to 0 at level 2;
		// enchantment 3 halves md.l's 0.5 to 0.25 at level 1.
		assertEquals(1.0F, getDamageCaused(shield(-1, 0), fire, 4, hooks));
		assertEquals(0.5F, getDamageCaused(shield(1, 1), fire, 4, hooks));
		assertEquals(0.0F, getDamageCaused(shield(1, 2), fire, 4, hooks));
		assertEquals(0.5F, getDamageCaused(shield(-1, 0), md.l, 4, hooks));
		assertEquals(0.25F, getDamageCaused(shield(3, 1), md.l, 4, hooks));
		assertEquals(0.0F, getDamageCaused(shield(3, 3), md.l, 7, hooks));
		assertEquals(3, hooks.charged_damage);
		assertEquals(0.0F, getDamageCaused(shield(3, 4), md.l, 7, hooks));
		assertEquals(7, hooks.charged_damage);
		// Seeding makes the up to 20 tries repeatable, since not every call sets the zombie
		// alight.
		zombie.k.r.setSeed(1);
		for (int i = 0; i < 20 && zombie.fire == 0; i++)
			getDamageCaused(shield(1, 4), mob, 4, hooks);
		assertTrue(zombie.fire > 0);
	}

	@Test
	void blockingAndBashingCostByProtectionLevelAndWeapon() throws Exception
	{
		Game.start();
		float plain = calcTirednessPen(shield(-1, 0), null);
		assertEquals(0.02F, plain);
		// Enchantment 0 scales the 0.02 cost to 0.015 at level 1 and 0.01 at level 2, and removes
		// it at level 3. A yr.z main weapon also scales it by 0.75, but a waraxe does not.
		assertEquals(plain * 0.75F, calcTirednessPen(shield(0, 1), null));
		assertEquals(plain * 0.5F, calcTirednessPen(shield(0, 2), null));
		assertEquals(0.0F, calcTirednessPen(shield(0, 3), null));
		assertEquals(plain * 0.75F, calcTirednessPen(shield(-1, 0), new aan(yr.z)));
		assertEquals(plain, calcTirednessPen(shield(-1, 0), new aan(mod_MineAndBlade.waraxes[2])));
		assertEquals(plain, calcTirednessPen(shield(1, 1), null));
		assertEquals(0.33F, calcBashTirednessPen(shield(-1, 0)));
		assertEquals(0.33F, calcBashTirednessPen(shield(1, 1)));
		assertEquals(0.25F, calcBashTirednessPen(shield(0, 3)));
		assertEquals(0.0F, calcBashTirednessPen(shield(0, 4)));
	}

	@Test
	void weaponSlotRulesFollowTheMainWeapon() throws Exception
	{
		Game.world(10);
		PlayerInventoryExtra inventory = Game.inventory();
		assertTrue(MaBHelper.isValidMainWeapon(mod_MineAndBlade.spears[0]));
		assertFalse(MaBHelper.isValidMainWeapon(mod_MineAndBlade.shields[0][0]));
		for (yr item : new yr[] {mod_MineAndBlade.shields[0][0], yr.z, mod_MineAndBlade.maces[1], yr.d[pb.aq.bO]})
			assertTrue(MaBHelper.isValidOffHandWeapon(item));
		assertFalse(MaBHelper.isValidOffHandWeapon(mod_MineAndBlade.spears[1]));
		assertFalse(MaBHelper.isValidOffHandWeapon(mod_MineAndBlade.chain));
		aan shield = shield(-1, 0);
		inventory.a(1000, new aan(yr.z));
		inventory.a(1001, shield);
		assertTrue(MaBHelper.isValidOffHandWeapon(yr.z));
		// Changing the main weapon to a spear makes shields invalid for the off hand, so the
		// shield already there moves out to inventory slot 0 as the same object.
		inventory.a(1000, new aan(mod_MineAndBlade.spears[2]));
		assertFalse(MaBHelper.isValidOffHandWeapon(mod_MineAndBlade.shields[0][0]));
		assertNull(inventory.getOffHandWeapon(0));
		assertSame(shield, inventory.a[0]);
		inventory.a(1001, new aan(pb.aq, 5, 0));
		// Taking from slot 1001 splits the stack of 5: taking 2 leaves 3, taking 3 empties the
		// slot, and a further take returns null.
		assertEquals(2, inventory.a(1001, 2).a);
		assertEquals(3, inventory.getOffHandWeapon(0).a);
		assertEquals(3, inventory.a(1001, 3).a);
		assertNull(inventory.getOffHandWeapon(0));
		assertNull(inventory.a(1001, 1));
	}

	@Test
	void shiftClickRefusesWhatFitsNoWeaponSlot() throws Exception
	{
		Game.world(10);
		PlayerInventoryExtra inventory = Game.inventory();
		ContainerPlayerWeapon container = new ContainerPlayerWeapon(inventory);
		aan chain = new aan(mod_MineAndBlade.chain), shield = shield(-1, 0), spear = new aan(mod_MineAndBlade.spears[3]);
		inventory.a[9] = chain;
		inventory.a[10] = spear;
		inventory.a[11] = shield;
		// Only the spear moves, into the main weapon; the shield is refused because a spear is
		// then the main weapon. a(40) then puts the spear back at slot 10.
		container.a(0);
		container.a(1);
		container.a(2);
		assertSame(chain, inventory.a[9]);
		assertSame(spear, inventory.getMainWeapon(0));
		assertSame(shield, inventory.a[11]);
		container.a(40);
		assertSame(spear, inventory.a[10]);
	}
}
