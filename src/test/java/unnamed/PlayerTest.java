package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

import dorvivo.battlegear.PlayerInventoryExtra;

class PlayerTest
{
	@Test
	void keyRDrawsAndSheathesKeepingTheHotbarSlotAndIsIgnoredUnderAScreen() throws Exception
	{
		Game.world(10);
		aan waraxe = new aan(mod_MineAndBlade.waraxes[2]);
		// ap.c is set to 3 first, so the later check can show that drawing and sheathing with R
		// leave it at 3.
		Game.mc.h.ap.c = 3;
		Game.inventory().setMainWeapon(0, waraxe);
		Game.key(KeyEvent.VK_R);
		assertTrue(Game.inventory().weaponsDrawn);
		assertSame(waraxe, Game.mc.h.av());
		Game.key(KeyEvent.VK_I);
		Game.key(KeyEvent.VK_ESCAPE);
		Game.key(KeyEvent.VK_R);
		assertFalse(Game.inventory().weaponsDrawn);
		assertEquals(3, Game.mc.h.ap.c);
		ModLoader.openGUI(Game.mc.h, new ain(Game.mc.h));
		Game.key(KeyEvent.VK_R);
		assertFalse(Game.inventory().weaponsDrawn);
	}

	@Test
	void theExtraInventoryKeepsTheWeaponsThroughNbtCopyAndDrop() throws Exception
	{
		zm zombie = Game.world(10);
		assertTrue(Game.mc.h.ap instanceof PlayerInventoryExtra);
		// Indices 1000 and 1001 reach main-hand and off-hand weapon slot 0, as the getters below
		// confirm.
		Game.mc.h.ap.a(1000, new aan(mod_MineAndBlade.waraxes[2]));
		Game.mc.h.ap.a(1001, new aan(mod_MineAndBlade.shields[2][0]));
		ady nbt = new ady();
		Game.mc.h.writeEntityToNBT(nbt);
		no list = nbt.m("Inventory");
		// The weapons are saved under Slot 200 and 201; the byte casts are needed because those
		// numbers wrap to -56 and -55 as bytes.
		assertEquals((byte)200, ((ady)list.a(0)).d("Slot"));
		assertEquals((byte)201, ((ady)list.a(1)).d("Slot"));
		yw loaded = new yw(Game.mc.f);
		loaded.readEntityFromNBT(nbt);
		PlayerInventoryExtra inventory = (PlayerInventoryExtra)loaded.ap;
		assertEquals(mod_MineAndBlade.shields[2][0], inventory.getOffHandWeapon(0).a());
		assertTrue(inventory.c(new aan(mod_MineAndBlade.waraxes[2])));
		PlayerInventoryExtra copy = new PlayerInventoryExtra(loaded);
		copy.a(inventory);
		// The copy holds distinct stack objects that still match by c(), so the two inventories
		// share no stacks.
		assertNotSame(inventory.getMainWeapon(0), copy.getMainWeapon(0));
		assertTrue(copy.getMainWeapon(0).c(inventory.getMainWeapon(0)));
		inventory.weaponsDrawn = true;
		assertEquals(0.75F * uk.c.b(), inventory.a(pb.x));
		inventory.setMainWeapon(0, new aan(mod_MineAndBlade.spears[2]));
		assertEquals(4, inventory.a(zombie));
		inventory.setMainWeapon(0, null);
		assertEquals(1.0F, inventory.a(pb.x));
		assertEquals(1, inventory.a(zombie));
		inventory.i();
		assertNull(inventory.getOffHandWeapon(0));
		assertTrue(Game.mc.f.entities.stream().anyMatch(e -> e instanceof ei && ((ei)e).a.a() == mod_MineAndBlade.shields[2][0]));
	}

	@Test
	void aCraftedShieldKeepsTheDamageAndEnchantmentOfTheWornSourceShield() throws Exception
	{
		Game.world(10);
		aan source = Game.enchanted(mod_MineAndBlade.shields[2][7], 0, 2);
		source.b(30);
		ci grid = new ci(3, 3);
		grid.a(4, source);
		grid.a(8, new aan(yr.aW, 1, 4));
		aan crafted = cm.a(grid);
		assertSame(mod_MineAndBlade.shields[2][5], crafted.a());
		ModLoader.takenFromCrafting(Game.mc.h, crafted, grid);
		assertEquals(30, crafted.i());
		assertTrue(crafted.u());
	}

	@Test
	void deathSheathesAndRespawnReplacesTheNewInventory() throws Exception
	{
		Game.world(10);
		Game.hooks().toggleWeapon(true);
		Game.mc.h.a(md.m, 100);
		assertTrue(Game.mc.h.dead);
		assertFalse(Game.inventory().weaponsDrawn);
		Game.mc.respawn();
		assertNull(mod_MineAndBlade.hooks);
		assertTrue(Game.mc.h.ap instanceof PlayerInventoryExtra);
	}
}
