// Host stand-in: read access to the blocks of a world (Minecraft 1.2.5).
package unnamed;

public interface ali
{
	int a(int x, int y, int z);

	int e(int x, int y, int z);
}
