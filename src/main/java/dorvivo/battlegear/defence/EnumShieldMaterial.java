package dorvivo.battlegear.defence;

/**
 * The shield materials in recipe order. The indices are icons on the mod's item sheet: the plain
 * shield, the first of 16 coloured ones, the back and the trim.
 */
public enum EnumShieldMaterial
{
	Wood(64, 0, 80, 96, 80, 0.03F),
	Hide(65, 0, 81, 97, 120, 0.025F),
	Iron(66, 112, 82, 98, 250, 0.02F),
	Diamond(67, 128, 83, 99, 800, 0.015F),
	Gold(68, 144, 84, 100, 60, 0.02F);

	public int plainShieldIndex;
	public int colouredShieldIndex;
	public int shieldBackIndex;
	public int shieldTrimIndex;
	private int maxDamage;
	private float tiredness;

	EnumShieldMaterial(int plainShieldIndex, int colouredShieldIndex, int shieldBackIndex, int shieldTrimIndex, int maxDamage, float tiredness)
	{
		this.plainShieldIndex = plainShieldIndex;
		this.colouredShieldIndex = colouredShieldIndex;
		this.shieldBackIndex = shieldBackIndex;
		this.shieldTrimIndex = shieldTrimIndex;
		this.maxDamage = maxDamage;
		this.tiredness = tiredness;
	}

	public int getMaxDamage()
	{
		return maxDamage;
	}

	/** What one tick of blocking takes from the shield tiredness (rest gives back 0.01). */
	public float getTiredness()
	{
		return tiredness;
	}
}
