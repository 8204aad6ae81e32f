/*
 * Builds the cutscene, if any, that should play for a given ECutscene, judged against save data,
 * quest progress and NPCs on the current world map. Each public static method covers one group of
 * constants and switches on the passed constant. A case either constructs and returns a
 * TimeLineHandler subclass or returns null. Most cases gate on pCutscene.isCompleted and
 * pCutscene.isActive, and some also check key items, visited maps, encountered NPCs or Creo, or
 * arena victories read from pMain.mSaveManager. A few cases only change state, such as arena
 * resets or NPC text stages, and still return null. The only shared state is what lives on the
 * EvoCreoMain passed into every method.
 */
package dratalor.evocreo.cutscene.helper;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.ArenaBattle;
import dratalor.evocreo.cutscene.ConclusionArenaCutscene;
import dratalor.evocreo.cutscene.Custom.AlphiteCutscene;
import dratalor.evocreo.cutscene.Custom.AlphiteEmergenceCutscene;
import dratalor.evocreo.cutscene.Custom.FinalShadowHiveCutscene;
import dratalor.evocreo.cutscene.Custom.GolgoCreoReceiveCutscene;
import dratalor.evocreo.cutscene.Custom.GolgoFarmIntroCutsceneP1;
import dratalor.evocreo.cutscene.Custom.IntroCreoQuery;
import dratalor.evocreo.cutscene.Custom.KopplaCutsceneP1;
import dratalor.evocreo.cutscene.Custom.KopplaCutsceneP2;
import dratalor.evocreo.cutscene.Custom.OdlareCreoRewardCutsceneP2;
import dratalor.evocreo.cutscene.Custom.RedirectToCutscene;
import dratalor.evocreo.cutscene.Custom.RouhCemetaryCutsceneP1;
import dratalor.evocreo.cutscene.Custom.RouhCemetaryCutsceneP2;
import dratalor.evocreo.cutscene.Custom.ShadowHiveIslandCutscene;
import dratalor.evocreo.cutscene.Custom.TeleportCutscene;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.cutscene.QueryCutscene;
import dratalor.evocreo.cutscene.ReturnCutscene;
import dratalor.evocreo.cutscene.SaveQueryCutscene;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.CutScene.ECutsceneBeginType;
import dratalor.evocreo.enums.CutScene.ECutsceneEndType;
import dratalor.evocreo.enums.CutScene.ECutsceneMidType;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.HashMap;

/**
 * Holds only static methods; nothing is instantiated and no state is kept between calls, so every
 * decision is re-evaluated from pMain each time a method runs.
 */
public class cutsceneMethods
{
	protected final static String TAG = "cutsceneMethods";

	/**
	 * Handles the Plantae group of cutscenes. Constants not listed fall through the switch to the
	 * trailing null. Cases that look up an NPC by ENPC_ID cast the sprite-map entry to
	 * NPCWorldSprite and call getNPC(). They therefore rely on the current map's sprite map
	 * holding that NPC's sprite when the guard passes.
	 */
	public static TimeLineHandler runPlantaeCutscenes(ECutscene pCutscene, final EvoCreoMain pMain)
	{
		switch (pCutscene)
		{
			case FULL_GAME:
				// The extra !isTriggered check, used by a few cases here, stops this query from
				// being rebuilt once it has been triggered, even while it is still active and not
				// completed.
				if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain) && !pCutscene.isTriggered(pMain))
				{
					// The returned QueryCutscene only builds the follow-up save query in its
					// onFinish, so that second prompt exists only after the first query ends.
					return new QueryCutscene(1, pCutscene, pMain, new OnStatusUpdateListener()
					{
						@Override
						public void onFinish()
						{
							// World control is switched off before the save query opens. It is
							// switched back on only in the save query's onFinish and
							// onAltProcedure, so a path that calls neither leaves the player
							// without control.
							pMain.mSceneManager.mWorldScene.disableControl();
							new SaveQueryCutscene(pMain, new OnStatusUpdateListener()
							{
								@Override
								public void onSuccess()
								{
									// The analytics call is wrapped so that any exception it
									// throws is swallowed, and the save query's own flow continues
									// whether or not tagging worked.
									try
									{
										// The event name is the same for both answers; only the
										// "Selection" value differs, "YES" here and "NO" in
										// onCancel.
										HashMap<String, String> map = new HashMap<String, String>();
										map.put("Selection", "YES");
										pMain.mFacade.tagEvent("Free Selection", map);
									}
									catch (Exception e)
									{

									}
								}

								@Override
								public void onCancel()
								{
									try
									{
										HashMap<String, String> map = new HashMap<String, String>();
										map.put("Selection", "NO");
										pMain.mFacade.tagEvent("Free Selection", map);
									}
									catch (Exception e)
									{

									}
								}

								@Override
								public void onFinish()
								{
									// onFinish and onAltProcedure do the same two steps: open the
									// link from mFacade.getEvoCreoLink(), then restore world
									// control.
									Gdx.net.openURI(pMain.mFacade.getEvoCreoLink());
									pMain.mSceneManager.mWorldScene.enableControl();
								}

								@Override
								public void onAltProcedure()
								{
									Gdx.net.openURI(pMain.mFacade.getEvoCreoLink());
									pMain.mSceneManager.mWorldScene.enableControl();
								}
							});
						}
					});
				}
				return null;
			case PLAYER_LEAVING:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					// The MOM sprite is read from the current map's NPC sprite map. The
					// NPC_EXCLAIM_APPROACH begin type and NPC_WALK_BACK end type are passed
					// straight to GeneralInteractCutscene, which carries out the movement.
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.MOM)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE,
							ECutsceneEndType.NPC_WALK_BACK, pMain, new OnStatusUpdateListener()
							{
								@Override
								public void onFinish()
								{
									// The reward is applied only when the cutscene reports
									// onFinish. For example, a save holding 1200 money ends at
									// 1700.
									pMain.mSaveManager.PLAYER_MONEY += 500;
								}
							});
				}
				return null;
			case PLAYER_LEAVING_RETURN:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					// The speaker is the player's own name, and the line comes from the language
					// key "PlayerLeavingReturn"; P2 below differs only in its key.
					return new ReturnCutscene(pCutscene,pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("PlayerLeavingReturn"),pMain);
				}
				return null;
			case PLAYER_LEAVING_RETURN_P2:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new ReturnCutscene(pCutscene,pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("PlayerLeavingReturn2"),pMain);
				}
				return null;
			case DR_FINITY_INTRO:
				// Like FULL_GAME, this intro also requires !isTriggered, so it is offered at most
				// once per trigger even if the completion flag is still unset.
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain) && !pCutscene.isTriggered(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.DR_FINITY)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE,
							ECutsceneEndType.NPC_WALK_OFF_UP, pMain);
				}
				return null;
			case DR_ILM_INTRO:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain) && !pCutscene.isTriggered(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.DR_ILM)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE,
							ECutsceneEndType.NPC_WALK_OFF_RIGHT, pMain);
				}
				return null;
			// Only this first part of the farm intro is guarded by completion and activity. The P2
			// creo queries below key off whether this part has been triggered.
			case GOLGO_INTRO_P1:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GolgoFarmIntroCutsceneP1(pMain);
				}
				return null;
			// The paired _ALT constants share one result. These branches skip the completed and
			// active checks, as the creo stand on the farm from the intro on, and return a query for
			// the named Creo once GOLGO_INTRO_P1 has played.
			case GOLGO_INTRO_DEOR_P2:
			case GOLGO_INTRO_DEOR_P2_ALT:
				if(ECutscene.GOLGO_INTRO_P1.isTriggered(pMain))
				{
					return new IntroCreoQuery(ECreo_ID.DEOR, pMain);
				}
				return null;
			case GOLGO_INTRO_REBAS_P2:
			case GOLGO_INTRO_REBAS_P2_ALT:
				if(ECutscene.GOLGO_INTRO_P1.isTriggered(pMain))
				{
					return new IntroCreoQuery(ECreo_ID.REBAS, pMain);
				}
				return null;
			case GOLGO_INTRO_FUREN_P2:
			case GOLGO_INTRO_FUREN_P2_ALT:
				if(ECutscene.GOLGO_INTRO_P1.isTriggered(pMain))
				{
					return new IntroCreoQuery(ECreo_ID.FUREN, pMain);
				}
				return null;
			// Uses the two standard checks and lets GolgoCreoReceiveCutscene handle its own NPC
			// and dialogue; no NPC lookup is done here.
			case GOLGO_CREO_RECEIVE:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GolgoCreoReceiveCutscene(pMain);
				}
				return null;
			case GOLGO_CREO_RETURN:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					// The speaker label is built from the GOLGO enum name through WordUtil.IDName,
					// not from a language string.
					return new ReturnCutscene(pCutscene,WordUtil.IDName(ENPC_ID.GOLGO.toString()), pMain.mLanguageManager.getString("NPC_GOLGO_CREO_RETURN"), pMain);
				}
				return null;
			case COLISEUM_RETURN:
				// Has no guard at all, so a ReturnCutscene is built on every call for this
				// constant, regardless of completion or activity flags.
				return new ReturnCutscene(pCutscene,"ANNOUNCER", pMain.mLanguageManager.getString("ColiseumReturn"), pMain);
			case COLISEUM_ENTERANCE_RETURN:
				// All six ZENITH_KEY items must be present in KEY_ITEMS to let the player through
				// (null). Missing any one of them builds the return cutscene with the
				// "ColiseumEnterReturn" text.
				if (pMain.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.ZENITH_KEY_1) &&
					pMain.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.ZENITH_KEY_2) &&
					pMain.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.ZENITH_KEY_3) &&
					pMain.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.ZENITH_KEY_4) &&
					pMain.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.ZENITH_KEY_5) &&
					pMain.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.ZENITH_KEY_6))
				{
					return null;
				}
				return new ReturnCutscene(pCutscene,pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("ColiseumEnterReturn"), pMain);
			case REGINA_INTRO:
				// Reads the recorded victory count for PLANTAE_ARENA, defaulting to 0 when there
				// is no entry. The get result is unboxed only after the null check, which avoids a
				// NullPointerException on a save with no arena record.
				int arenaCurrentSize = 0;
				if(pMain.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(EMap_ID.PLANTAE_ARENA) != null)
				{
					arenaCurrentSize = pMain.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(EMap_ID.PLANTAE_ARENA);
				}
				// The intro plays only while the count is exactly 0. Once one victory is recorded
				// it no longer plays, even if the cutscene is still active and incomplete.
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain) && arenaCurrentSize == 0)
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.REGINA)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE,
							ECutsceneEndType.NPC_WALK_BACK, pMain);
				}
				return null;
			case REGINA_PLANTAE_CONCLUSION:
				// arenaCurrentSize is in scope here because a switch shares one block. It must be
				// assigned again because the REGINA_INTRO code did not run when control jumps to
				// this case.
				arenaCurrentSize = 0;
				if(pMain.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(EMap_ID.PLANTAE_ARENA) != null)
				{
					arenaCurrentSize = pMain.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(EMap_ID.PLANTAE_ARENA);
				}
				// Requires exactly one recorded victory; for example, a count of 2 skips this
				// branch entirely.
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain) && arenaCurrentSize == 1)
				{
					// This branch works only by side effects: it clears terminated cutscenes tied
					// to pCutscene and advances REGINA's text stage. It then still falls to return
					// null, so no timeline is played for it.
					ECutscene.removeTerminatedCutscenes(pCutscene,pMain);
					((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.REGINA)).getNPC().incrementTextStage();
				}
				return null;
			case REGINA_COLMENA_OFFICE:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					GeneralInteractCutscene cutscene = new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.REGINA)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE,
							ECutsceneEndType.NPC_WALK_BACK, pMain);
					// includePlayerNameBegin(true) and advanceWorldText(3) are applied before the
					// cutscene is returned, so they take effect from its start. The same pattern
					// with different counts appears in several cases below.
					cutscene.includePlayerNameBegin(true);
					cutscene.advanceWorldText(3);
					return cutscene;
				}
				return null;
			case ARENA_TRIGGER:
				DEBUGPrintCutscenes(pMain);

				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					// Both the receptionist and the fee are looked up from the current TMX map
					// index, so one case serves every arena map that cutsceneUtil knows about.
					NPC arenaReceptionist = cutsceneUtil.getArenaReceptionist(pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex(),pMain);

					// ECutsceneMidType.PAY with ECutsceneEndType.NONE puts a payment step in the
					// middle and no NPC exit at the end. The amount and facing are set on the
					// instance before it is returned.
					GeneralInteractCutscene cutscene = new GeneralInteractCutscene(pCutscene,
							arenaReceptionist,
							ECutsceneBeginType.NPC_EXCLAIM_PLAYER_APPROACH_RIGHT_HOLD, ECutsceneMidType.PAY,
							ECutsceneEndType.NONE, pMain);
					cutscene.setPayAmount(cutsceneUtil.getArenaCost(pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex()));
					// After the cutscene the player is turned to face DOWN, set through
					// setReturnDirection.
					cutscene.setReturnDirection(EDirections.DOWN);
					return cutscene;
				}

				return null;
			case ARENA_RESET:
				// Pure side effect: cutsceneUtil.resetArenaCutscene rewrites the arena state on
				// pMain, and no timeline is returned.
				cutsceneUtil.resetArenaCutscene(pMain);
				return null;
			case ARENA_BATTLE1:
				// setArenaTermination runs on every call, before the guard and whether or not a
				// battle is built. Each ARENA_BATTLE case repeats this order.
				pCutscene.setArenaTermination(pMain);
				// Unlike most cases, completion is tested directly against the saved CUTSCENE
				// collection rather than through isCompleted.
				if(!pMain.mSaveManager.CUTSCENE.contains(pCutscene) && pCutscene.isActive(pMain))
				{

					// The two integers move together across the six battle cases, from (1, 0) here
					// up to (6, 5), with the second always one less than the first. The map index
					// lets ArenaBattle pick data for the arena the player is in.
					return new ArenaBattle(pCutscene, 1, 0, pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex(), pMain);
				}
				return null;
			case ARENA_BATTLE2:
				pCutscene.setArenaTermination(pMain);
				if(!pMain.mSaveManager.CUTSCENE.contains(pCutscene) && pCutscene.isActive(pMain))
				{
					return new ArenaBattle(pCutscene, 2, 1, pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex(), pMain);
				}
				return null;
			case ARENA_BATTLE3:
				pCutscene.setArenaTermination(pMain);
				if(!pMain.mSaveManager.CUTSCENE.contains(pCutscene) && pCutscene.isActive(pMain))
				{
					return new ArenaBattle(pCutscene, 3, 2, pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex(), pMain);
				}
				return null;
			case ARENA_BATTLE4:
				pCutscene.setArenaTermination(pMain);
				if(!pMain.mSaveManager.CUTSCENE.contains(pCutscene) && pCutscene.isActive(pMain))
				{
					return new ArenaBattle(pCutscene, 4, 3, pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex(), pMain);
				}
				return null;
			case ARENA_BATTLE5:
				pCutscene.setArenaTermination(pMain);
				if(!pMain.mSaveManager.CUTSCENE.contains(pCutscene) && pCutscene.isActive(pMain))
				{
					return new ArenaBattle(pCutscene, 5, 4, pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex(), pMain);
				}
				return null;
			case ARENA_BATTLE6:
				pCutscene.setArenaTermination(pMain);
				if(!pMain.mSaveManager.CUTSCENE.contains(pCutscene) && pCutscene.isActive(pMain))
				{
					return new ArenaBattle(pCutscene,6, 5, pMain.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex(), pMain);
				}
				return null;
			case CONCLUSION_ARENA:
				pCutscene.setArenaTermination(pMain);
				// This checks whether the cutscene's termination constant, not the cutscene
				// itself, is in the saved CUTSCENE collection. The conclusion stays available
				// until that termination is recorded.
				if(!pMain.mSaveManager.CUTSCENE.contains(pCutscene.getTermination())  && pCutscene.isActive(pMain)) {
					// The speaker label comes from the ARENA_ATTENDANT enum name run through
					// WordUtil.IDName.
					return new ConclusionArenaCutscene(pCutscene, WordUtil.IDName(ENPC_ID.ARENA_ATTENDANT.toString()), pMain);
				}
				return null;
			case MAESTRO_PLANTAE_ARENA:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					GeneralInteractCutscene cutscene = new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.MAESTRO)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE,
							ECutsceneEndType.NPC_WALK_OFF_DOWN, pMain);
					cutscene.includePlayerNameBegin(true);
					cutscene.advanceWorldText(1);
					return cutscene;
				}
				return null;
			case MAESTRO_INTRO:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					// ECutsceneMidType.BATTLE places a battle between the approach and the exit;
					// the NONE cases in this file are dialogue only.
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.MAESTRO)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_OFF_DOWN, pMain);
				}
				return null;
			case SIBLING_FIFTY_ACRE:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SIBLING)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_OFF_DOWN, pMain);
				}
				return null;
			case RAD_ODLARE_BATTLE:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					GeneralInteractCutscene cutscene = new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.ODLARE)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_BACK, pMain);
					cutscene.advanceWorldText(2);
					return cutscene;
				}
				return null;
			case RAD_ODLARE_REWARD_P1:
				// The reward's first part also requires !isTriggered, so it is not rebuilt after
				// triggering. The second part below relies only on the two standard checks.
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain) && !pCutscene.isTriggered(pMain))
				{
					GeneralInteractCutscene cutscene = new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.ODLARE)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE,
							ECutsceneEndType.NPC_WALK_BACK, pMain);
					cutscene.includePlayerNameBegin(true);
					cutscene.advanceWorldText(3);
					return cutscene;
				}
				return null;
			case RAD_ODLARE_REWARD_P2:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					// OdlareCreoRewardCutsceneP2 receives pCutscene itself, unlike several custom
					// cutscenes here that take only pMain.
					return new OdlareCreoRewardCutsceneP2(pCutscene, pMain);
				}
				return null;
			case EM_HAFEZ_BATTLE:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.HAFEZ)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_BACK, pMain);
				}
				return null;
			case MEDI_CLIFFS_DRIFTER:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.DRIFTER)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_FADE, pMain);
				}
				return null;
			case PETULA_ITEM3:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					// The three PETULA_ITEM cases build identical cutscenes; only the ECutscene
					// constant passed in differs, so any difference in content must come from that
					// constant.
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.PETULA)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE,
							ECutsceneEndType.NPC_WALK_BACK, pMain);
				}
				return null;
			case PETULA_ITEM2:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.PETULA)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE,
							ECutsceneEndType.NPC_WALK_BACK, pMain);
				}
				return null;
			case PETULA_ITEM1:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.PETULA)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE,
							ECutsceneEndType.NPC_WALK_BACK, pMain);
				}
				return null;
		}
		return null;
	}

	/**
	 * Handles the Mantle group. Every listed case needs the two standard checks, and unlisted
	 * constants return null.
	 */
	public static TimeLineHandler runMantleCutscenes(ECutscene pCutscene, EvoCreoMain pMain)
	{
		switch (pCutscene)
		{
			case SIBLING_ZENITH:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SIBLING)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_OFF_LEFT, pMain);
				}
				return null;
			case SH_ZENITH:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.DOLDA)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_FADE, pMain);
				}
				return null;
			case TIAS_CONCLUSION:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					// AlphiteCutscene is built from pMain alone and does not receive pCutscene, so
					// it cannot learn from this call which constant triggered it.
					return new AlphiteCutscene(pMain);
				}
				return null;
			case RAD_ELDARE_BATTLE:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					GeneralInteractCutscene cutscene = new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.ELDARE)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_BACK, pMain);
					cutscene.advanceWorldText(2);
					return cutscene;
				}
				return null;
			case TAKU_TRAIL22:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.TAKU)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_OFF_UP, pMain);
				}
				return null;
			case VULPESOL_QUEST_P1:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					// Parts P1 and P4 both use FARMER4, and P2 uses SH_QUEEN with a battle. Which
					// part plays is decided only by which constant is active and incomplete.
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.FARMER4)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE,
							ECutsceneEndType.NPC_WALK_BACK, pMain);
				}
				return null;
			case VULPESOL_QUEST_P2:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SH_QUEEN)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_FADE, pMain);
				}
				return null;
			case VULPESOL_QUEST_P3:
				// Part 3 additionally needs VULPESOL_QUEST_P2 to be completed, so it cannot start
				// from activity alone before the part 2 battle is done.
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain) && ECutscene.VULPESOL_QUEST_P2.isCompleted(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.FARMER5)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE,
							ECutsceneEndType.NPC_WALK_OFF_DOWN, pMain);
				}
				return null;
			case VULPESOL_QUEST_P4:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.FARMER4)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE,
							ECutsceneEndType.NPC_WALK_BACK, pMain);
				}
				return null;
		}
		return null;
	}

	/**
	 * Handles the Fortuna group, mixing key-item gating, standard-check NPC encounters and
	 * encounter-history checks.
	 */
	public static TimeLineHandler runFortunaCutscenes(ECutscene pCutscene, EvoCreoMain pMain)
	{
		switch (pCutscene)
		{
			case SHADOWHIVE_RETURN:
				// Returns the "HiveKeyError" return cutscene only while HIVE_KEY is missing; once
				// the key is held, null lets the player pass. This case ignores completion and
				// activity.
				if (!pMain.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.HIVE_KEY)) {
					return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("HiveKeyError"), pMain);
				}
				return null;
			case SHADOWHIVE_FINAL:
				if (!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain)) {
					return new FinalShadowHiveCutscene(pMain);
				}
				return null;
			case SIBLING_FORTUNA:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SIBLING)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE,
							ECutsceneEndType.NPC_WALK_BACK, pMain);
				}
				return null;
			case MAESTRO_MAGNA:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.MAESTRO)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_OFF_LEFT, pMain);
				}
				return null;
			case KOPPLA_P1:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					// The null check on the MIZAN entry must come first: without it, a save that
					// has met no NPCs on that map would throw when contains is called. All three
					// of RIONEYE, XANATAR and MISS_SHARP must have been met.
					if(pMain.mSaveManager.NPC_ENCOUNTERED.get(EMap_ID.MIZAN) != null &&
							pMain.mSaveManager.NPC_ENCOUNTERED.get(EMap_ID.MIZAN).contains(ENPC_ID.RIONEYE) &&
							pMain.mSaveManager.NPC_ENCOUNTERED.get(EMap_ID.MIZAN).contains(ENPC_ID.XANATAR) &&
							pMain.mSaveManager.NPC_ENCOUNTERED.get(EMap_ID.MIZAN).contains(ENPC_ID.MISS_SHARP))
					{
						return new KopplaCutsceneP1(pMain);
					}
					else
					{
						return null;
					}
				}
				return null;
			case KOPPLA_P2:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					// Part 2 waits for ECreo_ID.MIZAN to appear in CREO_ENCOUNTERED. Until then it
					// returns null even when active and incomplete.
					if(pMain.mSaveManager.CREO_ENCOUNTERED.contains(ECreo_ID.MIZAN))
					{
						return new KopplaCutsceneP2(pMain);
					}
					else
					{
						return null;
					}
				}
				return null;
		}
		return null;
	}

	/**
	 * Handles the Atmos group by switching on ordinal numbers instead of constant names. Any
	 * change to the declaration order of ECutscene would silently change which constants reach
	 * these branches.
	 */
	public static TimeLineHandler runAtmosCutscenes(ECutscene pCutscene, EvoCreoMain pMain)
	{
		// Cases are ECutscene ordinals
		switch (pCutscene.ordinal())
		{
			case 52:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.MAESTRO)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_OFF_DOWN, pMain);
				}
				return null;
			case 82:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					// This overload takes two NPCs, SH_QUEEN first and DOLDA second.
					// NPC_REVERSE_BANTER_WALKOFF_DOWN is the counterpart of the
					// NPC_BANTER_WALKOFF_DOWN used with the order swapped in runHydroCutscenes.
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SH_QUEEN)).getNPC(), ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.DOLDA)).getNPC(),ECutsceneBeginType.NPC_REVERSE_BANTER_WALKOFF_DOWN, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_FADE, pMain);
				}
				return null;
			case 81:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					GeneralInteractCutscene cutscene = new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.REINA)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_BACK, pMain);
					cutscene.advanceWorldText(2);
					return cutscene;
				}
				return null;
			case 77:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.TAKU)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_OFF_DOWN, pMain);
				}
				return null;
			case 78:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.FARMER4)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_BACK, pMain);
				}
				return null;
			case 144:
				// This branch and the next check only isActive, not completion, so the teleport
				// can be offered again on every call while the cutscene stays active.
				if(pCutscene.isActive(pMain)) {
					// Whether ALPHITE_RESURGENCE_ENABLED is in the saved CUTSCENE collection picks
					// between a real teleport to ALPHITE_BASE and a RedirectToCutscene that shows
					// SKYDDA's text without moving the player.
					if(pMain.mSaveManager.CUTSCENE.contains(ECutscene.ALPHITE_RESURGENCE_ENABLED))
					{
						String alphiteDialogue = pMain.mLanguageManager.getString("TELEPORT_ALPHITE_RESURGENCE");

						// The default dialogue key is replaced by the "_POST" variant once DRACOAD
						// has been encountered; the teleport destination stays the same.
						if(pMain.mSaveManager.CREO_ENCOUNTERED.contains(ECreo_ID.DRACOAD))
						{
							alphiteDialogue = pMain.mLanguageManager.getString("TELEPORT_ALPHITE_RESURGENCE_POST");
						}
						// TeleportCutscene receives the NPCWorldSprite itself rather than its NPC,
						// along with the enum name as the speaker string.
						return new TeleportCutscene(pCutscene, (NPCWorldSprite) pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SKYDDA), ENPC_ID.SKYDDA.toString(), alphiteDialogue, EMap_ID.ALPHITE_BASE, pMain);
					} else {
						return new RedirectToCutscene(pCutscene, (NPCWorldSprite) pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SKYDDA), ENPC_ID.SKYDDA.toString(), pMain.mLanguageManager.getString("NPC_SKYDDA_WT_ST1001"), pMain);
					}
				}
				return null;
			case 145:
				if(pCutscene.isActive(pMain)) {
					// The return trip always targets ATMOS_CITY and needs only isActive.
					return new TeleportCutscene(pCutscene, (NPCWorldSprite) pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SKYDDA), ENPC_ID.SKYDDA.toString(), pMain.mLanguageManager.getString("TELEPORT_ALPHITE_RESURGENCE_RETURN"), EMap_ID.ATMOS_CITY, pMain);
				}
				return null;
			case 85:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SKYDDA)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_BACK, pMain);
				}
				return null;
		}
		return null;
	}

	/**
	 * Handles the Hydro group. It uses the same teleport-or-redirect pattern as the Atmos group,
	 * plus an in-place error dialogue and a quest step that consumes an item.
	 */
	public static TimeLineHandler runHydroCutscenes(ECutscene pCutscene, EvoCreoMain pMain)
	{
		switch (pCutscene)
		{
			case TELEPORT_ASSAULT_SH_BASE:
				if (pCutscene.isActive(pMain)) {
					// The ASSAULT_SH_BASE_ENABLED entry in saved CUTSCENE decides between a
					// teleport to ZENITH_ISLAND and a redirect that only shows PIRATE's text.
					if (pMain.mSaveManager.CUTSCENE.contains(ECutscene.ASSAULT_SH_BASE_ENABLED)) {
						return new TeleportCutscene(pCutscene, (NPCWorldSprite) pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.PIRATE), ENPC_ID.PIRATE.toString(), pMain.mLanguageManager.getString("TELEPORT_ASSAULT_SH_BASE"), EMap_ID.ZENITH_ISLAND, pMain);
					} else {
						return new RedirectToCutscene(pCutscene, (NPCWorldSprite) pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.PIRATE), ENPC_ID.PIRATE.toString(), pMain.mLanguageManager.getString("NPC_PIRATE_WT_ST1001"), pMain);
					}
				}
				return null;
			case TELEPORT_ASSAULT_SH_BASE_RETURN:
				if (pCutscene.isActive(pMain)) {
					// The return teleport to HYDRO_CITY is gated only by isActive, so it stays
					// available for as long as the cutscene is active.
					return new TeleportCutscene(pCutscene, (NPCWorldSprite) pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.PIRATE), ENPC_ID.PIRATE.toString(), pMain.mLanguageManager.getString("TELEPORT_ASSAULT_SH_BASE_RETURN"), EMap_ID.HYDRO_CITY, pMain);
				}
				return null;
			case ROUH_CEMETERY_P1:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					// Having ROUH_LINK builds the first cemetery cutscene; without it, an error
					// dialogue is shown directly and the method still returns null.
					if(pMain.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.ROUH_LINK))
					{
						return new RouhCemetaryCutsceneP1(pMain);
					}
					else
					{
						// Encounters and control are switched off before the dialogue is shown.
						// Both are restored, and the UI scene reset, only in onTouchReleased, so
						// the player is held until the dialogue is dismissed.
						pMain.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);
						pMain.mSceneManager.mWorldScene.disableControl();
						// The raw language string is passed through WordUtil.dialogueString before
						// display, and false is handed to setDialogueText with the touch listener.
						pMain.mSceneManager.mNotificationScene.setDialogueText(WordUtil.dialogueString(pMain.mLanguageManager.getString("ROUH_CEMETARY_ERROR"),pMain),false,new OnTouchListener() {
							@Override
							public void onTouchReleased(int pScene)
							{
								pMain.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
								pMain.mSceneManager.mWorldScene.getUIController().resetUIScene();
								pMain.mSceneManager.mWorldScene.enableControl();
							}
						});
					}
				}
				return null;
			case ROUH_CEMETERY_SOLEAT_P2:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					// The two P2 cases differ only in the ECreo_ID passed, SOLEAT here and
					// SQUIRIAN below; RouhCemetaryCutsceneP2 builds the rest.
					return new RouhCemetaryCutsceneP2(ECreo_ID.SOLEAT, pMain);
				}
				return null;
			case ROUH_CEMETERY_SQURIAN_P2:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new RouhCemetaryCutsceneP2(ECreo_ID.SQUIRIAN, pMain);
				}
				return null;
			case TIAS_INTRO:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.TIAS)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_OFF_DOWN, pMain,null);
				}
				return null;
			case HYDRO_LAB:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					// The two-NPC overload is called with DOLDA first and SH_QUEEN second, using
					// NPC_BANTER_WALKOFF_DOWN.
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.DOLDA)).getNPC(), ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SH_QUEEN)).getNPC(),ECutsceneBeginType.NPC_BANTER_WALKOFF_DOWN, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_FADE, pMain);
				}
				return null;
			case HYDRO_RETURN:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new ReturnCutscene(pCutscene,pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("HydroReturn"),pMain);
				}
				return null;
			case RAD_SALEH_BATTLE:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					GeneralInteractCutscene cutscene = new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SALEH)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_BACK, pMain);
					cutscene.advanceWorldText(2);
					return cutscene;
				}
				return null;
			case TAKU_TRAIL15:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.TAKU)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_OFF_DOWN, pMain);
				}
				return null;
			case MAESTRO_MUERTE:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.MAESTRO)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_OFF_DOWN, pMain);
				}
				return null;
			case SEADRAKE_QUEST_P1:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					// ECutsceneEndType.NONE leaves FARMER4 where it stands after the dialogue,
					// rather than walking back or off.
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.FARMER4)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE,
							ECutsceneEndType.NONE, pMain);
				}
				return null;
			case SEADRAKE_QUEST_P2:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					GeneralInteractCutscene cutscene =  new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.GANZO)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_OFF_UP, pMain);
					cutscene.includePlayerNameBegin(true);
					return cutscene;
				}
				return null;
			case SEADRAKE_QUEST_P3:
				// The third part also requires CREO_MEDICINE among the key items, so it stays
				// dormant until the item has been obtained.
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain) && pMain.mSaveManager.KEY_ITEMS.containsKey(EItem_ID.CREO_MEDICINE))
				{
					NPC farmer = ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.FARMER4)).getNPC();

					return new GeneralInteractCutscene(pCutscene, farmer, ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.NONE,
							ECutsceneEndType.NONE, pMain, new OnStatusUpdateListener()
					{
						@Override
						public void onFinish()
						{
							// The medicine is removed from KEY_ITEMS only when the cutscene
							// finishes, not when it is built. Because of this, the guard above
							// would still pass on a rebuild before finishing.
							pMain.mSaveManager.KEY_ITEMS.remove(EItem_ID.CREO_MEDICINE);
						}
					});
				}
				return null;
		}
		return null;
	}

	/**
	 * Handles the Carbon group. All listed cases need the two standard checks, and every case
	 * builds a GeneralInteractCutscene.
	 */
	public static TimeLineHandler runCarbonCutscenes(ECutscene pCutscene, EvoCreoMain pMain)
	{
		switch (pCutscene)
		{
			case MAESTRO_CARBON:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.MAESTRO)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_OFF_UP, pMain);
				}
				return null;
			case TAKU_LARGO:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.TAKU)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_OFF_RIGHT, pMain);
				}
				return null;
			case TAKU_TRAIL10:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.TAKU)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_OFF_DOWN, pMain);
				}
				return null;
			case RAD_GRAVARE_BATTLE:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					GeneralInteractCutscene cutscene = new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.GRAVARE)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_BACK, pMain);
					cutscene.advanceWorldText(2);
					return cutscene;
				}
				return null;
			case EM_SOCORRO_BATTLE:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SOCORRO)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_BACK, pMain);
				}
				return null;
			case CARBON_LAB:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SH_COMMANDER1)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_FADE, pMain);
				}
				return null;
			case NAJA_QUEST_P1:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					// NPC_EXCLAIM_APPROACH_HOLD with ECutsceneMidType.QUIZ and no end movement
					// gives a quiz step in place of a battle or plain dialogue.
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.FARMER3)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH_HOLD, ECutsceneMidType.QUIZ,
							ECutsceneEndType.NONE, pMain);
				}
				return null;
		}
		return null;
	}

	/**
	 * Handles the Electron group: two plain encounters, one using NPC_FADE, and one encounter with
	 * extra world-text advance.
	 */
	public static TimeLineHandler runElectronCutscenes(ECutscene pCutscene, EvoCreoMain pMain)
	{
		switch (pCutscene)
		{
			case SIBLING_SUM_TUNNEL:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SIBLING)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_OFF_UP, pMain);
				}
				return null;
			case SH_SUM_TUNNEL:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.DOLDA)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_FADE, pMain);
				}
				return null;
			case RAD_GANZO_BATTLE:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					// advanceWorldText(2) is set on the built cutscene before it is returned,
					// matching the other RAD_*_BATTLE cases in this file.
					GeneralInteractCutscene cutscene = new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.GANZO)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_BACK, pMain);
					cutscene.advanceWorldText(2);
					return cutscene;
				}
				return null;
		}
		return null;
	}

	/**
	 * Handles the Expansion group. Each case tests the two standard checks on pCutscene and, when
	 * they hold, returns the cutscene built in that branch.
	 */
	public static TimeLineHandler runExpansionCutscenes(ECutscene pCutscene, EvoCreoMain pMain)
	{
		switch (pCutscene)
		{
			case SIBLING_ISLAND:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SIBLING)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_OFF_RIGHT, pMain);
				}
			case QUEEN_ISLAND:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new ShadowHiveIslandCutscene(pMain);
				}
			case TAKU_ISLAND:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.TAKU)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_OFF_DOWN, pMain);
				}
			case ALPHITE_DEFENCE3:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					// AlphiteEmergenceCutscene receives the integer 3 here, and 2 and 1 in the
					// next two cases, alongside pMain.
					return new AlphiteEmergenceCutscene(pMain, 3);
				}
			case ALPHITE_DEFENCE2:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new AlphiteEmergenceCutscene(pMain, 2);
				}
			case ALPHITE_DEFENCE1:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new AlphiteEmergenceCutscene(pMain, 1);
				}
			case TIAS_ENCOUNTER:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.TIAS)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_OFF_UP, pMain);
				}
			case FATHER_ISLAND:
				if(!pCutscene.isCompleted(pMain) && pCutscene.isActive(pMain))
				{
					return new GeneralInteractCutscene(pCutscene, ((NPCWorldSprite)pMain.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.FATHER)).getNPC(), ECutsceneBeginType.NPC_EXCLAIM_APPROACH, ECutsceneMidType.BATTLE,
							ECutsceneEndType.NPC_WALK_BACK, pMain);
				}
				return null;
		}
		return null;
	}

	/**
	 * Handles sky and tunnel travel checks. Each case blocks travel to a destination that is not
	 * yet in VISITED_MAPS by returning a ReturnCutscene with an error line, and returns null once
	 * the map has been visited.
	 */
	public static TimeLineHandler runGeneralCutscenes(ECutscene pCutscene, EvoCreoMain pMain)
	{
		switch (pCutscene)
		{
			case SKY_RETURN_PLANTAE:
				// The check is a plain membership test on VISITED_MAPS. For example, a save that
				// has visited ATMOS_CITY but not PLANTAE_VILLAGE gets the error cutscene here and
				// null from SKY_RETURN_ATMOS.
				if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.PLANTAE_VILLAGE)) {
					// The speaker is the player's name. The message key, SkyMapError or
					// TunnelMapError, is chosen per case and passed to mLanguageManager.getString.
					return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("SkyMapError"), pMain);
				}
				return null;
			case SKY_RETURN_ATMOS:
				if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.ATMOS_CITY)) {
					return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("SkyMapError"), pMain);
				}
				return null;
			case SKY_RETURN_CARBON:
				if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.CARBON_CITY)) {
					return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("SkyMapError"), pMain);
				}
				return null;
			case SKY_RETURN_ELECTRON:
				if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.ELECTRON_METRO)) {
					return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("SkyMapError"), pMain);
				}
				return null;
			case SKY_RETURN_HYDRO:
				if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.HYDRO_CITY)) {
					return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("SkyMapError"), pMain);
				}
				return null;
			case SKY_RETURN_FORTUNA:
				if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.FORTUNA_CITY)) {
					return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("SkyMapError"), pMain);
				}
				return null;
			case SKY_RETURN_MANTLE:
				if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.MANTLE_BOROUGH)) {
					return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("SkyMapError"), pMain);
				}
				return null;
			case SKY_RETURN_MUERTE:
				if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.MUERTE_TOWN)) {
					return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("TunnelMapError"), pMain);
				}
				return null;
			// The tunnel cases follow the same pattern as the sky cases, pairing each
			// TUNNEL_RETURN constant with one EMap_ID.
			case TUNNEL_RETURN_PLANTAE:
				if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.PLANTAE_VILLAGE)) {
					return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("TunnelMapError"), pMain);
				}
				return null;
			case TUNNEL_RETURN_ATMOS:
				if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.ATMOS_CITY)) {
					return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("TunnelMapError"), pMain);
				}
				return null;
			case TUNNEL_RETURN_CARBON:
				if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.CARBON_CITY)) {
					return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("TunnelMapError"), pMain);
				}
				return null;
			case TUNNEL_RETURN_ELECTRON:
				if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.ELECTRON_METRO)) {
					return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("TunnelMapError"), pMain);
				}
				return null;
			case TUNNEL_RETURN_HYDRO:
				if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.HYDRO_CITY)) {
					return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("TunnelMapError"), pMain);
				}
				return null;
			case TUNNEL_RETURN_FORTUNA:
				if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.FORTUNA_CITY)) {
					return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("TunnelMapError"), pMain);
				}
				return null;
			case TUNNEL_RETURN_MANTLE:
				if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.MANTLE_BOROUGH)) {
					return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("TunnelMapError"), pMain);
				}
				return null;
			case TUNNEL_RETURN_MUERTE:
				if (!pMain.mSaveManager.VISITED_MAPS.contains(EMap_ID.MUERTE_TOWN)) {
					return new ReturnCutscene(pCutscene, pMain.mSaveManager.PLAYER_NAME, pMain.mLanguageManager.getString("TunnelMapError"), pMain);
				}
				return null;
		}
		return null;
	}



	private static void DEBUGPrintCutscenes(EvoCreoMain pMain)
	{
	}
}
