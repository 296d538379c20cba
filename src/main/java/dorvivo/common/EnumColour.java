package dorvivo.common;

/**
 * The 16 dye colours in dye damage order, then None for an undyed item.
 */
public enum EnumColour
{
	Black("Black", 0x000000), Red("Red", 0xCC0000), Green("Green", 0x00AA00), Brown("Brown", 0x8B4513),
	Blue("Blue", 0x0000CC), Purple("Purple", 0x800080), Cyan("Cyan", 0x00AAAA), LightGrey("Light Grey", 0xC0C0C0),
	Grey("Grey", 0x808080), Pink("Pink", 0xFFB6C1), Lime("Lime", 0x7FFF00), Yellow("Yellow", 0xFFFF00),
	LightBlue("Light Blue", 0x87CEEB), Magenta("Magenta", 0xFF00FF), Orange("Orange", 0xFFA500), White("White", 0xFFFFFF),
	None("", 0xFFFFFF);

	public final String name;
	public final int rgb;

	EnumColour(String name, int rgb)
	{
		this.name = name;
		this.rgb = rgb;
	}
}
