// Host stand-in: the scaled resolution of Minecraft 1.2.5: the scale grows while the screen stays at least 320x240.
package unnamed;

public class agd
{
	private final int width, height;
	public int c = 1;

	public agd(hu settings, int displayWidth, int displayHeight)
	{
		int limit = settings.guiScale == 0 ? 1000 : settings.guiScale;
		while (c < limit && displayWidth / (c + 1) >= 320 && displayHeight / (c + 1) >= 240)
			c++;
		width = (displayWidth + c - 1) / c;
		height = (displayHeight + c - 1) / c;
	}

	public int a()
	{
		return width;
	}

	public int b()
	{
		return height;
	}
}
