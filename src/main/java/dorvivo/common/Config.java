package dorvivo.common;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

import net.minecraft.client.Minecraft;

/**
 * The mod's settings: item and block ids and the HUD layout, kept as a properties file in the
 * game's config folder. Every key starts at its default; a loaded value replaces it.
 */
public class Config
{
	public static File ConfigLocation = new File(Minecraft.b(), "config/MineAndBlade.cfg");

	public static String[] waraxeIdKeys = keys("Waraxe", MBUtils.materialNames);
	public static String[] maceIdKeys = keys("Mace", MBUtils.materialNames);
	public static String[] spearIdKeys = keys("Spear", MBUtils.materialNames);
	public static String[] shieldIds = keys("Shield", MBUtils.shieldMaterialNames);

	private Properties values = new Properties();

	public Config()
	{
		for (int i = 0; i < 5; i++)
		{
			values.setProperty(waraxeIdKeys[i], String.valueOf(4000 + i));
			values.setProperty(maceIdKeys[i], String.valueOf(4005 + i));
			values.setProperty(spearIdKeys[i], String.valueOf(4010 + i));
			// Each material's base id and the next 16 are left free for the Forge colour variants.
			values.setProperty(shieldIds[i], String.valueOf(4020 + 17 * i));
		}
		values.setProperty("ChainID", "4110");
		values.setProperty("CoinID", "4111");
		values.setProperty("BannerID", "200");
		values.setProperty("GUIPosition", "false");
	}

	private static String[] keys(String kind, String[] materials)
	{
		String[] keys = new String[materials.length];
		for (int i = 0; i < keys.length; i++)
			keys[i] = materials[i] + kind + "ID";
		return keys;
	}

	public void load(File file) throws IOException
	{
		try (Reader reader = new FileReader(file))
		{
			values.load(reader);
		}
	}

	public void save(File file) throws IOException
	{
		file.getParentFile().mkdirs();
		try (Writer writer = new FileWriter(file))
		{
			values.store(writer, "Mine & Blade");
		}
	}

	public String getString(String key)
	{
		return values.getProperty(key);
	}

	public int getInt(String key)
	{
		return Integer.parseInt(getString(key).trim());
	}

	public boolean getBoolean(String key)
	{
		return Boolean.parseBoolean(getString(key).trim());
	}
}
