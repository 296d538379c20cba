/*
 * Measures renderer output by counting vertices through Game.vertices, comparing counts as hands,
 * shields, arrows or glint change. It also checks that the mod's item renderer takes its place
 * back after screens open.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import dorvivo.battlegear.defence.StuckArrow;
import dorvivo.battlegear.offence.EntityStun;
import dorvivo.common.MaBStore;
import dorvivo.common.RendererBlank;
import dorvivo.render.ItemRendererMaB;
import net.minecraft.client.Minecraft;

class RenderTest
{
	@Test
	void firstPersonDrawsBothHandsAndComesBackOnTheTitleAndOtherScreens() throws Exception
	{
		Game.world(10);
		Game.arm(new aan(yr.z), null);
		int one = Game.vertices(() -> Game.mc.u.c.a(1.0F));
		Game.inventory().setOffHandWeapon(0, new aan(yr.z));
		// The off-hand copy of the same item exactly doubles the count, so each hand draws the
		// same vertices.
		assertEquals(2 * one, Game.vertices(() -> Game.mc.u.c.a(1.0F)));
		for (vp screen : new vp[] {new xt(), new em()})
		{
			// ItemRendererHD is loaded by name and installed, so each opened screen plus one tick
			// must swap it back for ItemRendererMaB.
			Game.mc.u.c = (ri)Class.forName("ItemRendererHD").getConstructor(Minecraft.class).newInstance(Game.mc);
			ModLoader.openGUI(Game.mc.h, screen);
			Game.ticks(1);
			assertTrue(Game.mc.u.c instanceof ItemRendererMaB);
		}
	}

	@Test
	void thirdPersonDrawsTheShieldItsGlintAndStuckArrowsAndBlankEntitiesNothing() throws Exception
	{
		Game.world(10);
		Game.arm(null, new aan(mod_MineAndBlade.shields[2][0]));
		Runnable draw = () -> ahu.a.a(Game.mc.h, 0, 0, 0, 0, 1.0F);
		int shield = Game.vertices(draw);
		// Three passes of the shield: front and back, and 16 edge strips across each axis.
		assertEquals(3 * (8 + 16 * 8), shield);
		Game.hooks().arrows.add(new StuckArrow(1, 2));
		Game.hooks().arrows.add(new StuckArrow(-3, 0));
		assertEquals(shield + 8, Game.vertices(draw));
		Game.hooks().arrows.clear();
		Game.inventory().setOffHandWeapon(0, Game.enchanted(mod_MineAndBlade.shields[2][0], 0, 1));
		// Glint adds two thirds: 408 vertices become 680, which is two more passes of 136.
		assertEquals(shield * 5 / 3, Game.vertices(draw));
		assertTrue(ahu.a.b(EntityStun.class) instanceof RendererBlank);
		assertEquals(0, Game.vertices(() -> ahu.a.a(new EntityStun(Game.mc.f), 0, 0, 0, 0, 1.0F)));
		assertEquals(0, Game.vertices(() -> ahu.a.a(new MaBStore(Game.mc.f), 0, 0, 0, 0, 1.0F)));
	}
}
