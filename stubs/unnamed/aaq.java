// Host stand-in: what holding the use button does with an item in Minecraft 1.2.5 (a none, d block).
package unnamed;

public enum aaq
{
	a, d
}
