package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.Test;

class DrawWeaponsTest
{
	@Test
	void keyRDrawsAndSheathesKeepingTheHotbarSlotAndIsIgnoredUnderAScreen() throws Exception
	{
		Game.world(10);
		aan waraxe = new aan(mod_MineAndBlade.waraxes[2]);
		Game.mc.h.ap.c = 3;
		Game.inventory().setMainWeapon(0, waraxe);
		Game.key(KeyEvent.VK_R);
		assertTrue(Game.inventory().weaponsDrawn);
		assertSame(waraxe, Game.mc.h.av());
		Game.key(KeyEvent.VK_R);
		assertFalse(Game.inventory().weaponsDrawn);
		assertEquals(3, Game.mc.h.ap.c);
		ModLoader.openGUI(Game.mc.h, new ain(Game.mc.h));
		Game.key(KeyEvent.VK_R);
		assertFalse(Game.inventory().weaponsDrawn);
	}
}
