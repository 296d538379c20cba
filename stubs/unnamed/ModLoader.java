// Host stand-in for ModLoader: loads mods, keeps what they register and calls them from the game.
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class ModLoader
{
	public static final List<BaseMod> mods = new ArrayList<>();
	public static final Map<String, String> names = new HashMap<>();
	public static final Map<String, Class> tileEntities = new HashMap<>();
	private static final Set<BaseMod> inGame = new HashSet<>(), inGUI = new HashSet<>();
	private static final Map<afu, BaseMod> keys = new LinkedHashMap<>();
	private static final Set<afu> keysDown = new HashSet<>();
	private static int nextIcon = 160, nextModel = 1000, nextEntity = 200;

	/** Creates a mod by its class name, runs its load() and hands it the renderer map. */
	public static BaseMod loadMod(String className) throws ReflectiveOperationException
	{
		BaseMod mod = (BaseMod)Class.forName(className).getConstructor().newInstance();
		mods.add(mod);
		mod.load();
		mod.addRenderer(ahu.a.renderers);
		return mod;
	}

	public static Minecraft getMinecraftInstance()
	{
		return Minecraft.theMinecraft;
	}

	public static void setInGameHook(BaseMod mod, boolean enable, boolean useClock)
	{
		if (enable)
			inGame.add(mod);
		else
			inGame.remove(mod);
	}

	public static void setInGUIHook(BaseMod mod, boolean enable, boolean useClock)
	{
		if (enable)
			inGUI.add(mod);
		else
			inGUI.remove(mod);
	}

	public static void registerKey(BaseMod mod, afu key, boolean repeat)
	{
		keys.put(key, mod);
	}

	/** The key names are stored under: "id:damage". */
	public static String nameKey(Object thing)
	{
		aan stack = thing instanceof yr ? new aan((yr)thing) : thing instanceof pb ? new aan((pb)thing, 1, 0) : (aan)thing;
		return stack.c + ":" + stack.i();
	}

	public static void addName(Object thing, String name)
	{
		names.put(nameKey(thing), name);
	}

	/** Hands out the next free icon index on a sheet for an image. */
	public static int addOverride(String sheet, String image)
	{
		return nextIcon++;
	}

	public static int getUniqueBlockModelID(BaseMod mod, boolean inventory)
	{
		return nextModel++;
	}

	public static int getUniqueEntityId()
	{
		return nextEntity++;
	}

	/** A shaped recipe: rows of characters, then each character and its ingredient. */
	public static void addRecipe(aan output, Object[] input)
	{
		List<String> rows = new ArrayList<>();
		Map<Character, aan> legend = new HashMap<>();
		for (int i = 0; i < input.length; i++)
			if (input[i] instanceof String)
				rows.add((String)input[i]);
			else
				legend.put((Character)input[i], cm.stackOf(input[++i]));
		cm recipe = new cm(output, rows.get(0).length());
		for (String row : rows)
			for (char c : row.toCharArray())
				recipe.ingredients.add(legend.get(c));
		cm.recipes.add(recipe);
	}

	public static void addShapelessRecipe(aan output, Object[] input)
	{
		cm recipe = new cm(output, 0);
		for (Object ingredient : input)
			recipe.ingredients.add(cm.stackOf(ingredient));
		cm.recipes.add(recipe);
	}

	public static void registerTileEntity(Class type, String name, ts renderer)
	{
		tileEntities.put(name, type);
		ts.renderers.put(type, renderer);
	}

	public static void registerEntityID(Class type, String name, int id)
	{
		aao.a(type, name, id);
	}

	/** Shows a screen; the one it replaces is closed. */
	public static void openGUI(yw player, vp screen)
	{
		getMinecraftInstance().a(screen);
	}

	/** Sets a class's declared field, counted in declaration order. */
	public static void setPrivateValue(Class type, Object instance, int index, Object value)
	{
		try
		{
			Field field = type.getDeclaredFields()[index];
			field.setAccessible(true);
			field.set(instance, value);
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}

	/** Called by a crafting result slot when the player takes the result. */
	public static void takenFromCrafting(yw player, aan stack, io grid)
	{
		for (BaseMod mod : mods)
			mod.takenFromCrafting(player, stack, grid);
	}

	/** Called every frame: the tick hooks run, then keys that went down reach their mods. */
	public static void onTick(float partial, Minecraft mc)
	{
		for (BaseMod mod : new ArrayList<>(mods))
			if (mc.s == null && inGame.contains(mod))
				mod.onTickInGame(partial, mc);
			else if (mc.s != null && inGUI.contains(mod))
				mod.onTickInGUI(partial, mc, mc.s);
		for (Map.Entry<afu, BaseMod> entry : keys.entrySet())
		{
			boolean down = Keyboard.isCreated() && Keyboard.isKeyDown(entry.getKey().d);
			if (down && keysDown.add(entry.getKey()))
				entry.getValue().keyboardEvent(entry.getKey());
			else if (!down)
				keysDown.remove(entry.getKey());
		}
	}
}
