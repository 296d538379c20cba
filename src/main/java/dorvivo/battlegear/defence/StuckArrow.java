package dorvivo.battlegear.defence;

import unnamed.mod_MineAndBlade;

/**
 * An arrow stuck in the shield: its place from the shield's centre, and the ticks it has left.
 */
public class StuckArrow
{
	public float x;
	public float y;
	public int timer = mod_MineAndBlade.ARROW_TIME;

	public StuckArrow(float x, float y)
	{
		this.x = x;
		this.y = y;
	}
}
