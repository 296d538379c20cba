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
	int d();

	/** Called when the contents change. */
	void j();

	boolean a_(yw player);

	void e();

	void f();
}
