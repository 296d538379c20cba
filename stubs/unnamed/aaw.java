// Host stand-in: the render engine of Minecraft 1.2.5: loads images from the class path into GL textures.
// An image the class path lacks (the host's own art) is a blank 256x256 one.
package unnamed;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class aaw
{
	public final Map<String, Integer> textures = new HashMap<>();

	/** The pixels of an image, row by row. */
	public int[] a(String path)
	{
		return pixels(image(path));
	}

	private static int[] pixels(BufferedImage image)
	{
		return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
	}

	private BufferedImage image(String path)
	{
		try (InputStream in = aaw.class.getResourceAsStream(path.replace("%blur%", "")))
		{
			if (in != null)
				return ImageIO.read(in);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		BufferedImage blank = new BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB);
		blank.setRGB(0, 0, 256, 256, new int[256 * 256], 0, 256);
		return blank;
	}

	/** The GL texture of an image, loaded on first use. */
	public int b(String path)
	{
		Integer id = textures.get(path);
		if (id != null)
			return id;
		BufferedImage image = image(path);
		int[] pixels = pixels(image);
		ByteBuffer buffer = BufferUtils.createByteBuffer(pixels.length * 4);
		for (int argb : pixels)
			buffer.put((byte)(argb >> 16)).put((byte)(argb >> 8)).put((byte)argb).put((byte)(argb >>> 24));
		buffer.flip();
		id = GL11.glGenTextures();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, image.getWidth(), image.getHeight(), 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
		textures.put(path, id);
		return id;
	}

	/** A texture downloaded from a url, or the fallback image. */
	public int a(String url, String fallback)
	{
		return b(fallback);
	}

	public void b(int id)
	{
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
	}
}
