package dorvivo.common;

import unnamed.nn;
import unnamed.xd;

/**
 * The mod's store entity. It holds nothing yet: mod_MineAndBlade.createStore does nothing.
 */
public class MaBStore extends nn
{
	public MaBStore(xd world)
	{
		super(world);
	}
}
