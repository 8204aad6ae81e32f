/*
 * Plays the on-screen steps of using a health item on a Creo, either by an NPC in battle or by the
 * player from an item screen. Each constructor queues TimeLineItems on its own TimeLineHandler,
 * and procedure() starts that handler. Each queued step does its work, shows text, and then calls
 * unpauseTimeline, often from an animation or touch callback, so that the next step runs. The
 * player path takes one item out of the saved HEALTH_ITEMS count up front, picks boon,
 * condition-cure or HP steps by item ID, and queues Return last. Steps that find nothing to do
 * refund the item and delete the timeline instead of advancing. On the NPC path, HealNPCProcedure
 * sets the mHeal flags that HealNPC reads, so those two steps must run in that order.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.creo.methods.CreoMethodsHP;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;

import java.util.HashMap;
import java.util.Set;

public class HealthItemSequence extends TimeLineItem{
	
	/**
	 * Used as the tag when an inventory exception is reported.
	 */
	private static final String TAG = "HealthItemSequence";
	
	/**
	 * Duration written into mBoons for each boon by HealCreo and healCondition. boonCreo passes 4
	 * to CreoMethodsEffects.addBoon instead.
	 */
	protected static final int BOON_DURATION = 5;
	private EvoCreoMain mContext;
	/**
	 * Set only by the NPC constructor. The player-path steps use mCreoSceneSprite and
	 * ItemCreoScene, which only the other constructor sets, so the steps of one path must not run
	 * on an instance built for the other.
	 */
	private CreoBaseInfoPanel mCreoInfoSprite;
	private CreoSceneSprite mCreoSceneSprite;
	private Creo mCreo;
	private TimeLineHandler mTimeLineHandler;
	private LanguagesManager mRes;
	/**
	 * HealNPCProcedure sets at most one of these three flags, and HealNPC checks them in the order
	 * HP, status, both.
	 */
	private boolean mHealHP = false;
	private boolean mHealStatus = false;
	private boolean mHealBoth = false;
	private CreoScene ItemCreoScene;
	/**
	 * Chooses the scene that Return switches back to, and whether it clears the world text box.
	 */
	private boolean mIsBattleScene;

	/* For NPC Item usage */
	public HealthItemSequence(CreoBaseInfoPanel creoInfoSprite, HealthItem item, EvoCreoMain pContext, final OnStatusUpdateListener listener) {
		this.mCreoInfoSprite = creoInfoSprite;
		mCreo = mCreoInfoSprite.getCreo();
		mContext = pContext;
		mRes = mContext.mLanguageManager;
		// On this path onFinish only forwards to the listener, and there is no scene cleanup to
		// do.
		mTimeLineHandler = new TimeLineHandler(pContext) {
			public void onFinish() {
				if (listener != null) {
					listener.onFinish();
				}
			}
		};
		// Announce, apply, then show the result. HealNPC depends on the flags that
		// HealNPCProcedure sets.
		mTimeLineHandler.add(HealNPCProcedure(item));
		mTimeLineHandler.add(HealNPC(item));
		mTimeLineHandler.add(HealNPCText(item));
	}

	/* For item usage */
	public HealthItemSequence(CreoSceneSprite creoSceneSprite, final HealthItem item, EvoCreoMain pContext, final CreoScene pItemCreoScene, final boolean isBattleScene, final OnStatusUpdateListener listener) {
		ItemCreoScene = pItemCreoScene;
		this.mCreoSceneSprite = creoSceneSprite;
		mCreo = mCreoSceneSprite.getCreo();
		mContext = pContext;
		mRes = mContext.mLanguageManager;
		// Input stays blocked while the sequence runs. onFinish re-enables the back button, and
		// the refund paths re-enable the menu buttons.
		ItemCreoScene.mMenuGroup.setButtonsDisabled(true);
		mIsBattleScene = isBattleScene;
		pItemCreoScene.disableBackButton();
		// onFinish tears down the item scene, notifies the listener, deletes the timeline and
		// restores the back button.
		mTimeLineHandler = new TimeLineHandler("HealthItemSequence", false, pContext) {
			public void onFinish() {
				ItemCreoScene.delete();
				if (listener != null) {
					listener.onFinish();
				}
				mTimeLineHandler.deleteTimeline();
				pItemCreoScene.enableBackButton();
			}
		};

		// The item is consumed before any step runs, so the steps that find no effect put one
		// back. A count of 3 becomes 2, while a count of 1 or a missing entry removes the key
		// rather than storing 0.
		boolean hasException = false;
		try {
			Integer InventoryQuantity = pContext.mSaveManager.HEALTH_ITEMS.get(item.getItemID());
			if (InventoryQuantity == null || InventoryQuantity <= 1) {
				pContext.mSaveManager.HEALTH_ITEMS.remove(item.getItemID());
			}
			else {
				pContext.mSaveManager.HEALTH_ITEMS.put(item.getItemID(), InventoryQuantity - 1);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			mContext.mFacade.sendExceptionMessage(TAG, "HEALTH_ITEMS: " + mContext.mSaveManager.HEALTH_ITEMS + " pHealthItem " + (item != null ? item.getItemID() : "null"), e);
			hasException = true;
		}
		// Refreshed even after an exception, so the shown counts match the saved map.
		mContext.mSceneManager.mItemScene.refreshList();
		if (!hasException) {
			// ATACAR and NIMAH items grant boons, and BOTA items cure conditions. Every other ID
			// goes through the full-HP check and then the heal.
			switch(item.getItemID()) {
				case ATACAR_DROP:
				case ATACAR_ORB:
				case ATACAR_VIAL:
				case ATACAR_STARK:
				case NIMAH_DROP:
				case NIMAH_ORB:
				case NIMAH_STARK:
				case NIMAH_VIAL:
					mTimeLineHandler.add(boonCreo(item));
					break;
					
				case BOTA_DROP:
				case BOTA_ORB:
				case BOTA_VIAL:
				case BOTA_STARK:
					mTimeLineHandler.add(healCondition(item, listener));
					break;
					
				default:
					mTimeLineHandler.add(HealProcedure(item, listener));
					mTimeLineHandler.add(HealCreo(item));
					break;
			}
		}
		// Queued in every case, so it runs once the earlier steps have unpaused the timeline.
		mTimeLineHandler.add(Return());
	}

	@Override
	public void procedure() {
		mTimeLineHandler.start();
	}

	/**
	 * Gate step before HealCreo. Below full HP it advances at once. At full HP it refunds the item
	 * (a missing count counts as 0), shows the full-health text and re-enables the menu buttons.
	 * It then deletes the timeline, so neither HealCreo nor Return runs, and calls onAltProcedure
	 * instead of onFinish.
	 */
	private TimeLineItem HealProcedure(final HealthItem pHealthItem, final OnStatusUpdateListener listener) {
		return new TimeLineItem() {
			@Override
			public void procedure() {
				if(mCreo.mCurrentHP < mCreo.mTotalHP) {
					mTimeLineHandler.unpauseTimeline();
				}
				else {
					Integer InventoryQuantity = mContext.mSaveManager.HEALTH_ITEMS.get(pHealthItem.getItemID());
					if (InventoryQuantity == null) {
						InventoryQuantity = 0;
					}
					mContext.mSaveManager.HEALTH_ITEMS.put(pHealthItem.getItemID(), InventoryQuantity + 1);

					mContext.mSceneManager.mItemScene.refreshList();
					ItemCreoScene.changeInfoText(mCreo.getName() + mRes.getString("full_health"));
					ItemCreoScene.mMenuGroup.setButtonsDisabled(false);
					mTimeLineHandler.deleteTimeline();
					if (listener != null) {
						listener.onAltProcedure();
					}
				}
			}
		};
	}
	private TimeLineItem HealCreo(final HealthItem pHealthItem) {
		return new TimeLineItem() {
			@Override
			public void procedure() {
				// HPGain is the rounded target and may go past the total, while HPDifference is
				// the HP actually missing. With total 100, current 70 and a heal of 50, HPGain is
				// 120 and HPDifference is 30.
				final int HPGain = Math.round(pHealthItem.getHealAmount(mCreo) + mCreo.mCurrentHP);
				final int HPDifference = mCreo.mTotalHP - mCreo.mCurrentHP;

				// Boons 1 and 2 of the item data are each written with BOON_DURATION, replacing
				// any existing duration. Null and NONE are skipped.
				EBoons mainBoon = pHealthItem.mData.getBoon(1);
				EBoons addBoon = pHealthItem.mData.getBoon(2);
				HashMap<EBoons, Integer> mapBoon = mCreo.mBoons;

				Integer duration = BOON_DURATION;
				if (mainBoon != null && !mainBoon.equals(EBoons.NONE)) {
					mapBoon.put(mainBoon, duration);
				}
				if (addBoon != null && !addBoon.equals(EBoons.NONE)) {
					mapBoon.put(addBoon, duration);
				}
				// The text appears only after the health animation reaches HPGain, and the
				// timeline advances only when the player releases a touch on that text.
				mCreoSceneSprite.setHealth(HPGain, new OnStatusUpdateListener() {
					@Override
					public void onFinish() {
						int recoverValue;
						// The full heal amount (truncated by the cast) is reported while the
						// target stays under the total, otherwise the missing HP. In the example
						// above, 120 is not under 100, so 30 is reported. A heal of 20 gives a
						// target of 90, so 20 is reported.
						if (HPGain < mCreo.mTotalHP) {
							recoverValue = (int)pHealthItem.getHealAmount(mCreo);
						}
						else {
							recoverValue = HPDifference;
						}
						mCreoSceneSprite.updateCreoSpriteInfo();
						ItemCreoScene.changeInfoText(mCreo.getName() + mRes.getString("recovered_by") + recoverValue + mRes.getString("hp"), new OnTouchListener() {
							@Override
							public void onTouchReleased() {
								mTimeLineHandler.unpauseTimeline();
							}
						});
					}
				});
			}
		};
	}

	private TimeLineItem healCondition(final HealthItem healthItem, final OnStatusUpdateListener listener) {
		return new TimeLineItem() {
			@Override
			public void procedure() {
				// keySet is a live view of mConditions, so every removal below also shrinks set.
				Set<EConditions> set = mCreo.mConditions.keySet();
				if (set.size() > 0) {
					String conditionRemovedString = "";
					final float modifier = healthItem.mData.getModifier();

					// Tiers by modifier: up to 0.25 caps each duration at 2 (5 becomes 2, while 1
					// stays 1), up to 0.5 removes one condition, up to 0.75 removes up to two, and
					// anything higher removes all. The conditions removed are the first ones in
					// HashMap iteration order.
					if (modifier <= 0.25f) { // Reduce duration to 2
						for (EConditions condition : set) {
							int newDuration = Integer.valueOf(mCreo.mConditions.get(condition));
							if (newDuration >= 2) {
								newDuration = 2;
							}
							mCreo.mConditions.put(condition, newDuration);
						}
						conditionRemovedString = mRes.getString("dur_reduced_cond");

					}
					else if (modifier <= 0.5f) { // Cure one condition
						if (set.size() > 0) {
							mCreo.mConditions.remove(mCreo.mConditions.keySet().iterator().hasNext() ? mCreo.mConditions.keySet().iterator().next() : EConditions.NONE);
						}
						conditionRemovedString = mRes.getString("cured_of_one_cond");
					}
					else if (modifier <= 0.75f) { // Cure up to two conditions
						// Because set shrinks after the first removal, one condition is removed
						// only by the second check. With three conditions, 3 > 1 removes one and 2
						// > 0 removes another, leaving one.
						if (set.size() > 1) {
							mCreo.mConditions.remove(mCreo.mConditions.keySet().iterator().hasNext() ? mCreo.mConditions.keySet().iterator().next() : EConditions.NONE);
						}
						if (set.size() > 0) {
							mCreo.mConditions.remove(mCreo.mConditions.keySet().iterator().hasNext() ? mCreo.mConditions.keySet().iterator().next() : EConditions.NONE);
						}
						conditionRemovedString = mRes.getString("cured_of_two_cond");
					}
					else { // Everything
						mCreo.mConditions.clear();
						conditionRemovedString = mRes.getString("cured_of_all_cond");
					}
					
					// Boons are granted the same way as in HealCreo, but only when the Creo had
					// conditions.
					EBoons mainBoon = healthItem.mData.getBoon(1);
					EBoons addBoon = healthItem.mData.getBoon(2);
					HashMap<EBoons, Integer> mapBoon = mCreo.mBoons;
	
					Integer duration = BOON_DURATION;
					if (mainBoon != null && !mainBoon.equals(EBoons.NONE)) {
						mapBoon.put(mainBoon, duration);
					}
					if (addBoon != null && !addBoon.equals(EBoons.NONE)) {
						mapBoon.put(addBoon, duration);
					}
	
					// The sprite is refreshed before the text appears, and touch release advances
					// to Return.
					mCreoSceneSprite.updateCreoSpriteInfo();
					ItemCreoScene.changeInfoText(mCreo.getName() + conditionRemovedString
							, new OnTouchListener() {
								@Override
								public void onTouchReleased() {
									mTimeLineHandler.unpauseTimeline();
								}
							});
				}
				else {
					// With no conditions the timeline is not unpaused here, so Return does not
					// follow from this path. The consumed item is refunded, the menu and back
					// button are re-enabled and the timeline is deleted.
					Integer InventoryQuantity = mContext.mSaveManager.HEALTH_ITEMS.get(healthItem.getItemID());
					if (InventoryQuantity == null) {
						InventoryQuantity = 0;
					}
					mContext.mSaveManager.HEALTH_ITEMS.put(healthItem.getItemID(), InventoryQuantity + 1);
					mContext.mSceneManager.mItemScene.refreshList();
					ItemCreoScene.changeInfoText(mCreo.getName() + mRes.getString("has_no_cond"));
					ItemCreoScene.mMenuGroup.setButtonsDisabled(false);
					ItemCreoScene.enableBackButton();
					mTimeLineHandler.deleteTimeline();
					if (listener != null) {
						listener.onAltProcedure();
					}
				}
			}
		};
	}

	private TimeLineItem boonCreo(final HealthItem healthItem) {
		return new TimeLineItem() {
			@Override
			public void procedure() {
				EBoons mainBoon = healthItem.mData.getBoon(1);
				EBoons addBoon = healthItem.mData.getBoon(2);
				
				// The main boon is always added with 4, while the second boon is added only when
				// it is set, not NONE, and CreoMethodsEffects.isBoonFull reports it not full.
				CreoMethodsEffects.addBoon(mCreo, mainBoon, 4);
				
				String textString = mainBoon.getName();
				if (mainBoon != null && addBoon != null && !addBoon.equals(EBoons.NONE)
						&& !CreoMethodsEffects.isBoonFull(mCreo, addBoon)) {
					CreoMethodsEffects.addBoon(mCreo, addBoon, 4);
					// When the second boon is applied, the message names both boons, joined by the
					// and_doubleSpace string.
					textString += mRes.getString("and_doubleSpace") + addBoon.getName();
				}
				ItemCreoScene.changeInfoText(mCreo.getName() + mRes.getString("gained") + textString + "!", new OnTouchListener() {
					@Override
					public void onTouchReleased() {
						mTimeLineHandler.unpauseTimeline();
					}
				});
				
				// Runs right after the text is shown. Advancing still waits for the touch release.
				mCreoSceneSprite.updateCreoSpriteInfo();
			}
		};
	}

	/*
	 * Return to the previous screen.
	 */
	private TimeLineItem Return() {
		return new TimeLineItem() {
			@Override
			public void procedure() {
				// Refreshes every non-null player info panel in the battle scene, whatever
				// mIsBattleScene holds. The values are copied into an array before the loop.
				CreoBaseInfoPanel[] creoSpriteArray = mContext.mSceneManager.mBattleScene.mPlayerBattleInfo.values().toArray(new CreoBaseInfoPanel[mContext.mSceneManager.mBattleScene.mPlayerBattleInfo.values().size()]);
				for (CreoBaseInfoPanel creoSprite : creoSpriteArray) {
					if (creoSprite != null) {
						creoSprite.updateCreoInfo();
					}
				}
				// The scene that the load sequence switches to.
				MyScene myScene = mIsBattleScene ? mContext.mSceneManager.mBattleScene : mContext.mSceneManager.mItemScene;
				// No reference is kept, and the sequence's callbacks drive progress. The
				// background callback unpauses whatever handler it is given and, in battle, clears
				// the world text box.
				new SceneSwitchLoadSequence(myScene, mContext) {
					@Override
					public void onSequenceStarted() {
					}

					@Override
					public void onSequenceBackgroundProgress(TimeLineHandler nullableTimelinehandler) {
						if (nullableTimelinehandler != null) {
							nullableTimelinehandler.unpauseTimeline();
						}
						if (mIsBattleScene) {
							mContext.mSceneManager.mNotificationScene.clearWorldTextBox();
						}
					}

					@Override
					public void onSequenceFinished() {
						// Return is the last queued step, so unpausing here lets the timeline move
						// past it once the switch completes.
						mTimeLineHandler.unpauseTimeline();
					}
				};
			}
		};
	}

	private TimeLineItem HealNPCProcedure(final HealthItem pHealthItem) {
		return new TimeLineItem() {
			@Override
			public void procedure() {
				// Heal type 0 means status, 1 means HP and 2 means both. Any other value sets no
				// flag, and HealNPC then does nothing.
				int healType = pHealthItem.getHealType(mCreo);
				switch (healType) {
					case 0:
						mHealStatus = true;
						break;
					case 1:
						mHealHP = true;
						break;
					case 2:
						mHealBoth = true;
						break;
				}
				String creoName;

				// The creo name is prefixed with wild_mid outside NPC battles and with foe_mid in
				// them. The timeline advances after the delayed text finishes.
				if (!mContext.mSceneManager.mBattleScene.isNPCBattle()) {
					creoName = mRes.getString("wild_mid") + mCreo.getName();
				}
				else {
					creoName = mRes.getString("foe_mid") + mCreo.getName();
				}
				String itemText = mContext.mSceneManager.mBattleScene.getNPC().getName() + mRes.getString("used") + pHealthItem.getName() + mRes.getString("on") + creoName + "!";
				mContext.mSceneManager.mBattleScene.showBaseDelayText(itemText, 2.f, new OnStatusUpdateListener() {
					@Override
					public void onFinish() {
						mTimeLineHandler.unpauseTimeline();
					}
				});
			}
		};
	}

	private TimeLineItem HealNPC(final HealthItem pHealthItem) {
		return new TimeLineItem() {
			@Override
			public void procedure() {
				HashMap<EConditions, Integer> conditions = mCreo.mConditions;
				// For HP, the bar animation decides when to continue, and the Creo's HP is set
				// straight away. The bar target is truncated like the stored HP. For example, 80.6
				// animates to 80 and stores 80.
				if (mHealHP) {
					int calculateHP = (int)(pHealthItem.getHealAmount(mCreo) + mCreo.mCurrentHP);
					mCreoInfoSprite.setHealthBarLength(calculateHP, true, new OnStatusUpdateListener() {

						@Override
						public void onFinish() {
							mTimeLineHandler.unpauseTimeline();
						}
					});
					CreoMethodsHP.setCurrentHP(mCreo, (int)(pHealthItem.getHealAmount(mCreo) + mCreo.mCurrentHP));
				}
				else if (mHealStatus) {
					// An ALL recovery clears every condition. The burned, poisoned and bleeding
					// items remove both the normal and the badly variants, and the others remove
					// only their own condition.
					if (pHealthItem.getConditionRecovery().equals(EConditions.ALL)) {
						conditions.clear();
					}
					else if (pHealthItem.getConditionRecovery().equals(EConditions.BURNED) || pHealthItem.getConditionRecovery().equals(EConditions.BADLY_BURNED)) {
						conditions.remove(EConditions.BURNED);
						conditions.remove(EConditions.BADLY_BURNED);
					}
					else if (pHealthItem.getConditionRecovery().equals(EConditions.CONFUSED)) {
						conditions.remove(EConditions.CONFUSED);
					}
					else if (pHealthItem.getConditionRecovery().equals(EConditions.CHILLED)) {
						conditions.remove(EConditions.CHILLED);
					}
					else if (pHealthItem.getConditionRecovery().equals(EConditions.FRIGHTENED)) {
						conditions.remove(EConditions.FRIGHTENED);
					}
					else if (pHealthItem.getConditionRecovery().equals(EConditions.POISONED) || pHealthItem.getConditionRecovery().equals(EConditions.BADLY_POISONED)) {
						conditions.remove(EConditions.POISONED);
						conditions.remove(EConditions.BADLY_POISONED);
					}
					else if (pHealthItem.getConditionRecovery().equals(EConditions.PARALYZED)) {
						conditions.remove(EConditions.PARALYZED);
					}
					else if (pHealthItem.getConditionRecovery().equals(EConditions.SLEEP)) {
						conditions.remove(EConditions.SLEEP);
					}
					else if (pHealthItem.getConditionRecovery().equals(EConditions.BLEEDING) || pHealthItem.getConditionRecovery().equals(EConditions.BADLY_BLEEDING)) {
						conditions.remove(EConditions.BLEEDING);
						conditions.remove(EConditions.BADLY_BLEEDING);
					}
					// There is no animation on the status-only path, so the timeline advances
					// right after the panel refresh.
					mCreoInfoSprite.updateCreoInfo();
					if (pHealthItem.getConditionRecovery().equals(EConditions.ALL)) {
						mTimeLineHandler.unpauseTimeline();
					}
					else {
						mTimeLineHandler.unpauseTimeline();
					}
				}
				else if (mHealBoth) {
					// As on the HP path, the bar animation decides when to advance. The conditions
					// are removed right after HP is set, so before that animation ends.
					int calculateHP = (int)(pHealthItem.getHealAmount(mCreo) + mCreo.mCurrentHP);
					mCreoInfoSprite.setHealthBarLength(calculateHP, true, new OnStatusUpdateListener() {

						@Override
						public void onFinish() {
							mTimeLineHandler.unpauseTimeline();
						}
					});
					CreoMethodsHP.setCurrentHP(mCreo, (int)(pHealthItem.getHealAmount(mCreo) + mCreo.mCurrentHP));
					if (pHealthItem.getConditionRecovery().equals(EConditions.ALL)) {
						conditions.clear();
					}
					else if (pHealthItem.getConditionRecovery().equals(EConditions.BURNED) || pHealthItem.getConditionRecovery().equals(EConditions.BADLY_BURNED)) {
						conditions.remove(EConditions.BURNED);
						conditions.remove(EConditions.BADLY_BURNED);
					}
					else if (pHealthItem.getConditionRecovery().equals(EConditions.CONFUSED)) {
						conditions.remove(EConditions.CONFUSED);
					}
					else if (pHealthItem.getConditionRecovery().equals(EConditions.CHILLED)) {
						conditions.remove(EConditions.CHILLED);
					}
					else if (pHealthItem.getConditionRecovery().equals(EConditions.FRIGHTENED)) {
						conditions.remove(EConditions.FRIGHTENED);
					}
					else if (pHealthItem.getConditionRecovery().equals(EConditions.POISONED) || pHealthItem.getConditionRecovery().equals(EConditions.BADLY_POISONED)) {
						conditions.remove(EConditions.POISONED);
						conditions.remove(EConditions.BADLY_POISONED);
					}
					else if (pHealthItem.getConditionRecovery().equals(EConditions.PARALYZED)) {
						conditions.remove(EConditions.PARALYZED);
					}
					else if (pHealthItem.getConditionRecovery().equals(EConditions.SLEEP)) {
						conditions.remove(EConditions.SLEEP);
					}
					else if (pHealthItem.getConditionRecovery().equals(EConditions.BLEEDING) || pHealthItem.getConditionRecovery().equals(EConditions.BADLY_BLEEDING)) {
						conditions.remove(EConditions.BLEEDING);
						conditions.remove(EConditions.BADLY_BLEEDING);
					}
					mCreoInfoSprite.updateCreoInfo();
				}
			}

		};
	}

	private TimeLineItem HealNPCText(final HealthItem pHealthItem) {
		return new TimeLineItem() {
			@Override
			public void procedure() {
				// The NPC loses the item only here, after its effect has been applied.
				mContext.mSceneManager.mBattleScene.getNPC().removeItem(pHealthItem);
				String creoName;
				// This step uses the Wild and Foe keys, not the wild_mid and foe_mid keys of the
				// announcement.
				if (!mContext.mSceneManager.mBattleScene.isNPCBattle()) {
					creoName = mRes.getString("Wild") + mCreo.getName();
				}
				else {
					creoName = mRes.getString("Foe") + mCreo.getName();
				}
				String resultText = creoName + mRes.getString("was_healed");
				mContext.mSceneManager.mBattleScene.showBaseDelayText(resultText, 2.f, new OnStatusUpdateListener() {
					@Override
					public void onFinish() {
						// This is the last NPC step, so advancing here leads to the handler's
						// onFinish and the listener.
						mTimeLineHandler.unpauseTimeline();
					}
				});
			}
		};
	}
}
