/*
 * Screen over a ContainerPlayerWeapon that draws the equip background, placeholder icons for empty
 * slots and a player preview that turns toward the mouse. The constructor saves whether weapons
 * were drawn and then forces them drawn; e() restores the saved state before closing. The mouse
 * position stored each frame by a(int, int, float) feeds the preview angles. A click on the
 * preview counts only once a() has seen the left button up.
 */
package dorvivo.battlegear;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import unnamed.ModLoader;
import unnamed.aan;
import unnamed.aaw;
import unnamed.ahu;
import unnamed.ain;
import unnamed.gb;
import unnamed.mod_MineAndBlade;
import unnamed.tf;
import unnamed.yw;

public class GUIWeaponEquip extends gb{
	private float lastMouseX;
    private float lastMouseY;
	public GUIWeaponEquip(yw entityplayer) {
		super(new ContainerPlayerWeapon(entityplayer.ap));
		this.t = true;
		draw = mod_MineAndBlade.getPlayerHooks().isWeaponsDrawn();
		mod_MineAndBlade.getPlayerHooks().toggleWeapon(true);
	}
	
	private boolean mouseUp = false;
	private boolean draw;
	
	public void a(){
		// Latches: once the button has been seen up, mouseUp stays true for the life of this
		// screen.
		mouseUp = mouseUp || !Mouse.isButtonDown(0);
	}
	
	protected void d(){}
	
	@Override
	public void a(int i, int j, float f)
    {
        super.a(i, j, f);
        lastMouseX = i;
        lastMouseY = j;
    }

	@Override
	public void e(){
		mod_MineAndBlade.getPlayerHooks().toggleWeapon(draw);
		super.e();
		
	}
	
	protected void a(float partialTicks, int mouseX, int mouseY){
		int textureId = p.p.b(mod_MineAndBlade.imageFolder+"/battlegear/Equip GUI.png");
        GL11.glColor4f(1F, 1F, 1F, 1F);
        p.p.b(textureId);
        int left = e;
        int top = f;
        b(left, top, 0, 0, b, c);
        // The offsets match the positions the container gave slots 40 and 41, (88, 33) and (128,
        // 33).
        if (d.b(40).b() == null) {
        	b(left + 88, top + 33, 0, 240, 16, 16);
        }
        if (d.b(41).b() == null) {
        	b(left + 128, top + 33, 16, 240, 16, 16);
        }
        // Positions 36–39 take their icons from column 240 of items.png, one 16-pixel row per
        // slot, with x = 0 at the top.
        for (int x = 0; x < 4; x++){
        	p.p.b(p.p.b("/gui/items.png"));
        	if (d.b(36+x).b() == null) {
        		b(left + 108, top + 8 + 18 * x, 240, 16 * x, 16, 16);
        	}
        }
        
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glPushMatrix();
        GL11.glTranslatef(left + 35, top + 75, 50F);
        float scale = 30F;
        GL11.glScalef(-scale, scale, scale);
        GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
        // These three values are restored after rendering, so the mouse-driven angles below last
        // only for this draw.
        float savedYawOffset = p.h.bd;
        float savedYaw = p.h.u;
        float savedPitch = p.h.v;
        // The offsets are measured from a point on the preview. atan(d / 40) keeps the turn
        // bounded: a mouse 40 pixels left of that point gives atan(1) ≈ 0.785, so u ≈ 31.4 and bd
        // ≈ 15.7, and neither can pass 62.8 or 31.4.
        float lookX = left + 51 - lastMouseX;
        float lookY = top + 75 - 50F - lastMouseY;
        GL11.glRotatef(135F, 0.0F, 1.0F, 0.0F);
        tf.b();
        GL11.glRotatef(-135F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-(float)Math.atan(lookY / 40F) * 20F, 1.0F, 0.0F, 0.0F);
        p.h.bd = (float)Math.atan(lookX / 40F) * 20F;
        p.h.u = (float)Math.atan(lookX / 40F) * 40F;
        p.h.v = -(float)Math.atan(lookY / 40F) * 20F;
        p.h.bf = p.h.u;
        GL11.glTranslatef(0.0F, p.h.H, 0.0F);
        ahu.a.i = 180F;
        ahu.a.a(p.h, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F);
        p.h.bd = savedYawOffset;
        p.h.u = savedYaw;
        p.h.v = savedPitch;
        GL11.glPopMatrix();
        tf.a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
	}
	
	@Override
	protected void a(int i, int j, int k)
    {
    	// clicking the player preview opens the normal inventory, keeping the held stack
    	if(i >= 8 + e && i <= 59 + e && j >= 8 + f && j <= 77 + f && mouseUp)
        {
    		 aan temp = p.h.ap.k();
    		 p.h.ap.b((aan)null);
    		 ModLoader.openGUI(p.h, new ain(p.h));
    		 p.h.ap.b(temp);
        }
    	// This runs for every click, including one that has just opened the other screen.
    	super.a(i, j, k);
    }
	
	protected boolean loadDownloadableImageTexture(String s, String s1)
    {
        aaw renderengine = ahu.a.e;
        int i = renderengine.a(s, s1);
        // A negative index from renderengine.a means nothing is bound, and false is returned.
        if(i >= 0)
        {
            renderengine.b(i);
            return true;
        } else
        {
            return false;
        }
    }

    protected void loadTexture(String s)
    {
        aaw renderengine = ahu.a.e;
        renderengine.b(renderengine.b(s));
    }

    protected void a(char c, int i)
    {
        // Only Esc is handled; every other key is ignored.
        if(i == Keyboard.KEY_ESCAPE)
        {
        	p.h.af();
        }
    }
}
