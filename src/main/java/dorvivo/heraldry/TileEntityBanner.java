package dorvivo.heraldry;

import unnamed.te;

/**
 * The tile entity of a placed banner; its colour is the block's metadata.
 */
public class TileEntityBanner extends te
{
}
