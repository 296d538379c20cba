import net.minecraft.client.Minecraft;

/** Another mod's item renderer of this name taking the place of the mod's. */
public class ItemRendererHD extends unnamed.ri
{
	public ItemRendererHD(Minecraft mc)
	{
		super(mc);
	}
}
