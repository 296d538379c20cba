// Host stand-in: starts the game as the Minecraft 1.2.5 client would, with this mod loaded by ModLoader, for a
// number of ticks (default 200, 20 a second), printing one status line a second.
import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.Display;

import dorvivo.battlegear.PlayerInventoryExtra;
import unnamed.*;

public class Start
{
	public static void main(String[] args) throws Exception
	{
		int ticks = args.length > 0 && !args[0].isEmpty() ? Integer.parseInt(args[0]) : 200;
		Minecraft mc = new Minecraft();
		mc.createDisplay("Minecraft 1.2.5");
		ModLoader.loadMod("unnamed.mod_MineAndBlade");
		mc.newWorld();
		zm zombie = new zm(mc.f);
		zombie.d(0, 0, 3);
		mc.f.a(zombie);
		mc.h.ap.a[0] = new aan(mod_MineAndBlade.waraxes[2]);
		mc.h.ap.a[1] = new aan(mod_MineAndBlade.shields[2][0]);
		for (int tick = 1; tick <= ticks && !Display.isCloseRequested(); tick++)
		{
			long start = System.currentTimeMillis();
			mc.runTick();
			if (tick % 20 == 0)
				status(mc, zombie, tick);
			Thread.sleep(Math.max(0, 50 - (System.currentTimeMillis() - start)));
		}
		Display.destroy();
	}

	private static void status(Minecraft mc, zm zombie, int tick)
	{
		MaBPlayerHooks hooks = (MaBPlayerHooks)mc.h.getPlayerBase("Mine & Blade");
		PlayerInventoryExtra inventory = (PlayerInventoryExtra)mc.h.ap;
		System.out.printf("tick %d: drawn=%b main=%s offhand=%s tiredness=%.2f blocking=%b player=%d zombie=%d screen=%s%n", tick,
			inventory.weaponsDrawn, name(inventory.getMainWeapon(0)), name(inventory.getOffHandWeapon(0)), hooks.shieldTiredness,
			hooks.isBlocking, mc.h.health, zombie.health, mc.s == null ? "none" : mc.s.getClass().getSimpleName());
	}

	/** A worn item's damage is its wear, so it is named by its item. */
	private static String name(aan stack)
	{
		return stack == null ? "none" : ModLoader.names.get(ModLoader.nameKey(stack.g() ? stack.a() : stack));
	}
}
