/*
 * Drives the mod inside the running game with real mouse input and ticks, and checks blocking,
 * shield wear, stuck arrows, shield enchantments, bashing, off-hand swings, torches and the
 * special hits of spear, waraxe and mace. Each test starts from Game.world, a fresh world with a
 * zombie straight ahead at the given distance, then arms the player and presses buttons, each
 * press or release running two ticks. Index 2 of the weapon and shield tables is iron, as both
 * material lists put Iron third.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import dorvivo.battlegear.offence.EntityStun;

class CombatTest
{
	/**
	 * A plain iron shield, the first of its variants.
	 */
	static aan shield()
	{
		return new aan(mod_MineAndBlade.shields[2][0]);
	}

	@Test
	void holdingTheRightButtonBlocksFrontHitsUntilTired() throws Exception
	{
		zm zombie = Game.world(3);
		aan shield = shield();
		Game.arm(new aan(mod_MineAndBlade.waraxes[2]), shield);
		Game.press(Game.RIGHT);
		MaBPlayerHooks hooks = Game.hooks();
		assertTrue(hooks.isBlocking);
		float before = hooks.shieldTiredness;
		Game.ticks(1);
		// Iron's tiredness is 0.02, so one blocking tick lowers it by exactly that.
		assertEquals(before - 0.02F, hooks.shieldTiredness, 1e-4);
		// A front hit of 4 is blocked and the player keeps all 20 health, while the same hit from
		// the zombie placed behind gets through.
		Game.mc.h.a(new md("mob", zombie), 4);
		assertEquals(20, Game.mc.h.health);
		assertEquals(4, shield.i());
		zm behind = new zm(Game.mc.f);
		behind.d(0, 0, -3);
		Game.mc.h.a(new md("mob", behind), 4);
		assertEquals(16, Game.mc.h.health);
		// Sixty more blocking ticks drain the tiredness to zero, and blocking stops once it runs
		// out; the blocked zombie was not hurt.
		Game.ticks(60);
		assertEquals(0, hooks.shieldTiredness);
		assertFalse(hooks.isBlocking);
		assertEquals(20, zombie.health);
		Game.release(Game.RIGHT);
	}

	@Test
	void blockedHitsWearTheShieldStickArrowsAndUseItsEnchantment() throws Exception
	{
		zm zombie = Game.world(3);
		aan shield = Game.enchanted(mod_MineAndBlade.shields[2][0], 4, 4);
		Game.arm(null, shield);
		MaBPlayerHooks hooks = Game.hooks();
		Game.press(Game.RIGHT);
		// Seven arrows hit the blocking player: five stay stuck, and all seven remain in the world
		// with the player as shooter.
		for (int i = 0; i < 7; i++)
			Game.mc.h.a(new ft("arrow", new nm(Game.mc.f, zombie, 1.0F), zombie), 1);
		assertEquals(5, hooks.arrows.size());
		assertTrue(Game.mc.f.entities.stream().filter(e -> e instanceof nm && ((nm)e).shooter == Game.mc.h).count() == 7);
		Game.release(Game.RIGHT);
		// Each stuck arrow lasts ARROW_TIME ticks, so five extra ticks clear them all.
		Game.ticks(mod_MineAndBlade.ARROW_TIME + 5);
		assertTrue(hooks.arrows.isEmpty());
		Game.press(Game.RIGHT);
		// With enchantment id 1 at level 2 on the shield, the blocked hit after e(5) leaves the
		// player's fire at 0.
		Game.arm(null, Game.enchanted(mod_MineAndBlade.shields[2][0], 1, 2));
		Game.mc.h.e(5);
		Game.mc.h.a(new md("mob", zombie), 1);
		assertEquals(0, Game.mc.h.fire);
		Game.arm(null, Game.enchanted(mod_MineAndBlade.shields[2][0], 3, 3));
		// With id 3 at level 3, a hit of 8 from md.l leaves the shield charged with 4.
		Game.mc.h.a(md.l, 8);
		assertTrue(hooks.charged);
		assertEquals(4, hooks.charged_damage);
		Game.mc.h.al = true;
		Game.mc.h.a(new md("mob", zombie), 1);
		assertEquals(-0.2D, Game.mc.h.t, 1e-9);
		// After b(j() - 1) on a fresh shield, one blocked hit of 2 empties the off-hand slot and
		// ends blocking.
		shield = shield();
		shield.b(shield.j() - 1);
		Game.arm(null, shield);
		Game.mc.h.a(new md("mob", zombie), 2);
		assertNull(Game.inventory().getOffHandWeapon(0));
		assertFalse(hooks.isBlocking);
		Game.release(Game.RIGHT);
	}

	@Test
	void attackingWhileBlockingBashes() throws Exception
	{
		zm zombie = Game.world(2.5);
		Game.arm(new aan(mod_MineAndBlade.waraxes[2]), Game.enchanted(mod_MineAndBlade.shields[2][0], 3, 3));
		Game.press(Game.RIGHT);
		MaBPlayerHooks hooks = Game.hooks();
		double z = zombie.q;
		// A left click at the window centre while blocking pushes the zombie back over 0.2 without
		// harm and costs tiredness.
		Game.click(427, 240);
		assertTrue(zombie.q > z + 0.2D);
		assertEquals(20, zombie.health);
		assertTrue(hooks.shieldTiredness < 0.7F);
		Game.ticks(7);
		float tiredness = hooks.shieldTiredness;
		// With a stored charge of 6, two attacks together take 0.33 tiredness and exactly 6
		// health, 20 to 14.
		hooks.charged = true;
		hooks.charged_damage = 6;
		Game.mc.h.k(zombie);
		Game.mc.h.k(zombie);
		assertEquals(tiredness - 0.33F, hooks.shieldTiredness, 1e-4);
		assertEquals(14, zombie.health);
		Game.release(Game.RIGHT);
		aan shield = shield();
		shield.b(shield.j() - 1);
		Game.inventory().setOffHandWeapon(0, shield);
		// Twenty ticks of rest, each giving back 0.01 tiredness, before the nearly spent shield
		// breaks on its next blocked hit.
		Game.ticks(20);
		Game.press(Game.RIGHT);
		Game.mc.h.k(zombie);
		Game.mc.h.a(new md("mob", zombie), 2);
		assertNull(Game.inventory().getOffHandWeapon(0));
		Game.ticks(1);
		Game.release(Game.RIGHT);
	}

	@Test
	void theRightButtonSwingsTheOffHandAndBothButtonsWithTwoSwordsBlock() throws Exception
	{
		zm zombie = Game.world(2.5);
		aan offhand = new aan(yr.z);
		Game.arm(new aan(yr.z), offhand);
		// Both buttons with two swords block and deal nothing; two ticks later the right button
		// alone swings the off-hand sword for 8, 20 to 12.
		Game.press(Game.LEFT | Game.RIGHT);
		Game.release(Game.LEFT | Game.RIGHT);
		assertEquals(20, zombie.health);
		Game.ticks(2);
		Game.press(Game.RIGHT);
		Game.release(Game.RIGHT);
		assertEquals(12, zombie.health);
		assertEquals(1, offhand.i());
		Game.world(10);
		// With cobblestone at (0, 1, 2) ahead, the off-hand torch is placed at (0, 1, 1) and the
		// stack goes from 5 to 4.
		Game.mc.f.a(0, 1, 2, pb.w.bO, 0);
		aan torches = new aan(pb.aq, 5, 0);
		Game.arm(new aan(yr.z), torches);
		Game.press(Game.RIGHT);
		Game.release(Game.RIGHT);
		assertEquals(pb.aq.bO, Game.mc.f.a(0, 1, 1));
		assertEquals(4, torches.a);
		Game.world(10);
		// Against pb.au nothing is placed and the reused stack stays at 4.
		Game.mc.f.a(0, 1, 2, pb.au.bO, 0);
		Game.arm(new aan(yr.z), torches);
		Game.press(Game.RIGHT);
		Game.release(Game.RIGHT);
		assertEquals(0, Game.mc.f.a(0, 1, 1));
		assertEquals(4, torches.a);
	}

	@Test
	void aSpearSwingReachesFiveBlocksForHalfDamage() throws Exception
	{
		// At 4.6 blocks the spear still hits, taking 4 health; the spear's h() is pinned to twice
		// uk.c.a().
		zm zombie = Game.world(4.6);
		Game.mc.h.ap.a[0] = new aan(mod_MineAndBlade.spears[2]);
		Game.mc.h.ap.c = 0;
		Game.click(427, 240);
		assertEquals(16, zombie.health);
		assertEquals(2 * uk.c.a(), mod_MineAndBlade.spears[2].h());
	}

	@Test
	void aWaraxeCritsWithParticlesAndCutsWoodFaster() throws Exception
	{
		zm zombie = Game.world(2.5);
		aan waraxe = new aan(mod_MineAndBlade.waraxes[2]);
		Game.mc.h.ap.a[0] = waraxe;
		Game.mc.h.ap.c = 0;
		// Hits on a reset zombie repeat, up to 100, until particles appear; a plain hit does 8 and
		// a crit 13, and the crit ending the loop leaves 20 particles.
		for (int i = 0; i < 100 && Game.mc.j.particles.isEmpty(); i++)
		{
			zombie.health = 20;
			Game.mc.h.k(zombie);
			assertTrue(zombie.health == 12 || zombie.health == 7);
		}
		assertEquals(7, zombie.health);
		assertEquals(20, Game.mc.j.particles.size());
		// Against planks a() gives 0.75 times uk.c.b(); against cobblestone it gives 1.0.
		assertEquals(0.75F * uk.c.b(), waraxe.a(pb.x));
		assertEquals(1.0F, waraxe.a(pb.w));
	}

	@Test
	void aMaceStunHoldsItsTargetFor80Ticks() throws Exception
	{
		zm zombie = Game.world(2.5);
		Game.mc.h.ap.a[0] = new aan(mod_MineAndBlade.maces[2]);
		Game.mc.h.ap.c = 0;
		// Hits repeat until a stun entity exists; the zombie then holds still through tick 76 and
		// has moved by tick 86, bracketing the 80 ticks.
		for (int i = 0; i < 100 && Game.mc.f.entities.stream().noneMatch(e -> e instanceof EntityStun); i++)
		{
			zombie.health = 20;
			Game.mc.h.k(zombie);
		}
		Game.ticks(1);
		double x = zombie.o, z = zombie.q;
		Game.ticks(75);
		assertEquals(x, zombie.o);
		assertEquals(z, zombie.q);
		Game.ticks(10);
		assertNotEquals(z, zombie.q);
	}
}
