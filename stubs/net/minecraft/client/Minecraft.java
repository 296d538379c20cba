// Host stand-in: the Minecraft 1.2.5 client, written from the mod's calls. One tick a frame: input, mouse-over,
// world, then drawing (world, screen, mod hooks) on the LWJGL display.
package net.minecraft.client;

import java.io.File;

import org.lwjgl.LWJGLException;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import unnamed.*;

public class Minecraft
{
	public static Minecraft theMinecraft;

	public ow c = new aff();
	public int d = 854, e = 480;
	public xd f;
	public yw h;
	public acq i;
	public er j = new er();
	public aaw p = ahu.a.e;
	public fr q = new fr();
	public vp s;
	public ir u;
	public pl z;
	public hu A = new hu();

	public Minecraft()
	{
		theMinecraft = this;
		u = new ir(this);
	}

	/** The game folder: the minecraft.dir setting, else ~/.minecraft. */
	public static File b()
	{
		return new File(System.getProperty("minecraft.dir", System.getProperty("user.home") + "/.minecraft"));
	}

	public void createDisplay(String title) throws LWJGLException
	{
		Display.setDisplayMode(new DisplayMode(d, e));
		Display.setTitle(title);
		Display.setLocation(0, 0);
		Display.create();
	}

	/** A new world with the player at the origin looking along +z. */
	public void newWorld()
	{
		f = new xd();
		newPlayer();
	}

	private void newPlayer()
	{
		h = new yw(f);
		i = h;
		f.a(h);
		h.d(0, 0, 0);
	}

	/** The player comes back as a new player in the same world. */
	public void respawn()
	{
		f.entities.remove(h);
		newPlayer();
		h.respawnPlayer();
	}

	/** Shows a screen (null for none); the one it replaces is closed. */
	public void a(vp screen)
	{
		if (s != null)
			s.e();
		s = screen;
		if (screen != null)
		{
			agd size = new agd(A, d, e);
			screen.a(this, size.a(), size.b());
		}
	}

	/** The entity along the player's look within reach, else the block there, else null. */
	public void updateMouseOver()
	{
		double reach = 4.0D;
		bo eye = i.j(1.0F), look = i.k(1.0F), end = eye.c(look.a * reach, look.b * reach, look.c * reach);
		z = null;
		double nearest = reach;
		for (Object each : f.b(i, i.y.a(look.a * reach, look.b * reach, look.c * reach).b(1, 1, 1)))
		{
			nn entity = (nn)each;
			pl hit = entity.l_() ? entity.y.b(entity.j_(), entity.j_(), entity.j_()).a(eye, end) : null;
			if (hit != null && eye.d(hit.f) <= nearest)
			{
				nearest = eye.d(hit.f);
				z = new pl(entity);
			}
		}
		int[] last = {(int)Math.floor(eye.a), (int)Math.floor(eye.b), (int)Math.floor(eye.c)};
		for (double t = 0; z == null && t <= reach; t += 0.05D)
		{
			bo at = eye.c(look.a * t, look.b * t, look.c * t);
			int x = (int)Math.floor(at.a), y = (int)Math.floor(at.b), w = (int)Math.floor(at.c);
			if (f.a(x, y, w) != 0)
				z = new pl(x, y, w, y < last[1] ? 1 : y > last[1] ? 0 : w < last[2] ? 3 : w > last[2] ? 2 : x < last[0] ? 5 : 4, at);
			last = new int[] {x, y, w};
		}
	}

	/** One game tick and one frame. */
	public void runTick()
	{
		A.x.e = Mouse.isButtonDown(1);
		if (s != null)
			s.handleInput();
		else
			while (Mouse.next())
				if (Mouse.getEventButton() == 0 && Mouse.getEventButtonState())
				{
					if (z != null && z.g != null)
						h.k(z.g);
					h.swingItem();
				}
		if (s != null)
			s.a();
		f.tick();
		j.tick();
		updateMouseOver();
		render(1.0F);
		Display.update();
	}

	public void render(float partial)
	{
		GL11.glViewport(0, 0, d, e);
		GL11.glClearColor(0.4F, 0.6F, 0.9F, 1.0F);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		u.a(partial);
		agd size = new agd(A, d, e);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0, size.a(), size.b(), 0, 1000, 3000);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0, 0, -2000);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		// The 2D state that screens and mods draw over the world in: no lighting, alpha blending, facing the viewer.
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glNormal3f(0.0F, 0.0F, 1.0F);
		if (s != null)
			s.a(Mouse.getX() * size.a() / d, size.b() - Mouse.getY() * size.b() / e - 1, partial);
		ModLoader.onTick(partial, this);
	}
}
