// Host stand-in: the world of Minecraft 1.2.5: its entities, blocks and tile entities.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class xd implements ali
{
	public final Random r = new Random();
	public final List<nn> entities = new ArrayList<>();
	public final Map<Long, int[]> blocks = new HashMap<>();
	public final Map<Long, te> tileEntities = new HashMap<>();

	private static long key(int x, int y, int z)
	{
		return ((long)x << 40) ^ ((long)(y & 0xffff) << 24) ^ (z & 0xffffff);
	}

	public boolean a(nn entity)
	{
		entity.k = this;
		return entities.add(entity);
	}

	/** Updates every entity once and removes the dead ones. */
	public void tick()
	{
		for (nn entity : new ArrayList<>(entities))
			if (!entity.dead)
				entity.onUpdate();
		entities.removeIf(entity -> entity.dead);
	}

	/** The entities whose boxes meet the given box, other than the given entity. */
	public List b(nn except, wu box)
	{
		List<nn> found = new ArrayList<>();
		for (nn entity : entities)
			if (entity != except && entity.y.d > box.a && entity.y.a < box.d && entity.y.e > box.b && entity.y.b < box.e && entity.y.f > box.c && entity.y.c < box.f)
				found.add(entity);
		return found;
	}

	public int a(int x, int y, int z)
	{
		int[] block = blocks.get(key(x, y, z));
		return block == null ? 0 : block[0];
	}

	public int e(int x, int y, int z)
	{
		int[] block = blocks.get(key(x, y, z));
		return block == null ? 0 : block[1];
	}

	/** Places a block with its metadata; a block that keeps data gets its tile entity. */
	public void a(int x, int y, int z, int id, int meta)
	{
		blocks.put(key(x, y, z), new int[] {id, meta});
		tileEntities.remove(key(x, y, z));
		if (pb.m[id] instanceof bc)
		{
			te tile = ((bc)pb.m[id]).a_();
			tile.i = this;
			tile.j = x;
			tile.k = y;
			tile.l = z;
			tileEntities.put(key(x, y, z), tile);
		}
	}

	public te b(int x, int y, int z)
	{
		return tileEntities.get(key(x, y, z));
	}

	/** Plays a sound; this stand-in has none. */
	public void a(nn entity, String sound, float volume, float pitch)
	{
	}

	/** Spawns a world particle; this stand-in shows none. */
	public void a(String particle, double x, double y, double z, double vx, double vy, double vz)
	{
	}
}
