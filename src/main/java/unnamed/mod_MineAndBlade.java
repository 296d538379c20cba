/*
 * Sets up and drives a ModLoader mod that adds waraxes, maces, spears, shields and chain, with an
 * on-screen display of the equipped weapons. load() checks for Forge by reflection, reads the
 * Config file, and builds every item through either the Forge initialisers or direct constructors
 * with texture overrides. It then gives each item a name, registers recipes, entities, key
 * bindings and player hooks, and swaps in its own item renderer. Each in-game tick draws two
 * weapon boxes and a shield bar from PlayerInventoryExtra and MaBPlayerHooks, and GUI ticks
 * redirect clicks from the ain screen to GUIWeaponEquip. The static hooks and currentWorld caches
 * are cleared when the world changes or an xt screen shows, and getPlayerHooks refills hooks
 * lazily.
 */
package unnamed;

import java.util.Map;

import dorvivo.battlegear.GUIWeaponEquip;
import dorvivo.battlegear.PlayerInventoryExtra;
import dorvivo.battlegear.defence.DefenceForgeInitialiser;
import dorvivo.battlegear.defence.EnumShieldMaterial;
import dorvivo.battlegear.defence.ItemChain;
import dorvivo.battlegear.defence.ItemShield;
import dorvivo.battlegear.offence.EntityStun;
import dorvivo.battlegear.offence.ItemMace;
import dorvivo.battlegear.offence.ItemSpear;
import dorvivo.battlegear.offence.ItemWaraxe;
import dorvivo.battlegear.offence.OffenceForgeInitialiser;
import dorvivo.common.Config;
import dorvivo.common.EnumColour;
import dorvivo.common.MBUtils;
import dorvivo.common.MaBHelper;
import dorvivo.common.MaBStore;
import dorvivo.common.RendererBlank;
import dorvivo.heraldry.BlockBanner;
import dorvivo.heraldry.BlockItemBanner;
import dorvivo.heraldry.HeraldryForgeInitialiser;
import dorvivo.heraldry.TileEntityBanner;
import dorvivo.heraldry.TileEntityBannerRenderer;
import dorvivo.render.ItemRendererMaB;
import dorvivo.render.OptifineReplacer;
import dorvivo.render.RenderPlayerMaB;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class mod_MineAndBlade extends BaseMod
{

	/**
	 * The plain mod name and version strings are reported by getVersion only while battlegear is
	 * false.
	 */
	public static final String modTitle = "Mine & Blade: Battlegear";
	public static final String modVersion = "0.1.6.1";
	public static final String minecraftVersion = "1.2.5";
	
	public static final String battlegearTitle = "Battlegear";
	public static final String battlegearVersion = "2.6.1";
	public static final String battlegearMinecraftVersion = "1.2.5";
	
	/**
	 * Base path for every texture passed to ModLoader.addOverride and bound in the display code;
	 * it drops the leading slash only when DEBUG is true during load.
	 */
	public static String imageFolder = "/dorvivo/images";
	
	public static Config config;
	
	/**
	 * Each weapon array is indexed by the ordinal of uk.values(), 0 to 4; index 0 is named Club
	 * and Quarterstaff rather than Mace and Spear.
	 */
	public static ItemWaraxe[] waraxes;
	public static ItemMace[] maces;
	public static ItemSpear[] spears;
	public static ItemChain chain;
	/**
	 * The first index follows EnumShieldMaterial order, and the second holds 17 variants under
	 * Forge or a single entry otherwise; the Forge colour recipes fill slots 1 to 16 from slot 0
	 * plus a colour.
	 */
	public static ItemShield[][] shields;
	
	//Banners/Heraldry:
	public static int[] bannerInvIndex;
	public static BlockBanner blockBanner;
	public static int bannerRenderID;
	public static BlockItemBanner bannerItem;
	public static int wallMountRenderID;
	
	/**
	 * The world seen on the previous game tick, compared by reference to detect a change of world.
	 */
	private static xd currentWorld;
	
	public static boolean DEBUG = false;
	/**
	 * Chooses between the Forge initialisers and direct item construction throughout load().
	 */
	public static boolean ForgeDetected = false;
	/**
	 * While true, the banner block and its recipes are skipped and getVersion reports the
	 * Battlegear strings.
	 */
	public static boolean battlegear = true;
	
	/**
	 * Read modulo 4 to pick the shield glow colour; values 2 and 3 of each cycle give the yellow
	 * tint.
	 */
	public static int altColourTimer = 0;
	public static final int MAX_ARROWS = 5;
	public static final int ARROW_TIME = 60;
	
	public static afu keyBindEquipInv;
	public static afu keyBindDrawWeapons;
	/**
	 * Edge flag for the left mouse button: it becomes true only after a tick sees the button up,
	 * so one held press opens the equip screen at most once.
	 */
	private boolean mouseUp = false;
	
	public String getVersion()
	{
		// With the format "%s - %s [%s]", the result is title, version, then the target game
		// version in brackets.
		if (battlegear)
		{
			return String.format("%s - %s [%s]", battlegearTitle, battlegearVersion, battlegearMinecraftVersion);
		}
		else
			return String.format("%s - %s [%s]", modTitle, modVersion, minecraftVersion);
	}

	@Override
	public void load()
	{
		try
		{
			// Both classes must load for Forge to count as present; a missing class throws and
			// leaves ForgeDetected false.
			Class.forName("forge.ITextureProvider");
			Class.forName("forge.MinecraftForgeClient");
			ForgeDetected = true;
		}catch(Exception e)
		{
			try
			{
				Class.forName("forge.ITextureProvider");
				Class.forName("forge.MinecraftForgeClient");
				ForgeDetected = true;
			}catch(Exception e2)
			{
				ForgeDetected = false;
			}
		}
		
		
		try
		{
			// The probe result is replaced by the false assignment that follows, so imageFolder
			// keeps its leading slash.
			Class.forName("aeb");
			DEBUG = true;
		}catch(Exception e)
		{
			DEBUG = false;
		}
		DEBUG = false;
		System.out.println("Forge Detected: " + ForgeDetected);
		if (DEBUG)
			imageFolder = "dorvivo/images";
		
		// Both hooks are needed so onTickInGame and onTickInGUI are called each tick.
		ModLoader.setInGameHook(this, true, false);
		ModLoader.setInGUIHook(this, true, false);
		
		this.config = new Config();
		
		//Config managment
		try
		{
			// An existing file is loaded and then written back, while a missing file is created
			// from what the new Config holds; a failure is printed and loading carries on.
			if (Config.ConfigLocation.exists())
			{
				this.config.load(Config.ConfigLocation);
				this.config.save(Config.ConfigLocation);
			}
			else
			{
				this.config.save(Config.ConfigLocation);
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		
		System.out.println(this.config.getString("CoinID"));
		
		if (ForgeDetected)
		{
			DefenceForgeInitialiser.preload(imageFolder);
		}
		
		keyBindEquipInv = new afu("Open Equipment Inventory", Keyboard.KEY_I);
		ModLoader.registerKey(this, keyBindEquipInv, false);
		keyBindDrawWeapons = new afu("Draw Weapons", Keyboard.KEY_R);
		ModLoader.registerKey(this, keyBindDrawWeapons, false);
		
		//Items additions:
		waraxes = new ItemWaraxe[5];
		maces = new ItemMace[5];
		spears = new ItemSpear[5];
		
		if (ForgeDetected)
		{
			for (int i = 0; i < 5; i++)
			{
				// The Forge path builds the items in OffenceForgeInitialiser and only names them
				// here.
				waraxes[i] = OffenceForgeInitialiser.initialiseWaraxe(i, this.config);
				maces[i] = OffenceForgeInitialiser.initialiseMace(i, this.config);
				spears[i] = OffenceForgeInitialiser.initialiseSpear(i, this.config);
			
				ModLoader.addName(waraxes[i], MBUtils.getMaterialName(uk.values()[i]) + " Waraxe");
			
					if (i == 0)
					{
						//This is the quarterstaff
						ModLoader.addName(spears[i], MBUtils.getMaterialName(uk.values()[i]) + " Quarterstaff");
						ModLoader.addName(maces[i], MBUtils.getMaterialName(uk.values()[i]) + " Club");
					}
					else
					{
						ModLoader.addName(maces[i], MBUtils.getMaterialName(uk.values()[i]) + " Mace");
						ModLoader.addName(spears[i], MBUtils.getMaterialName(uk.values()[i]) + " Spear");
					}
			}
		}
		else
		{
			for (int i = 0; i < 5; i++)
			{
				// Without Forge, each item takes its id from the config key for index i, and its
				// icon index is the slot that addOverride returns for the item texture, e.g.
				// Waraxe-2.png for i = 2.
				waraxes[i] = (ItemWaraxe)((new ItemWaraxe(this.config.getInt(Config.waraxeIdKeys[i]), uk.values()[i]).a("MaB " + MBUtils.getMaterialName(uk.values()[i]) + " Waraxe").e(ModLoader.addOverride("/gui/items.png", imageFolder + "/battlegear/items/Waraxe-" + i + ".png"))));
				ModLoader.addName(waraxes[i], MBUtils.getMaterialName(uk.values()[i]) + " Waraxe");

				maces[i] = (ItemMace)((new ItemMace(this.config.getInt(Config.maceIdKeys[i]), uk.values()[i]).a("MaB " + MBUtils.getMaterialName(uk.values()[i]) + " Mace").e(ModLoader.addOverride("/gui/items.png", imageFolder + "/battlegear/items/Mace-" + i + ".png"))));
					if (i == 0)
						ModLoader.addName(maces[i], MBUtils.getMaterialName(uk.values()[i]) + " Club");
					else
						ModLoader.addName(maces[i], MBUtils.getMaterialName(uk.values()[i]) + " Mace");
			
				spears[i] = (ItemSpear)((new ItemSpear(this.config.getInt(Config.spearIdKeys[i]), uk.values()[i]).a("MaB " + MBUtils.getMaterialName(uk.values()[i]) + " Spear").e(ModLoader.addOverride("/gui/items.png", imageFolder + "/battlegear/items/Spear-" + i + ".png"))));
				if (i == 0)
					ModLoader.addName(spears[i], MBUtils.getMaterialName(uk.values()[i]) + " Quarterstaff");
				else
					ModLoader.addName(spears[i], MBUtils.getMaterialName(uk.values()[i]) + " Spear");
			}
		}
		
		
		//Shields:
		if (ForgeDetected)
		{
			// The array built here is passed in and then replaced by whatever initialiseShields
			// returns.
			shields = new ItemShield[5][17];
			shields = DefenceForgeInitialiser.initialiseShields(shields, this.config);
		}
		else
		{
			// Without Forge, the loop makes one plain shield per material, using shields.length,
			// which is 5, for its bounds.
			shields = new ItemShield[5][1];
			for (int i = 0; i < shields.length; i++)
			{
				shields[i][0] = new ItemShield(this.config.getInt(Config.shieldIds[i]), EnumShieldMaterial.values()[i]);
				shields[i][0].a("MaB_Shield_" + MBUtils.getShieldMaterialName(EnumShieldMaterial.values()[i]));
				shields[i][0].e(ModLoader.addOverride("/gui/items.png", imageFolder + "/battlegear/items/shields/Shield-" + i + ".png"));
				ModLoader.addName(shields[i][0], MBUtils.getShieldMaterialName(EnumShieldMaterial.values()[i]) + " Shield");
			}
		}
		
		//Mail:
		if (ForgeDetected)
		{
			chain = DefenceForgeInitialiser.initialiseChain(this.config);
		}
		else
		{
			this.chain = (ItemChain)((new ItemChain(this.config.getInt("ChainID")).a("Chain").e(ModLoader.addOverride("/gui/items.png", imageFolder + "/battlegear/items/chain.png"))));
		}
		ModLoader.addName(chain, "Chain");
		
		
		// bannerRenderID and blockBanner are only set up when battlegear is false, and the recipe
		// block below uses the same guard.
		if (!battlegear)
		{
			//Blocks addition
			bannerRenderID = ModLoader.getUniqueBlockModelID(this, false);
			if (ForgeDetected)
			{
				blockBanner = HeraldryForgeInitialiser.initialiseBanner(this.config);
				
			}
		}
		
		System.out.println("Banner: " + (ForgeDetected && !battlegear));
		
		if (ForgeDetected && !battlegear)
		{
			
			for (int i = 0; i < 16; i++)
			{
				// Banner colour i uses two pb.ab of damage 15 - i above yr.D, so i = 0 takes
				// damage 15 and i = 15 takes damage 0.
				ModLoader.addRecipe(new aan(blockBanner, 1, i), new Object[]{"W",
																			 "W",
																			 "S",
																			 'W', new aan(pb.ab, 1, 15 - i), 
																			 'S', yr.D});
				ModLoader.addName(new aan(blockBanner, 1, i), EnumColour.values()[i].name + " Banner");
				
				for (int j = 0; j < 16; j++)
				{
					// For each target colour, 16 shapeless recipes turn a banner of any colour j
					// plus yr.aW of damage i into banner i, 256 recipes in all.
					ModLoader.addShapelessRecipe(new aan(blockBanner, 1, i), new Object[]{
						new aan(yr.aW, 1, i), new aan(blockBanner, 1, j)
					});
				}
				
			}
		}
		
		//Recipes
		for (int i = 0; i < 5; i++)
		{
			//Axe recipe
			
			ModLoader.addRecipe (new aan(waraxes[i]), new Object[]{
				"# #",
				"#S#",
				" S ",
				'#', MBUtils.getItemFromMaterial(uk.values()[i]), 
				'S', yr.D});
		}
		// Both the waraxe and mace loops take the ingredient for index i from
		// MBUtils.getItemFromMaterial on the same uk constant that built the item.
		for (int i = 0; i < 5; i++)
		{
			//Mace Recipe
			
			ModLoader.addRecipe (new aan(maces[i]), new Object[]{
				" ##",
				" ##",
				"S  ",
				'#', MBUtils.getItemFromMaterial(uk.values()[i]), 
				'S', yr.D});
		}
		
		//Clubs and Spears

		ModLoader.addRecipe (new aan(spears[0]), new Object[]{
			"  S",
			" S ",
			"S  ",
			'S', yr.D});
		
		// Higher spears are crafted from the index-0 quarterstaff plus one unit of their material,
		// so the quarterstaff recipe must exist first.
		for (int i = 1; i < 5; i++)
		{
			ModLoader.addRecipe (new aan(spears[i]), new Object[]{
				"  #",
				" Q ",
				'#', MBUtils.getItemFromMaterial(uk.values()[i]), 
				'Q', spears[0]});
		}
		
		//Shields Recipes

		if (ForgeDetected)
		{
			// Each material's plain shield sits in slot 0; the Forge and non-Forge branches
			// register the same five recipes.
			ModLoader.addRecipe(new aan(shields[0][0]), new Object[]{" # ", "###", " # ", '#', pb.x});
			ModLoader.addRecipe(new aan(shields[1][0]), new Object[]{" # ", "###", " # ", '#', yr.aF});
			ModLoader.addRecipe(new aan(shields[2][0]), new Object[]{"# #", "###", " # ", '#', yr.o});
			ModLoader.addRecipe(new aan(shields[3][0]), new Object[]{"# #", "###", " # ", '#', yr.n});
			ModLoader.addRecipe(new aan(shields[4][0]), new Object[]{"# #", "###", " # ", '#', yr.p});
			
			// Only materials 2 to 4 get colour recipes: any of the 17 variants plus yr.aW of
			// damage colour yields slot colour + 1, e.g. i = 2, shield = 0, colour = 3 gives
			// shields[2][4].
			for (int i = 2; i < shields.length; i++)
			{
				for (int shield = 0; shield < 17; shield++)
				{
					for(int colour = 0; colour < 16; colour++)
					{
							MaBHelper.addDamageRecipe(new aan(shields[i][colour + 1]), new Object[]{new aan(shields[i][shield]), new aan(yr.aW, 1, colour)});
					}
				}
			}
		}
		else
		{
			ModLoader.addRecipe(new aan(shields[0][0]), new Object[]{" # ", "###", " # ", '#', pb.x});
			ModLoader.addRecipe(new aan(shields[1][0]), new Object[]{" # ", "###", " # ", '#', yr.aF});
			ModLoader.addRecipe(new aan(shields[2][0]), new Object[]{"# #", "###", " # ", '#', yr.o});
			ModLoader.addRecipe(new aan(shields[3][0]), new Object[]{"# #", "###", " # ", '#', yr.n});
			ModLoader.addRecipe(new aan(shields[4][0]), new Object[]{"# #", "###", " # ", '#', yr.p});
		}
		
		//Chain recipe:
		ModLoader.addRecipe(new aan(chain, 2), 
			new Object[]{ "#",
							'#', yr.o
		});
		
		// One yr.o crafts two chain above, and the four recipes here each turn a pattern of chain
		// into one vanilla item.
		ModLoader.addRecipe(new aan(yr.ac), 
			new Object[]{ "# #",
							"# #",
							'#', chain
		});
		
		ModLoader.addRecipe(new aan(yr.ab), 
			new Object[]{ "###",
							"# #",
							"# #",
							'#', chain
		});
		
		ModLoader.addRecipe(new aan(yr.aa), 
			new Object[]{ "# #",
							"###",
							"###",
							'#', chain
		});
		
		ModLoader.addRecipe(new aan(yr.Z), 
			new Object[]{ "###",
							"# #",
							'#', chain
		});
		
		ModLoader.registerTileEntity(TileEntityBanner.class, "Mine & Blade Banner", new TileEntityBannerRenderer());
		ModLoader.registerEntityID(MaBStore.class, "Mine & Blade Store",ModLoader.getUniqueEntityId());
		ModLoader.registerEntityID(EntityStun.class, "Mine & Blade Stun",ModLoader.getUniqueEntityId());
		
		// The name "Mine & Blade" must match the key that getPlayerHooks passes to getPlayerBase.
		PlayerAPI.register("Mine & Blade", MaBPlayerHooks.class);
		
		Minecraft mc = ModLoader.getMinecraftInstance();
		// onTickInGUI checks the class of this same field and calls OptifineReplacer when it finds
		// ItemRendererHD there.
		mc.u.c = new ItemRendererMaB(mc);
	}
	
	@Override
	public boolean renderWorldBlock(vl renderer, ali world, int x, int y, int z, pb block, int modelID)
	{
		

		// A block whose model id matches wallMountRenderID only gets renderer.d set to pb.x.bN and
		// reports it rendered; every other model goes to the superclass.
		if (modelID == wallMountRenderID)
		{
			System.out.println("Render");
			
			renderer.d = pb.x.bN;
			return true;
		}

		return super.renderWorldBlock(renderer, world, x, y, z, block, modelID);
	}
	
	@Override
    public void keyboardEvent(afu keyBind)
    {
        final Minecraft mc = ModLoader.getMinecraftInstance();
        if (keyBind == keyBindEquipInv)
        {
            // The equip key works as a toggle: with GUIWeaponEquip showing it calls mc.h.af(),
            // with no screen it opens a new GUIWeaponEquip, and any other screen ignores it.
            if (mc.s instanceof GUIWeaponEquip)
            {
            	mc.h.af();
            }
            else if(mc.s == null)
            {
            	yw player = mc.h;
	        	GUIWeaponEquip guiShieldInventory = new GUIWeaponEquip(player);
	        	
	        	ModLoader.openGUI(player, guiShieldInventory);
            }
        }
        // The draw key relies on hooks already being set, which the game tick does through
        // getPlayerHooks.
        if (keyBind == keyBindDrawWeapons && mc.s == null)
        {
        	hooks.toggleWeapon();
        }
    }
	
	@Override
	public boolean onTickInGame(float partialTick, Minecraft minecraft)
	{
		//Rendering stuff:
		
		if (this.hooks == null)
		{
			System.out.println("re setting hooks");
			this.getPlayerHooks();
		}
		
		// On a change of world, hooks is cleared before getPlayerHooks runs, because
		// getPlayerHooks only fetches when hooks is null.
		if (currentWorld == null)
		{
			currentWorld = minecraft.f;
		}
		else if (currentWorld != minecraft.f)
		{
			currentWorld = minecraft.f;
			this.createStore(this.currentWorld);
			this.hooks = null;
			this.hooks = this.getPlayerHooks();
		}
		// The display is drawn only while no screen is open.
		if(minecraft.s == null)
        {
			
			agd scaledresolution = new agd(minecraft.A, minecraft.d, minecraft.e);
            int topBox = scaledresolution.b() - 22;
            int borderWidth = 11;
            int borderHeight = 22;
            // For a scaled width of 320, rightBox = (320 + 180) / 2 + 5 = 255 and leftBox = (320 -
            // 180) / 2 - 5 - 22 = 43, with topBox 22 pixels above the bottom.
            int rightBox = (scaledresolution.a() + 180) / 2 + 5;
            int leftBox = (scaledresolution.a() - 180) / 2 - 5 - 2 * borderWidth;
            
            // With GUIPosition on, both boxes move to the vertical middle, 3 pixels from the left
            // edge and 25 from the right.
            if (this.config.getBoolean("GUIPosition"))
            {
            	topBox = scaledresolution.b() / 2 - 50;
            	rightBox = scaledresolution.a() - 25;
            	leftBox = 3;
            }
            
            // The matrix push is matched by the pop after the drawing block, whatever branch is
            // taken.
            GL11.glPushMatrix();
            if (!minecraft.A.D)
            {
            	
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, minecraft.p.b("/gui/gui.png"));
                GL11.glEnable(GL11.GL_BLEND);
                
                //RIGHT SIDE WEAPON BOX
                //Box:
				//Top Left corner
                drawTexturedModalRect(rightBox, topBox, 50, borderWidth, borderHeight, 0, 0, borderWidth, borderHeight, 16);
                //Top Right corner
                drawTexturedModalRect(rightBox + borderWidth, topBox, 50, borderWidth, borderHeight, 171, 0, borderWidth, borderHeight, 16);
                //LEFT SIDE WEAPON BOX
                //Top Left corner
                drawTexturedModalRect(leftBox, topBox, 50, borderWidth, borderHeight, 0, 0, borderWidth, borderHeight, 16);
                //Top Right corner
                drawTexturedModalRect(leftBox + borderWidth, topBox, 50, borderWidth, borderHeight, 171, 0, borderWidth, borderHeight, 16);
                
                MaBPlayerHooks hooks = this.getPlayerHooks();
                
                // Weapon slots are only read when the inventory object is a PlayerInventoryExtra.
                if (minecraft.h.ap instanceof PlayerInventoryExtra)
                {
                	
	                if(((PlayerInventoryExtra)minecraft.h.ap).weaponsDrawn)
					{
	                	borderWidth = 12;
		                borderHeight = 12;
	                	GL11.glEnable(GL12.GL_RESCALE_NORMAL);

		                GL11.glBindTexture(GL11.GL_TEXTURE_2D, minecraft.p.b("/gui/gui.png"));
		                int textureHeightOffset = 2 * 11;
		                // When weapons are drawn, a 24 x 24 frame taken 22 pixels lower in the
		                // texture is drawn one pixel up and left of each box, at depth 100 so it
		                // sits above the 50-depth box.
		                drawTexturedModalRect(rightBox - 1, topBox - 1, 100, borderWidth * 2 , borderHeight * 2, 0, textureHeightOffset , borderWidth * 2, borderHeight * 2, 16);
		                drawTexturedModalRect(leftBox - 1, topBox - 1, 100, borderWidth * 2 , borderHeight * 2, 0, textureHeightOffset , borderWidth * 2, borderHeight * 2, 16);
		                tf.c();
		                minecraft.u.b();
		                
		                PlayerInventoryExtra inventory = (PlayerInventoryExtra)minecraft.h.ap;
		                
		                if (inventory.getOffHandWeapon(0) != null)
	                	{
		                	if (inventory.getOffHandWeapon(0).a() instanceof ItemShield)
		                	{
		                		if (this.config.getBoolean("GUIPosition"))
			                	{
								//Shield Render
		                		GL11.glBindTexture(GL11.GL_TEXTURE_2D, minecraft.p.b(imageFolder + "/battlegear/GUIOverlay.png"));
		                		
		                		//Render the holder
		                		int xOffset = 12;
		                		int yOffset = 36;
		                		drawTexturedModalRect(10, topBox + 25, 100, xOffset - 3, 36 + 58, 0, yOffset, xOffset - 3, 36 + 58, 16);
		                		
		                		//render the glow
		                		float tiredness = hooks.shieldTiredness;
		                		// Colour order: yellow on the alternate half of the timer cycle,
		                		// red when tiredness is below 0.333, blue otherwise.
		                		if ((altColourTimer % 4) >= 2)
		                			GL11.glColor3f(1.0F, 1.0F, 0.25F);
		                		else if (tiredness < 0.333F)
		                			GL11.glColor3f(1.0F, 0.25F, 0.25F);
		                		else	
		                			GL11.glColor3f(0.15F,  0.75F, 1.0F);
		                		
		                		// The vertical bar starts (1 - tiredness) * 90 pixels down, so
		                		// tiredness 0.5 starts it 45 pixels lower in both screen and
		                		// texture, leaving a 45-pixel fill above the 90-pixel bottom.
		                		drawTexturedModalRect(12, topBox + 27 + (int)((1.0F - tiredness) * 90.0F), 100, xOffset - 7, 90, 9, yOffset + (int)((1.0F - tiredness) * 90.0F), xOffset - 7, 90, 16);
		                		// White is restored so later drawing is not tinted.
		                		GL11.glColor3f(1.0F, 1.0F, 1.0F);
			                	}
			                	else
			                	{
								//Shield Render
		                		GL11.glBindTexture(GL11.GL_TEXTURE_2D, minecraft.p.b(imageFolder + "/battlegear/GUIOverlay.png"));
		                		
		                		int xOffset = 12;
		                		int yOffset = 36;
		                		//Render the holder
		                		drawTexturedModalRect(scaledresolution.a() / 2 - (172 + 40), scaledresolution.b() - 15, 100, borderHeight + 82, xOffset - 3, 0, yOffset - 14, borderHeight + 82, xOffset - 3, 16);
		                		//render the glow
		                		float tiredness = hooks.shieldTiredness;
		                		if ((altColourTimer % 4) >= 2)
		                			GL11.glColor3f(1.0F, 1.0F, 0.25F);
		                		else if (tiredness < 0.333F)
		                			GL11.glColor3f(1.0F, 0.25F, 0.25F);
		                		else	
		                			GL11.glColor3f(0.15F,  0.75F, 1.0F);
		                		
		                		// The horizontal bar is tiredness * 90 pixels wide, e.g. 45 for
		                		// tiredness 0.5.
		                		drawTexturedModalRect(scaledresolution.a() / 2 - (170 + 40), scaledresolution.b() - 13, 100, (int)(tiredness * 90.0F), xOffset - 7, 0, yOffset - 5, (int)(tiredness * 90.0F), xOffset - 7, 16);
		                		GL11.glColor3f(1.0F, 1.0F, 1.0F);
			                	}
		                	}
	                	}
		                
		                
		                if (inventory.getMainWeapon(0) != null)
		                {
		                	tw itemRenderer = new tw();
		                	// Items are drawn 3 pixels inside the 22-pixel box, with a() for the
		                	// item and b() for its overlay at the same spot.
		                	itemRenderer.a(minecraft.q, minecraft.p, inventory.getMainWeapon(0), rightBox + 3, topBox + 3);
		                    itemRenderer.b(minecraft.q, minecraft.p, inventory.getMainWeapon(0), rightBox + 3, topBox + 3);
		                	
		                }
		                //LEFT
		                if (inventory.getOffHandWeapon(0) != null)
		                {
		                	tw itemRenderer = new tw();
		                	itemRenderer.a(minecraft.q, minecraft.p, inventory.getOffHandWeapon(0), leftBox + 3, topBox + 3);
		                    itemRenderer.b(minecraft.q, minecraft.p, inventory.getOffHandWeapon(0), leftBox + 3, topBox + 3);	                	
		                }
		                
		                GL11.glEnable(GL12.GL_RESCALE_NORMAL);
			            tf.a();
	                    GL11.glDisable(GL11.GL_LIGHTING);
					}
					else
					{
						// The branch for sheathed weapons draws the same two items without the
						// frame or the shield bar.
						GL11.glEnable(GL12.GL_RESCALE_NORMAL);
						tf.c();
			            minecraft.u.b();
			            PlayerInventoryExtra inventory = (PlayerInventoryExtra)minecraft.h.ap;
	                    if (inventory.getMainWeapon(0) != null)
		                {
		                	tw itemRenderer = new tw();
		                	itemRenderer.a(minecraft.q, minecraft.p, inventory.getMainWeapon(0), rightBox + 3, topBox + 3);
		                    itemRenderer.b(minecraft.q, minecraft.p, inventory.getMainWeapon(0), rightBox + 3, topBox + 3);
		                	
		                }
		                //LEFT
			            if (inventory.getOffHandWeapon(0) != null)
		                {
		                	tw itemRenderer = new tw();
		                	itemRenderer.a(minecraft.q, minecraft.p, inventory.getOffHandWeapon(0), leftBox + 3, topBox + 3);
		                    itemRenderer.b(minecraft.q, minecraft.p, inventory.getOffHandWeapon(0), leftBox + 3, topBox + 3);	                	
		                }
		                
		                GL11.glEnable(GL12.GL_RESCALE_NORMAL);
			            tf.a();
	                    GL11.glDisable(GL11.GL_LIGHTING);
					}
                    
                }
            }
	        GL11.glPopMatrix();
		}
		return true;
	}

	@Override
	public boolean onTickInGUI(float partialTick, Minecraft minecraft, vp guiScreen)
	{
		// An xt screen clears currentWorld and hooks, so the next game tick treats the world as
		// new and fetches hooks again.
		if (guiScreen instanceof xt)
        {
        	currentWorld = null;
        	this.hooks = null;
        	if (minecraft.u.c.getClass().getName().equals("ItemRendererHD"))
        	{
        		OptifineReplacer.replaceItemRenderer(minecraft);
        	}
        	
        }
		else if (guiScreen instanceof em || guiScreen instanceof lb)
		{
			if (minecraft.u.c.getClass().getName().equals("ItemRendererHD"))
        	{
				OptifineReplacer.replaceItemRenderer(minecraft);
        	}
		}
		else if (guiScreen instanceof ain)
        {
			ain invGUI = (ain)guiScreen;
			// Only a press that follows a tick with the button up counts; a held button does not
			// fire again.
			if (Mouse.isButtonDown(0) && mouseUp)
			{
		        agd scaledresolution = new agd(minecraft.A, minecraft.d, minecraft.e);
		        int x = scaledresolution.a() - ((Mouse.getX() / scaledresolution.c) * 2);
				// For scaled size 320 x 240 with c = 2 and raw mouse (200, 300): x = 320 - 100 * 2
				// = 120 and y = 150 * 2 - 240 = 60, inside the 23 to 127 and 8 to 150 limits, so
				// the equip screen opens.
				int y = ((Mouse.getY() / scaledresolution.c) * 2) - scaledresolution.b();
				
				if (x < (127) && x > (23))
				{
					if (y < (150) && y > (8))
					{
						// The value from ap.k() is held in temp and cleared while the screen
						// changes, then put back once GUIWeaponEquip is open.
						aan temp = minecraft.h.ap.k();
						minecraft.h.ap.b((aan)null);
						
						//Move stored items
						if (invGUI.d instanceof y)
						{
							y slots = (y)invGUI.d;
							// Every non-null stack in slots.a is moved into the player's inventory,
							// or dropped when it is full, and its slot is emptied, so nothing stays
							// behind in the closed screen.
							for (int i = 0; i < slots.a.d(); i++)
							{
								if (slots.a.k_(i) != null)
								{
									if (!minecraft.h.ap.a(slots.a.k_(i))) minecraft.h.a(slots.a.k_(i), false);
									slots.a.a(i, null);
								}
							}
						}
						
				        ModLoader.openGUI(minecraft.h, new GUIWeaponEquip(minecraft.h));
				        mouseUp = false;
				        
				        minecraft.h.ap.b(temp);
					}
				}
			}
			else
			{
				// Any tick without a counted press records whether the button is up now, ready for
				// the next press.
				mouseUp = !Mouse.isButtonDown(0);
			}
			
			//Fix Shield Slot
			if (minecraft.h.ap.b[2] != null)
			{
				if (minecraft.h.ap.b[2].a() instanceof ItemShield)
				{
					boolean found = false;
					for (int i = 0; i < minecraft.h.ap.a.length && !found; i++)
					{
						if (minecraft.h.ap.a[i] == null)
						{
							found = true;
							minecraft.h.ap.a(i, minecraft.h.ap.b[2]);
							minecraft.h.ap.b[2] = null;
						}
					}
				}
			}
		}
		else
			mouseUp = false;
		return true;
	}
	
	@Override
    public void addRenderer(Map map)
    {
        // The mod renderers are added to the map before the superclass gets it; MaBStore and
        // EntityStun are given a blank renderer.
        map.put(yw.class, new RenderPlayerMaB());
        map.put(MaBStore.class, new RendererBlank());
        map.put(EntityStun.class, new RendererBlank());
        
        super.addRenderer(map);
    }

	//Currently does nothing.
	private static void createStore(xd theWorld)
	{
	}
	
	@Override
	public void takenFromCrafting(yw entityplayer, aan itemstack, io inventory)
	{
		//inventory is the crafting array
		if (itemstack.a() instanceof ItemShield)
		{
			// Finds the first ItemShield stack in the crafting grid, which is the shield being
			// recoloured.
			int shield = -1;
			for (int i = 0; i < inventory.a() && shield == -1; i++)
			{
				if (inventory.k_(i) != null)
					if (inventory.k_(i).a() instanceof ItemShield)
						shield = i;
			}
			// When u() is true for that shield, its p() data is copied under "ench" into a new ady
			// on the result, so the crafted copy keeps it.
			if (shield != -1 && inventory.k_(shield).u())
			{
				itemstack.d(new ady());
				itemstack.d.a("ench", inventory.k_(shield).p());
			}
			// The result also takes i() from the source shield when g() is true for it.
			if (shield != -1 && inventory.k_(shield).g())
			{
				itemstack.b(inventory.k_(shield).i());
			}
		}
		super.takenFromCrafting(entityplayer, itemstack, inventory);
	}
	
	public static MaBPlayerHooks hooks;
	
	/**
	 * Fetches the hooks once per reset from the player base registered in load, and runs
	 * MaBHelper.reSetValidWeapons only on that fresh fetch; mc.h must already exist.
	 */
	public static MaBPlayerHooks getPlayerHooks()
	{
		if (mod_MineAndBlade.hooks == null)
		{
			Minecraft mc = ModLoader.getMinecraftInstance();
			mod_MineAndBlade.hooks = (MaBPlayerHooks)mc.h.getPlayerBase("Mine & Blade");
			MaBHelper.reSetValidWeapons(mod_MineAndBlade.hooks);
		}
		return mod_MineAndBlade.hooks;
	}

	public void drawTexturedModalRect(int x, int y, int z, int width, int height, int textureX, int textureY, int textureWidth, int textureHeight, int res)
    {
		// Texture coordinates are pixels divided by res squared, 256 for res 16, so textureX 171
		// with width 11 spans u 171/256 to 182/256.
		float texScale = 1F / (res * res);
    	adz tessellator = adz.a;
        tessellator.b();
        // Vertices go bottom-left, bottom-right, top-right, top-left, with z as the depth used to
        // layer boxes, frames and bars.
        tessellator.a(x, y + height, z, textureX * texScale, (textureY + textureHeight) * texScale);
        tessellator.a(x + width, y + height, z, (textureX + textureWidth) * texScale, (textureY + textureHeight) * texScale);
        tessellator.a(x + width, y, z, (textureX + textureWidth) * texScale, textureY * texScale);
        tessellator.a(x, y, z, textureX * texScale, textureY * texScale);
        tessellator.a();
    }
}
