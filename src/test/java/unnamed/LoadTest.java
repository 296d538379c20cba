/*
 * Loads the mod in a second copy of the game's classes, with Forge hidden or reachable and its own
 * game folder, and reads the results by reflection, since those classes are not the ones this test
 * is compiled against. It checks what is registered without Forge, namely names, recipes,
 * renderers, entities, tile entities, the item renderer and the player hooks, then the Forge
 * colour shields and sheet, the config round trip, and banners that are named, placed and drawn in
 * their colour. Tests that call Game.start use the shared game, which has Forge.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import dorvivo.battlegear.defence.ItemChain_Forge;
import dorvivo.battlegear.defence.ItemShield;
import dorvivo.common.Config;

class LoadTest
{
	/** Loads the mod in a second copy of the classes, with or without Forge, battlegear set as given. */
	static ClassLoader load(boolean forge, File dir, boolean battlegear) throws Exception
	{
		// Minecraft is built inside the new loader first, and battlegear is set before loadMod so
		// loading sees the chosen value.
		ClassLoader loader = Game.isolated(forge, dir);
		loader.loadClass("net.minecraft.client.Minecraft").getConstructor().newInstance();
		loader.loadClass("unnamed.mod_MineAndBlade").getField("battlegear").set(null, battlegear);
		loader.loadClass("unnamed.ModLoader").getMethod("loadMod", String.class).invoke(null, "unnamed.mod_MineAndBlade");
		return loader;
	}

	static int id(Object item) throws Exception
	{
		// Read by reflection because the item's class belongs to the other loader.
		return item.getClass().getField("bQ").getInt(item);
	}

	@Test
	void loadsWithoutForge() throws Exception
	{
		ClassLoader loader = load(false, Files.createTempDirectory("mc").toFile(), true);
		Class<?> mod = loader.loadClass("unnamed.mod_MineAndBlade");
		assertEquals(false, mod.getField("ForgeDetected").get(null));
		assertEquals("Battlegear - 2.6.1 [1.2.5]", mod.getMethod("getVersion").invoke(mod.getConstructor().newInstance()));
		Map names = (Map)Game.get(loader, "unnamed.ModLoader", "names");
		Object[] spears = (Object[])mod.getField("spears").get(null), maces = (Object[])mod.getField("maces").get(null);
		// Without Forge the wood spear and mace get their own names, Quarterstaff and Club, while
		// gold keeps Mace; names are keyed as id:damage.
		assertEquals("Wood Quarterstaff", names.get(id(spears[0]) + ":0"));
		assertEquals("Wood Club", names.get(id(maces[0]) + ":0"));
		assertEquals("Gold Mace", names.get(id(maces[4]) + ":0"));
		// Without Forge a shield material has only its plain shield.
		assertEquals(1, ((Object[])((Object[])mod.getField("shields").get(null))[4]).length);
		// 5 waraxes, 5 maces, 5 spears, 5 shields, chain and 4 chain armour pieces.
		assertEquals(25, ((List)Game.get(loader, "unnamed.cm", "recipes")).size());
		assertEquals(3, ((Map)loader.loadClass("unnamed.ahu").getField("renderers").get(Game.get(loader, "unnamed.ahu", "a"))).size());
		assertTrue(((Map)Game.get(loader, "unnamed.aao", "names")).containsValue("Mine & Blade Stun"));
		assertTrue(((Map)Game.get(loader, "unnamed.ModLoader", "tileEntities")).containsKey("Mine & Blade Banner"));
		Object mc = Game.get(loader, "net.minecraft.client.Minecraft", "theMinecraft");
		Object renderer = mc.getClass().getField("u").get(mc);
		// The game's renderer field c now holds ItemRendererMaB.
		assertEquals("dorvivo.render.ItemRendererMaB", renderer.getClass().getField("c").get(renderer).getClass().getName());
		Object world = loader.loadClass("unnamed.xd").getConstructor().newInstance();
		Object player = loader.loadClass("unnamed.yw").getConstructor(world.getClass()).newInstance(world);
		// A player built in this loader gets MaBPlayerHooks as its "Mine & Blade" base.
		assertEquals("unnamed.MaBPlayerHooks", player.getClass().getMethod("getPlayerBase", String.class).invoke(player, "Mine & Blade").getClass().getName());
	}

	@Test
	void loadsWithForge() throws Exception
	{
		Game.start();
		assertTrue(mod_MineAndBlade.ForgeDetected);
		// Iron has the plain shield plus 16 dyed, while Hide has one; index k above 0 is
		// EnumColour k - 1, so 2 is Red.
		assertEquals(17, mod_MineAndBlade.shields[2].length);
		assertEquals(1, mod_MineAndBlade.shields[1].length);
		assertEquals("Iron Shield (Red)", ModLoader.names.get(ModLoader.nameKey(mod_MineAndBlade.shields[2][2])));
		assertTrue(mod_MineAndBlade.chain instanceof ItemChain_Forge);
		assertEquals(14, mod_MineAndBlade.waraxes[3].bS);
		assertEquals(816, cm.recipes.stream().filter(r -> r.width == 0 && r.output.a() instanceof ItemShield).count());
		// The registered key shows imageFolder resolving to /dorvivo/images.
		assertTrue(Game.mc.p.textures.containsKey("/dorvivo/images/battlegear/items/Mine&BladeItems.png"));
	}

	@Test
	void configFileIsUsedAndWrittenBackOrCreated() throws Exception
	{
		Game.start();
		// The shared start has written the defaults, where GUIPosition is false.
		assertTrue(Config.ConfigLocation.exists());
		assertFalse(mod_MineAndBlade.config.getBoolean("GUIPosition"));
		File dir = Files.createTempDirectory("mc").toFile();
		File file = new File(dir, "config/MineAndBlade.cfg");
		file.getParentFile().mkdirs();
		// A partial file with one id and the GUI flag; every other key must come from the
		// defaults.
		Files.writeString(file.toPath(), "IronWaraxeID=4500\nGUIPosition=true\n");
		ClassLoader loader = load(true, dir, true);
		// The loaded 4500 replaces the iron waraxe's default 4002.
		assertEquals(4500, id(((Object[])Game.get(loader, "unnamed.mod_MineAndBlade", "waraxes"))[2]));
		Properties written = new Properties();
		written.load(new FileReader(file));
		// The file is written back keeping the loaded values and filling missing keys, such as
		// WoodMaceID at 4005 + 0.
		assertEquals("4500", written.getProperty("IronWaraxeID"));
		assertEquals("true", written.getProperty("GUIPosition"));
		assertEquals("4005", written.getProperty("WoodMaceID"));
	}

	@Test
	void heraldryGivesBannersThatPlaceAndDrawInTheirColour() throws Exception
	{
		// Battlegear off and Forge on; the banner is still registered.
		ClassLoader loader = load(true, Files.createTempDirectory("mc").toFile(), false);
		Object banner = Game.get(loader, "unnamed.mod_MineAndBlade", "blockBanner");
		int bannerId = banner.getClass().getField("bO").getInt(banner);
		long recipes = ((List<?>)Game.get(loader, "unnamed.cm", "recipes")).stream().filter(r -> {
			try
			{
				Object output = r.getClass().getField("output").get(r);
				return output.getClass().getField("c").getInt(output) == bannerId;
			}
			catch (ReflectiveOperationException e)
			{
				throw new RuntimeException(e);
			}
		}).count();
		// Counts the recipes whose output has the banner id in field c; 16 + 256 are expected.
		assertEquals(16 + 256, recipes);
		// Damage 4 is Blue, the fifth EnumColour after Black, Red, Green and Brown.
		assertEquals("Blue Banner", ((Map)Game.get(loader, "unnamed.ModLoader", "names")).get(bannerId + ":4"));
		Class<?> xd = loader.loadClass("unnamed.xd"), yw = loader.loadClass("unnamed.yw"), aan = loader.loadClass("unnamed.aan");
		Object world = xd.getConstructor().newInstance();
		Object stack = aan.getConstructor(loader.loadClass("unnamed.pb"), int.class, int.class).newInstance(banner, 1, 4);
		// The stack of damage 4 is used at (0, 0, 0) with last argument 1, and the banner's tile
		// entity is then found at (0, 1, 0).
		aan.getMethod("a", yw, xd, int.class, int.class, int.class, int.class).invoke(stack, yw.getConstructor(xd).newInstance(world), world, 0, 0, 0, 1);
		Object tile = xd.getMethod("b", int.class, int.class, int.class).invoke(world, 0, 1, 0);
		assertEquals("dorvivo.heraldry.TileEntityBanner", tile.getClass().getName());
		// A view from -1 to 1 with lighting off and a cleared screen, so a pixel shows the flat
		// colour drawn there.
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(-1, 1, -1, 1, -10, 10);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		// The renderer translates by x + 0.5 and y, so with -0.5 and -1.2 the cloth spans x -0.5
		// to 0.5 and y -0.7 to 0.7, covering the centre after the pole is drawn.
		loader.loadClass("unnamed.ts").getMethod("render", loader.loadClass("unnamed.te"), double.class, double.class, double.class, float.class).invoke(null, tile, -0.5D, -1.2D, 0.0D, 1.0F);
		java.nio.ByteBuffer pixel = BufferUtils.createByteBuffer(4);
		GL11.glReadPixels(427, 240, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixel);
		// The window's centre pixel, (427, 240), must be Blue's 0x0000CC.
		assertEquals(0x0000CC, (pixel.get(0) & 255) << 16 | (pixel.get(1) & 255) << 8 | pixel.get(2) & 255);
	}
}
