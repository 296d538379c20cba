// Host stand-in: the crafting recipes of Minecraft 1.2.5. An ingredient of damage -1 takes any damage.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class cm
{
	public static final List<cm> recipes = new ArrayList<>();

	public final aan output;
	public final List<aan> ingredients = new ArrayList<>();
	public final int width;

	/** width 0 makes a shapeless recipe; otherwise the ingredients run row by row (null for a gap). */
	public cm(aan output, int width)
	{
		this.output = output;
		this.width = width;
	}

	public static aan stackOf(Object ingredient)
	{
		if (ingredient instanceof yr)
			return new aan((yr)ingredient, 1, -1);
		if (ingredient instanceof pb)
			return new aan((pb)ingredient, 1, -1);
		return (aan)ingredient;
	}

	private static boolean fits(aan want, aan have)
	{
		return want == null ? have == null : have != null && have.c == want.c && (want.i() == -1 || want.i() == have.i());
	}

	private boolean matches(ci grid)
	{
		List<aan> left = new ArrayList<>();
		for (int i = 0; i < grid.a(); i++)
			if (grid.k_(i) != null)
				left.add(grid.k_(i));
		if (width == 0)
		{
			for (aan want : ingredients)
			{
				aan found = null;
				for (aan have : left)
					if (found == null && fits(want, have))
						found = have;
				if (found == null)
					return false;
				left.remove(found);
			}
			return left.isEmpty();
		}
		int height = ingredients.size() / width;
		for (int dx = 0; dx + width <= grid.width; dx++)
			for (int dy = 0; (dy + height) * grid.width <= grid.a(); dy++)
			{
				boolean ok = true;
				for (int i = 0; i < grid.a() && ok; i++)
				{
					int x = i % grid.width - dx, y = i / grid.width - dy;
					ok = fits(x >= 0 && y >= 0 && x < width && y < height ? ingredients.get(y * width + x) : null, grid.k_(i));
				}
				if (ok)
					return true;
			}
		return false;
	}

	/** The output of the first recipe that the grid matches, or null. */
	public static aan a(ci grid)
	{
		for (cm recipe : recipes)
			if (recipe.matches(grid))
				return aan.b(recipe.output);
		return null;
	}
}
