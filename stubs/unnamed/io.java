// Host stand-in: an inventory of Minecraft 1.2.5, written from the mod's calls.
package unnamed;

public interface io
{
	/** The number of slots. */
	int a();

	aan k_(int slot);

	aan a(int slot, int count);

	void a(int slot, aan stack);

	/** The most items a slot holds. */
	default int d()
	{
		return 64;
	}

	/** Called when the contents change. */
	default void j()
	{
	}

	default boolean a_(yw player)
	{
		return true;
	}

	/** Called when a screen showing it opens. */
	default void e()
	{
	}

	/** Called when a screen showing it closes. */
	default void f()
	{
	}
}
