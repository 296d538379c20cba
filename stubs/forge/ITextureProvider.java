// Host stand-in for Forge's ITextureProvider: an item that draws its icon from its own sheet.
package forge;

public interface ITextureProvider
{
	String getTextureFile();
}
