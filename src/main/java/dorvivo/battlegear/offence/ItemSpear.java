/*
 * A weapon that doubles the parent's g value at construction and halves the parent's hit result.
 */
package dorvivo.battlegear.offence;

import unnamed.aan;
import unnamed.lx;
import unnamed.nn;
import unnamed.pb;
import unnamed.uk;

public class ItemSpear extends lx
{
	private uk material;
	public final static int firstIndex=43;

	public ItemSpear(int i, uk enumtoolmaterial)
	{
		super(i, enumtoolmaterial);
		material = enumtoolmaterial;
		g(h()*2);
	}

	@Override
    public int a(nn entity)
    {
		// This uses integer division, so a parent result of 7 gives 3.
		return super.a(entity)/2;
    }
	
    public float a(aan itemstack, pb block)
	{
		return 1.0F;
	}

}
