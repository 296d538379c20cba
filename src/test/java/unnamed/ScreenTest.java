/*
 * Works the equipment screen as a user would, with key presses and clicks at window pixels through
 * Game.key, Game.click and Game.robot. It then checks the open screen, slot contents, dropped
 * entities and the vertex counts of screen and HUD drawing.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import dorvivo.battlegear.GUIWeaponEquip;

class ScreenTest
{
	/** The window pixel at the middle of the equipment screen's slot at (x, y). */
	static void clickSlot(int x, int y)
	{
		// The screen origin (125, 37) plus 8 reaches the slot's centre, and doubling gives window
		// pixels: clickSlot(8, 84) clicks (282, 258).
		Game.click((125 + x + 8) * 2, (37 + y + 8) * 2);
	}

	@Test
	void keyIOpensAndClosesTheEquipmentScreenWhoseDrawingShowsTheOffHand() throws Exception
	{
		Game.world(10);
		Game.key(KeyEvent.VK_I);
		assertTrue(Game.mc.s instanceof GUIWeaponEquip);
		assertTrue(Game.inventory().weaponsDrawn);
		int plain = Game.vertices(() -> Game.mc.s.a(0, 0, 1.0F));
		Game.inventory().setOffHandWeapon(0, new aan(yr.z));
		// An off-hand item adds 4 vertices to the screen's drawing.
		assertEquals(plain + 4, Game.vertices(() -> Game.mc.s.a(0, 0, 1.0F)));
		Game.key(KeyEvent.VK_I);
		assertNull(Game.mc.s);
		assertFalse(Game.inventory().weaponsDrawn);
		Game.key(KeyEvent.VK_I);
		Game.key(KeyEvent.VK_ESCAPE);
		assertNull(Game.mc.s);
		Game.key(KeyEvent.VK_I);
		aan held = new aan(yr.D);
		Game.mc.h.ap.b(held);
		// Clicking at (301, 161) switches to an ain screen, while the stack given to ap.b stays
		// the one ap.k() returns.
		Game.click(301, 161);
		assertTrue(Game.mc.s instanceof ain);
		assertSame(held, Game.mc.h.ap.k());
	}

	@Test
	void shiftClicksMoveWeaponsInAndOutAndSlotsTakeOnlyWhatFits() throws Exception
	{
		Game.world(10);
		aan waraxe = new aan(mod_MineAndBlade.waraxes[2]), shield = new aan(mod_MineAndBlade.shields[2][0]);
		Game.mc.h.ap.a[9] = waraxe;
		Game.mc.h.ap.a[10] = shield;
		Game.key(KeyEvent.VK_I);
		Game.robot.keyPress(KeyEvent.VK_SHIFT);
		clickSlot(8, 84);
		clickSlot(26, 84);
		assertSame(waraxe, Game.inventory().getMainWeapon(0));
		assertSame(shield, Game.inventory().getOffHandWeapon(0));
		// Shift-clicking the off-hand slot sends the shield to a[9], which the waraxe left free.
		clickSlot(128, 33);
		Game.robot.keyRelease(KeyEvent.VK_SHIFT);
		assertNull(Game.inventory().getOffHandWeapon(0));
		assertSame(shield, Game.mc.h.ap.a[9]);
		aan boots = new aan(yr.ac);
		Game.mc.h.ap.b(boots);
		// The slots at (108, 8) and (88, 33) refuse the boots; only the slot at (108, 62) takes
		// them, into b[0].
		clickSlot(108, 8);
		clickSlot(88, 33);
		assertNull(Game.mc.h.ap.b[3]);
		assertSame(waraxe, Game.inventory().getMainWeapon(0));
		clickSlot(108, 62);
		assertSame(boots, Game.mc.h.ap.b[0]);
		// With all 36 slots full, shift-clicking the spear in displaces the off-hand shield, which
		// is dropped into the world. The spear then cannot be shift-clicked back out.
		for (int i = 0; i < 36; i++)
			Game.mc.h.ap.a[i] = new aan(yr.D);
		aan spear = new aan(mod_MineAndBlade.spears[2]);
		Game.mc.h.ap.a[9] = spear;
		Game.inventory().setOffHandWeapon(0, shield);
		Game.robot.keyPress(KeyEvent.VK_SHIFT);
		clickSlot(8, 84);
		assertSame(spear, Game.inventory().getMainWeapon(0));
		assertTrue(Game.mc.f.entities.stream().anyMatch(e -> e instanceof ei && ((ei)e).a == shield));
		clickSlot(88, 33);
		Game.robot.keyRelease(KeyEvent.VK_SHIFT);
		assertSame(spear, Game.inventory().getMainWeapon(0));
		assertNull(Game.mc.h.ap.b[3]);
	}

	@Test
	void theInventoryScreensMarkedRegionOpensTheEquipmentScreenAndAShieldLeavesTheArmour() throws Exception
	{
		Game.world(10);
		aan stick = new aan(yr.D);
		((y)Game.mc.h.aq).a.a(0, stick);
		ModLoader.openGUI(Game.mc.h, new ain(Game.mc.h));
		Game.ticks(2);
		// The click at (350, 160) inside the inventory screen opens the equipment screen and moves
		// the stick from slot 0 of aq's a into the inventory.
		Game.click(350, 160);
		assertTrue(Game.mc.s instanceof GUIWeaponEquip);
		assertNull(((y)Game.mc.h.aq).a.k_(0));
		assertTrue(Game.mc.h.ap.c(stick));
		ModLoader.openGUI(Game.mc.h, new ain(Game.mc.h));
		aan shield = new aan(mod_MineAndBlade.shields[2][0]);
		Game.mc.h.ap.b[2] = shield;
		Game.ticks(1);
		assertNull(Game.mc.h.ap.b[2]);
		assertTrue(Game.mc.h.ap.c(shield));
		// With the inventory full, the same click drops the stick into the world instead.
		for (int i = 0; i < 36; i++)
			Game.mc.h.ap.a[i] = new aan(yr.D);
		((y)Game.mc.h.aq).a.a(0, stick);
		Game.click(350, 160);
		assertTrue(Game.mc.s instanceof GUIWeaponEquip);
		assertTrue(Game.mc.f.entities.stream().anyMatch(e -> e instanceof ei && ((ei)e).a == stick));
	}

	@Test
	void theHudDrawsWeaponBoxesItemsAndTheTirednessBarInBothLayouts() throws Exception
	{
		Game.world(10);
		Game.arm(new aan(mod_MineAndBlade.waraxes[2]), new aan(mod_MineAndBlade.shields[2][0]));
		Runnable hud = () -> Game.mod.onTickInGame(1.0F, Game.mc);
		int withShield = Game.vertices(hud);
		assertTrue(Game.maxX < 400);
		Game.inventory().setOffHandWeapon(0, new aan(yr.z));
		// Swapping the shield for yr.z removes 8 vertices; GUIPosition=true keeps that count but
		// moves the drawing past x 400.
		assertEquals(withShield - 8, Game.vertices(hud));
		File file = Files.createTempFile("cfg", ".cfg").toFile();
		Files.writeString(file.toPath(), "GUIPosition=true\n");
		mod_MineAndBlade.config.load(file);
		assertEquals(withShield - 8, Game.vertices(hud));
		assertTrue(Game.maxX > 400);
		Files.writeString(file.toPath(), "GUIPosition=false\n");
		mod_MineAndBlade.config.load(file);
		// Setting mc.A.D leaves the HUD drawing nothing, and the flag is put back to false
		// afterwards.
		Game.mc.A.D = true;
		assertEquals(0, Game.vertices(hud));
		Game.mc.A.D = false;
	}
}
