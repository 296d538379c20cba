// Host stand-in: the particle list of Minecraft 1.2.5 (mc.j).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class er
{
	public final List<ep> particles = new ArrayList<>();

	public void a(ep particle)
	{
		particles.add(particle);
	}

	public void tick()
	{
		for (ep particle : particles)
			particle.onUpdate();
		particles.removeIf(particle -> particle.dead);
	}
}
