/*
 * A menu button that, when activated, carries out the effect of one inventory item, branching
 * first on the item's type and then on its ID. Most branches check whether the item scene was
 * opened from a battle: link items may only be used in battle, while gemmas, stones, tomes and the
 * devolver may only be used outside it, and a refused use shows a localized error in the scene's
 * info text. Allowed uses either start a sequence object or change save data directly and then
 * report the result in the info text.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Items.EItem_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager.EScene_Type;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.saveManager.PlayerData;
import dratalor.evocreo.scene.ItemScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.DefeatedSequenceItem;
import dratalor.evocreo.util.RandomCollection;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.Date;

public class ItemUseButton2 extends MenuTextButton
{
	/**
	 * Owning scene; it is never queried directly, only passed to ItemScene's static helpers for
	 * its parent scene type, main context and info text.
	 */
	final ItemScene itemScene;
	/**
	 * Chooses the outer branch in onActivate.
	 */
	private final EItem_Type itemType;
	/**
	 * Chooses the inner branch for GENERAL and KEY items, and is passed to every sequence so it
	 * knows which item to apply.
	 */
	private final EItem_ID itemId;

	public ItemUseButton2(ItemScene itemScene, String text, TextButtonStyle style, EvoCreoMain context, EItem_Type itemType, EItem_ID itemId)
	{
		super(text, style, context);

		this.itemScene = itemScene;
		this.itemType = itemType;
		this.itemId = itemId;
	}

	@Override
	public void onActivate()
	{
		super.onActivate();
		// Runs before any branch, so the panel is reset even when the use is then refused or no
		// case matches.
		ItemScene.resetPanel(this.itemScene, true);

		switch (this.itemType)
		{
			case LINK:
				if (ItemScene.getParentSceneType(this.itemScene).equals(EScene_Type.BATTLE))
				{
					// Link items are only accepted when the parent scene is the battle scene, and
					// the sequence is given the battle scene.
					new BattleStartSequence(this, ItemScene.getMainContext(this.itemScene).mSceneManager.mBattleScene, ItemScene.getMainContext(this.itemScene), this.itemId);
				}
				else
				{
					ItemScene.setInfoText(this.itemScene, ItemScene.getMainContext(this.itemScene).mLanguageManager.getString("ItemSceneUseError"), true);
				}
				break;
			case GENERAL:
				// IDs of this type not listed below fall through both switches and do nothing
				// beyond the panel reset.
				switch (this.itemId)
				{
					case AIR_GEMMA:
					case DARK_GEMMA:
					case EARTH_GEMMA:
					case ELECTRIC_GEMMA:
					case FIRE_GEMMA:
					case LIGHT_GEMMA:
					case NATURE_GEMMA:
					case WATER_GEMMA:
					case ASCENSIO_STONE:
						// Gemmas and the ascension stone are the reverse of links: they are
						// refused in battle and otherwise open the Creo scene.
						if (!ItemScene.getParentSceneType(this.itemScene).equals(EScene_Type.BATTLE))
						{
							new ItemCreoNullableSequence(this, ItemScene.getMainContext(this.itemScene).mSceneManager.mCreoScene, ItemScene.getMainContext(this.itemScene),
														 false, false, false, true, this.itemId);
						}
						else
						{
							ItemScene.setInfoText(this.itemScene, ItemScene.getMainContext(this.itemScene).mLanguageManager.getString("ItemSceneUseError"), true);
						}
						break;
					case BREAD_CRUMBS:
						// Consumes one crumb: a count of 3 becomes 2, while a count of 1 removes
						// the entry entirely rather than storing zero.
						if (ItemScene.getMainContext(this.itemScene).mSaveManager.GENERAL_ITEMS.get(EItem_ID.BREAD_CRUMBS) > 1)
						{
							ItemScene.getMainContext(this.itemScene).mSaveManager.GENERAL_ITEMS.put(EItem_ID.BREAD_CRUMBS, ItemScene.getMainContext(this.itemScene).mSaveManager.GENERAL_ITEMS.get(
									EItem_ID.BREAD_CRUMBS) - 1);
						}
						else
						{
							ItemScene.getMainContext(this.itemScene).mSaveManager.GENERAL_ITEMS.remove(EItem_ID.BREAD_CRUMBS);
						}
						// The item list is refreshed after the count changes, then the world menu
						// and overlay are dismissed and control and touch are given back before
						// the player is moved.
						ItemScene.getMainContext(this.itemScene).mSceneManager.mItemScene.refreshList();
						ItemScene.getMainContext(this.itemScene).mSceneManager.mWorldOptionScene.slideMenuOffScreen();
						ItemScene.getMainContext(this.itemScene).mSceneManager.mWorldScene.setOverlayScreen(null, true);
						ItemScene.getMainContext(this.itemScene).mSceneManager.mWorldScene.enableControl();
						ItemScene.getMainContext(this.itemScene).mSceneManager.mWorldScene.enableTouch();
						// Moves the player to the map and location stored as the last Evoco point
						// in the save data.
						DefeatedSequenceItem.spawnPlayerMap(ItemScene.getMainContext(this.itemScene).mSaveManager.LAST_EVOCO_MAP,
															ItemScene.getMainContext(this.itemScene).mSaveManager.LAST_EVOCO_LOC, null, ItemScene.getMainContext(this.itemScene));
						break;
				}
				break;
			case TOME:
				if (!ItemScene.getParentSceneType(this.itemScene).equals(EScene_Type.BATTLE))
				{
					new ItemCreoRetainSequence(this, ItemScene.getMainContext(this.itemScene).mSceneManager.mCreoScene, ItemScene.getMainContext(this.itemScene),
											   false, false, false, true, this.itemId);
				}
				else
				{
					ItemScene.setInfoText(this.itemScene, ItemScene.getMainContext(this.itemScene).mLanguageManager.getString("ItemSceneUseError"), true);
				}
				break;
			case HEALTH:
				// Health items are the only type here with no battle check, so they open the Creo
				// scene from either context.
				new ItemCreoSwitchSequence(this, ItemScene.getMainContext(this.itemScene).mSceneManager.mCreoScene, ItemScene.getMainContext(this.itemScene),
										   false, false, false, true, this.itemId);
				break;
			case KEY:
				switch (this.itemId)
				{
					case CREO_DEVOLVER:
						if (!ItemScene.getParentSceneType(this.itemScene).equals(EScene_Type.BATTLE))
						{
							new ItemCreoFreshSequence(this, ItemScene.getMainContext(this.itemScene).mSceneManager.mCreoScene, ItemScene.getMainContext(this.itemScene),
													  false, false, false, true, this.itemId);
						}
						else
						{
							ItemScene.setInfoText(this.itemScene, ItemScene.getMainContext(this.itemScene).mLanguageManager.getString("ItemSceneUseError"), true);
						}
						break;
					case SUPPORT_CUBE:
						// Each add takes an item and a weight. The weights total 1091: the nine
						// tomes carry 10 each, the starks and the flux and port links 100 each,
						// the log and rock 150 each, and the dominus link only 1.
						RandomCollection<EItem_ID> supportCubePool = new RandomCollection<EItem_ID>();
						supportCubePool.add(EItem_ID.TOME_OF_DIVINITY, 10.0);
						supportCubePool.add(EItem_ID.TOME_OF_GALE, 10.0);
						supportCubePool.add(EItem_ID.TOME_OF_HELLFIRE, 10.0);
						supportCubePool.add(EItem_ID.TOME_OF_THE_JUNGLE, 10.0);
						supportCubePool.add(EItem_ID.TOME_OF_THE_MOUNTAIN, 10.0);
						supportCubePool.add(EItem_ID.TOME_OF_THE_ORDINARY, 10.0);
						supportCubePool.add(EItem_ID.TOME_OF_THE_STORM, 10.0);
						supportCubePool.add(EItem_ID.TOME_OF_THE_TSUNAMI, 10.0);
						supportCubePool.add(EItem_ID.TOME_OF_THE_VOID, 10.0);
						supportCubePool.add(EItem_ID.SHEFFA_STARK, 100.0);
						supportCubePool.add(EItem_ID.PHOENIX_STARK, 100.0);
						supportCubePool.add(EItem_ID.BOTA_STARK, 100.0);
						supportCubePool.add(EItem_ID.NIMAH_STARK, 100.0);
						supportCubePool.add(EItem_ID.ATACAR_STARK, 100.0);
						supportCubePool.add(EItem_ID.DOMINUS_LINK, 1.0);
						supportCubePool.add(EItem_ID.FLUX_LINK, 100.0);
						supportCubePool.add(EItem_ID.PORT_LINK, 100.0);
						supportCubePool.add(EItem_ID.MAHOGANY_LOG, 150.0);
						supportCubePool.add(EItem_ID.LUMINOUS_ROCK, 150.0);

						// Despite its name, this value is treated as hours elapsed: the refusal
						// message prints 24 minus it, so a value of 5 shows 19 hours remaining.
						long hoursSinceLastSupportCube = PlayerData.getSupportCubeTimeRemaining(ItemScene.getMainContext(this.itemScene).mSaveManager.PLAYER_DATA);

						if (PlayerData.checkSupportCubeActivation(ItemScene.getMainContext(this.itemScene).mSaveManager.PLAYER_DATA, hoursSinceLastSupportCube))
						{
							// The activation time is stamped with the current epoch milliseconds
							// before the reward is added, so the next check counts from this use.
							ItemScene.getMainContext(this.itemScene).mSaveManager.PLAYER_DATA.SUPPORT_CUBE_LAST_ACTIVATED = new Date().getTime();
							// The reward is chosen from the pool and given to the player here, and
							// the returned ID is formatted with WordUtil.IDNameCaps for the
							// message.
							EItem_ID rewardItem = PlayerData.addSupportItem(supportCubePool, ItemScene.getMainContext(this.itemScene));
							ItemScene.setInfoText(this.itemScene,
												  ItemScene.getMainContext(this.itemScene).mLanguageManager.getString("You_received_a") + WordUtil.IDNameCaps(
														  rewardItem.toString()) + "!", true);
						}
						else
						{
							// The generic use error is joined with the hours-remaining text, so a
							// refused cube explains both the refusal and the wait.
							ItemScene.setInfoText(this.itemScene, ItemScene.getMainContext(this.itemScene).mLanguageManager.getString("ItemSceneUseError") + " " +
									ItemScene.getMainContext(this.itemScene).mLanguageManager.getString("HoursRemaining") + (24L - hoursSinceLastSupportCube) +
									ItemScene.getMainContext(this.itemScene).mLanguageManager.getString("hours"), true);
						}
						break;
					case EXP_CUBE:
						// Follows the same timing pattern as the support cube, except that the
						// reward comes from PlayerData.addExpItem with no pool built here.
						long hoursSinceLastExpCube = PlayerData.getExpCubeTimeRemaining(ItemScene.getMainContext(this.itemScene).mSaveManager.PLAYER_DATA);

						if (PlayerData.checkExpCubeActivation(ItemScene.getMainContext(this.itemScene).mSaveManager.PLAYER_DATA, hoursSinceLastExpCube))
						{
							ItemScene.getMainContext(this.itemScene).mSaveManager.PLAYER_DATA.EXP_CUBE_LAST_ACTIVATED = new Date().getTime();
							EItem_ID rewardItem = PlayerData.addExpItem(ItemScene.getMainContext(this.itemScene));
							ItemScene.setInfoText(this.itemScene, ItemScene.getMainContext(this.itemScene).mLanguageManager.getString(
									"You_received_a") + WordUtil.IDNameCaps(rewardItem.toString()) + "!", true);
						}
						else
						{
							ItemScene.setInfoText(this.itemScene, ItemScene.getMainContext(this.itemScene).mLanguageManager.getString("ItemSceneUseError") + " " +
									ItemScene.getMainContext(this.itemScene).mLanguageManager.getString("HoursRemaining") + (24L - hoursSinceLastExpCube) +
									ItemScene.getMainContext(this.itemScene).mLanguageManager.getString("hours"), true);
						}
						break;
					case SONIC_WARD:
						// The sonic ward is a toggle with no timer or cost: each use flips the
						// saved flag and shows the message for its new state.
						if (ItemScene.getMainContext(this.itemScene).mSaveManager.PLAYER_DATA.SONIC_WARD_ENABLED)
						{
							ItemScene.setInfoText(this.itemScene, ItemScene.getMainContext(this.itemScene).mLanguageManager.getString("SonicWardDisabled"), true);
							ItemScene.getMainContext(this.itemScene).mSaveManager.PLAYER_DATA.SONIC_WARD_ENABLED = false;
						}
						else
						{
							ItemScene.setInfoText(this.itemScene, ItemScene.getMainContext(this.itemScene).mLanguageManager.getString("SonicWardEnabled"), true);
							ItemScene.getMainContext(this.itemScene).mSaveManager.PLAYER_DATA.SONIC_WARD_ENABLED = true;
						}
						break;
				}
				break;
		}
	}
}
