package unnamed;

import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import dorvivo.battlegear.PlayerInventoryExtra;
import net.minecraft.client.Minecraft;

/** The shared set-up: the game on the Xvfb display with the mod loaded, and real X input. */
class Game
{
	static Minecraft mc;
	static mod_MineAndBlade mod;
	static Robot robot;
	static final int LEFT = InputEvent.BUTTON1_DOWN_MASK, RIGHT = InputEvent.BUTTON3_DOWN_MASK;

	static synchronized void start() throws Exception
	{
		if (mc != null)
			return;
		System.setProperty("minecraft.dir", Files.createTempDirectory("mc").toString());
		mc = new Minecraft();
		mc.createDisplay("Minecraft 1.2.5");
		mod = (mod_MineAndBlade)ModLoader.loadMod("unnamed.mod_MineAndBlade");
		robot = new Robot();
		robot.mouseMove(427, 240);
	}

	/** A new world, no screen, the player's inventory replaced and a zombie at the given distance in front. */
	static zm world(double zombieDistance) throws Exception
	{
		start();
		mc.s = null;
		mc.newWorld();
		mod_MineAndBlade.hooks = null;
		zm zombie = new zm(mc.f);
		zombie.d(0, 0, zombieDistance);
		mc.f.a(zombie);
		ticks(1);
		return zombie;
	}

	static void ticks(int n)
	{
		for (int i = 0; i < n; i++)
			mc.runTick();
	}

	static MaBPlayerHooks hooks()
	{
		return (MaBPlayerHooks)mc.h.getPlayerBase("Mine & Blade");
	}

	static PlayerInventoryExtra inventory()
	{
		return (PlayerInventoryExtra)mc.h.ap;
	}

	/** Weapons drawn with the given main and off-hand stacks. */
	static void arm(aan main, aan offhand)
	{
		inventory().setMainWeapon(0, main);
		inventory().setOffHandWeapon(0, offhand);
		hooks().toggleWeapon(true);
	}

	static void key(int awtKey)
	{
		robot.keyPress(awtKey);
		ticks(2);
		robot.keyRelease(awtKey);
		ticks(2);
	}

	static void press(int buttons)
	{
		robot.mousePress(buttons);
		ticks(2);
	}

	static void release(int buttons)
	{
		robot.mouseRelease(buttons);
		ticks(2);
	}

	/** A left click at a point of the window, in pixels from its top left. */
	static void click(int x, int y)
	{
		robot.mouseMove(x, y);
		ticks(1);
		press(LEFT);
		release(LEFT);
	}

	static double maxX;

	/** The vertices drawn through the tessellator while running the given drawing; maxX is the rightmost. */
	static int vertices(Runnable draw)
	{
		adz old = adz.a;
		int[] count = {0};
		maxX = Double.NEGATIVE_INFINITY;
		adz.a = new adz()
		{
			public void a(double x, double y, double z, double u, double v)
			{
				count[0]++;
				maxX = Math.max(maxX, x);
				super.a(x, y, z, u, v);
			}
		};
		try
		{
			draw.run();
		}
		finally
		{
			adz.a = old;
		}
		return count[0];
	}

	static aan enchanted(yr item, int enchantment, int level)
	{
		aan stack = new aan(item);
		ady entry = new ady();
		entry.a("id", (short)enchantment);
		entry.a("lvl", (short)level);
		no list = new no();
		list.a(entry);
		stack.d(new ady());
		stack.d.a("ench", list);
		return stack;
	}

	/**
	 * A second copy of the game's and the mod's classes, with Forge's out of reach unless asked,
	 * its game folder set to dir; LWJGL stays shared.
	 */
	static ClassLoader isolated(boolean forge, File dir) throws Exception
	{
		start();
		System.setProperty("minecraft.dir", dir.toString());
		return new URLClassLoader(new URL[] {new File("target/classes").toURI().toURL()}, Game.class.getClassLoader())
		{
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
			{
				if (name.startsWith("forge.") && !forge)
					throw new ClassNotFoundException(name);
				if (!name.matches("(unnamed|dorvivo|net\\.minecraft|forge)\\..*"))
					return super.loadClass(name, resolve);
				synchronized (getClassLoadingLock(name))
				{
					Class<?> found = findLoadedClass(name);
					return found != null ? found : findClass(name);
				}
			}
		};
	}

	/** A static field of a class in the given loader. */
	static Object get(ClassLoader loader, String type, String field) throws Exception
	{
		return loader.loadClass(type).getField(field).get(null);
	}
}
