// Host stand-in for PlayerAPI's PlayerBase: each hook's plain form runs the player's own behaviour.
package unnamed;

/**
 * Default hooks forward to the player's local methods or do nothing, so subclasses override only
 * what they change.
 */
public class PlayerBase
{
	protected final yw player;

	public PlayerBase(PlayerAPI playerAPI)
	{
		player = playerAPI.player;
	}

	public void damageEntity(md source, int amount)
	{
		player.localDamageEntity(source, amount);
	}

	public void attackTargetEntityWithCurrentItem(nn target)
	{
		player.localAttackTargetEntityWithCurrentItem(target);
	}

	public void afterAttackEntityFrom(md source, int amount)
	{
	}

	public void beforeUpdateEntityActionState()
	{
	}

	public void afterUpdateEntityActionState()
	{
	}

	public void readEntityFromNBT(ady nbt)
	{
		player.localReadEntityFromNBT(nbt);
	}

	public void writeEntityToNBT(ady nbt)
	{
		player.localWriteEntityToNBT(nbt);
	}

	public void swingItem()
	{
		player.localSwingItem();
	}

	public void beforeOnUpdate()
	{
	}

	public void afterOnUpdate()
	{
	}

	public void onDeath(md source)
	{
		player.localOnDeath(source);
	}

	public void afterRespawnPlayer()
	{
	}
}
