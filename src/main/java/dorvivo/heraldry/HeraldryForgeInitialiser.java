package dorvivo.heraldry;

import dorvivo.common.Config;

import unnamed.mod_MineAndBlade;

public class HeraldryForgeInitialiser
{
	/** Creates the banner block from its configured id, with BlockItemBanner as its item. */
	public static BlockBanner initialiseBanner(Config config)
	{
		BlockBanner banner = new BlockBanner(config.getInt("BannerID"));
		mod_MineAndBlade.bannerItem = new BlockItemBanner(banner.bO);
		return banner;
	}
}
