/*
 * Static helpers that carry a multiplayer match from entry to reward. transitionToBattle loads and
 * builds the battle scene behind a loading sequence and then starts the intro, while QuitSequence
 * and the errorEncountered methods end a battle or trade early. After a match, saveUserData scores
 * it with calculateEXP and adds the EXP to the saved running total. It compares that total with
 * the cumulative threshold from EXPNeededToLevel, raises the level by at most one, and grants
 * whatever getMultiplayerReward lists for the new level. adEXP follows the same level-up path for
 * a fixed bonus, and all state lives on the shared EvoCreoMain, mainly its save manager, facade
 * and scene manager.
 */
package dratalor.evocreo.multiplayer;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.VirtualCreo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.EMultiplayerTitle;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.NotificationManager;
import dratalor.evocreo.multiplayer.User.GoogleUser;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.util.LeaderboardHelper;

import java.util.TimerTask;

public class MultiplayerMethods {


	/**
	 * Result codes shared by finishMultiplayer callers and calculateEXP: victory earns full EXP,
	 * defeat a quarter, quit none.
	 */
	public static final int MP_MATCH_DEFEAT = 1;
	public static final int MP_MATCH_QUIT = 2;
	public static final int MP_MATCH_VICTORY = 0;
	protected static final String TAG = "MultiplayerMethods";

	public static void transitionToBattle(final GoogleUser pTarget, final BattleOptions pOptions, final EvoCreoMain pMain)
	{

		// Assets are prepared before the sequence starts, and the background step below then loads
		// them.
		pMain.mSceneManager.mBattleScene.prepareAssets();
		new SceneSwitchLoadSequence(pMain.mSceneManager.mLoadingScene,pMain,false,false,false,true) {

			@Override
			public void onSequenceFinished() {
				// When loading ends, the notification and main-menu overlay are cleared and the
				// multiplayer menu slides left before the intro starts.
				pMain.mSceneManager.mNotificationScene.hideBoxImediate();
				pMain.mSceneManager.mMainMenuScene.setOverlayScreen(null, false);
				pMain.mSceneManager.mMainMenuScene.mMultiplayerSprite.mMenu.manualDirection(EDirections.LEFT, false, true);
				introBattle(pTarget,pOptions,pMain);
			}

			@Override
			public void onSequenceBackgroundProgress(final TimeLineHandler pTimeLineHandler)
			{
				// The scene is typed MULTIPLAYER and created only after loadAssets finishes, and
				// the timeline is unpaused last, so the sequence resumes only once the scene
				// exists.
				pMain.mSceneManager.mBattleScene.loadAssets(new OnStatusUpdateListener() {
					@Override
					public void onFinish() {
						pMain.mAssetManager.mBattleAssets.getAssets();
						pMain.mSceneManager.mBattleScene.setBattleType(BattleScene.EBattleType.MULTIPLAYER);
						pMain.mSceneManager.mBattleScene.create();
						pTimeLineHandler.unpauseTimeline();
					}
				});
			}
			@Override
			public void onSequenceStarted() {

			}
		};
	}

	public static void QuitSequence(final EvoCreoMain pMain)
	{
		// No quit prompt is offered once the user has already dropped from the match.
		if(!pMain.mFacade.getUserDropped())
		{
			pMain.mSceneManager.mNotificationScene.setQueryText(pMain.mLanguageManager.getString("MultiplayerBattleQuit"),false, new OnTouchListener() {
				@Override
				public void onTouchReleased(int pSelection) {
					pMain.mSceneManager.mNotificationScene.hideWorldSelectBox();
					switch(pSelection)
					{
						// Selection 1 clears the full-battle flag, cancels the match and finishes
						// the battle with MP_MATCH_QUIT, while selection 0 only hides the box and
						// play continues.
						case 1:
							//User chooses to quit
							BattleScene.mFullMultiplayerBattle = false;
							pMain.mFacade.cancelMatch();
							pMain.mSceneManager.mBattleScene.finishMultiplayer(MP_MATCH_QUIT);
							break;
						case 0:
							//User chooses stay
							pMain.mSceneManager.mNotificationScene.hideTextBox(true, null);
							break;
					}
				}
			});
		}
	}

	/**
	 * Unpacks creo count, turn timer and stage from the options; the finish listener does nothing.
	 */
	private static void introBattle(final GoogleUser pUser, final BattleOptions pOptions, final EvoCreoMain pMain)
	{
		final int nCreoCount = pOptions.getCreoCount();
		final int nTimer = pOptions.getTurnTimer();
		final ELocation_Type mStage = pOptions.getStage();

		pMain.mSceneManager.mBattleScene.introBattleScene(pUser, nCreoCount, nTimer, mStage, new OnStatusUpdateListener() {
			@Override
			public void onFinish() {
			}
		});
	}

	/**
	 * Defaults to blaming the opponent, so the notification says the opponent left.
	 */
	public static void errorEncounteredBattle(boolean pGiveEXP, EvoCreoMain pMain)
	{
		errorEncounteredBattle(true, pGiveEXP, pMain);
	}

	public static void errorEncounteredBattle(boolean pIsOpponent, final boolean pGiveEXP, final EvoCreoMain pMain)
	{

		// The cancel flag is set regardless of sign-in, but the delayed finish and the
		// notification happen only when signed in to Google.
		pMain.mFacade.setCancel(true);
		if(pMain.mFacade.getGoogleSignedIn())
		{
			// After 3000 ms on the third async timer, the battle is finished as a victory for this
			// side if a battle type is still set, and the task then cancels itself.
			pMain.mAsyncThread[2].schedule(new TimerTask()
			{
				public void run()
				{
					if(pMain.mSceneManager.mBattleScene.getBattleType() != null)
					{
						pMain.mSceneManager.mBattleScene.finishMultiplayer(MP_MATCH_VICTORY, true, pGiveEXP);
						BattleScene.mFullMultiplayerBattle = false;
					}
					cancel();
				}
			}, (long) (3000));
			// An opponent drop shows the opponent's name followed by the "left" text, while any
			// other failure shows the generic battle error.
			String nMessage = (pIsOpponent ? pMain.mFacade.getOpponentUserName() + pMain.mLanguageManager.getString("MultiplayerBattleUserLeft") : pMain.mLanguageManager.getString("MultiplayerBattleError"));
			pMain.mNotificationManager.slideNotificationOn(nMessage, NotificationManager.ENotificationSide.LEFT);
		}
	}

	public static void errorEncounteredTrade(EvoCreoMain pMain)
	{
		errorEncounteredTrade(true, pMain);
	}

	public static void errorEncounteredTrade(boolean pIsOpponent, final EvoCreoMain pMain)
	{

		pMain.mFacade.setCancel(true);
		if(pMain.mFacade.getGoogleSignedIn())
		{
			// Same pattern as the battle case: after 3000 ms the trading scene runs its back
			// method.
			pMain.mAsyncThread[2].schedule(new TimerTask()
			{
				public void run()
				{
					pMain.mSceneManager.mTradingScene.tradingBackMethod();
					cancel();
				}
			}, (long) (3000));
			String nMessage = (pIsOpponent ? pMain.mFacade.getOpponentUserName() + pMain.mLanguageManager.getString("MultiplayerBattleUserLeft") : pMain.mLanguageManager.getString("MultiplayerTradeError"));
			pMain.mNotificationManager.slideNotificationOn(nMessage, NotificationManager.ENotificationSide.LEFT);
		}
	}



	/**
	 * Maps a multiplayer level to a reward name. Titles come at 5, 12, 18 and so on up to 99, and
	 * a Creo ID comes at level 2 and at every multiple of 5 from 10 to 100. Any other level gives
	 * null. Callers tell the two kinds apart by trying EMultiplayerTitle.valueOf first.
	 */
	public static String getMultiplayerReward(int pLevel)
	{
		switch(pLevel)
		{
			case 5:
				return EMultiplayerTitle.BEGINNER.toString();
			case 12:
				return EMultiplayerTitle.JUNIOR.toString();
			case 18:
				return EMultiplayerTitle.STUDENT.toString();
			case 23:
				return EMultiplayerTitle.APPRENTICE.toString();
			case 32:
				return EMultiplayerTitle.FOCUSED.toString();
			case 37:
				return EMultiplayerTitle.CONCENTRATED.toString();
			case 44:
				return EMultiplayerTitle.CENTERED.toString();
			case 52:
				return EMultiplayerTitle.STRONGER.toString();
			case 54:
				return EMultiplayerTitle.OVERWHELMING.toString();
			case 57:
				return EMultiplayerTitle.POWERFUL.toString();
			case 72:
				return EMultiplayerTitle.TOO_MUCH.toString();
			case 77:
				return EMultiplayerTitle.JUMP_BACK.toString();
			case 84:
				return EMultiplayerTitle.STAY_DOWN.toString();
			case 92:
				return EMultiplayerTitle.FINISHER.toString();
			case 99:
				return EMultiplayerTitle.MASTER.toString();

			case 2:
				return ECreo_ID.DEOR.toString();
			case 10:
				return ECreo_ID.CERVUCEAN.toString();
			case 15:
				return ECreo_ID.DETRON.toString();
			case 20:
				return ECreo_ID.RUSARTH.toString();
			case 25:
				return ECreo_ID.CERVANTES.toString();
			case 30:
				return ECreo_ID.RANGIFAIR.toString();
			case 35:
				return ECreo_ID.CERMINOUS.toString();
			case 40:
				return ECreo_ID.NULIFER.toString();
			case 45:
				return ECreo_ID.BALLOO.toString();
			case 50:
				return ECreo_ID.SQUIRIAN.toString();
			case 55:
				return ECreo_ID.SOLEAT.toString();
			case 60:
				return ECreo_ID.FERREDOW.toString();
			case 65:
				return ECreo_ID.ILLUVIAN.toString();
			case 70:
				return ECreo_ID.FYRU.toString();
			case 75:
				return ECreo_ID.SKALORN.toString();
			case 80:
				return ECreo_ID.STEGOPOD.toString();
			case 85:
				return ECreo_ID.TRUEGATO.toString();
			case 90:
				return ECreo_ID.FULGET.toString();
			case 95:
				return ECreo_ID.SHADIGON.toString();
			case 100:
				return ECreo_ID.LUMIGON.toString();
			default:
				return null;
		}
	}



	/**
	 * Resets per-round state before the next input: the action is cleared, a non-host also clears
	 * the battle result, then the timer and menu return and the facade is told the round ended.
	 */
	public static void waitForPlayerBattle(EvoCreoMain pMain)
	{
		pMain.mSceneManager.mBattleScene.mPlayerAction = null;
		if(!pMain.mFacade.isHost())
			pMain.mSceneManager.mBattleScene.setBattleResult(null);
		pMain.mSceneManager.mBattleScene.showTimer();
		pMain.mSceneManager.mBattleScene.showBattleBaseMenu();
		pMain.mFacade.onRoundFinished();
	}



	public static void saveUserData(boolean pFullBattle, int pResult, boolean pDropped, int pOpponentLevel, GoogleUser pUser, EvoCreoMain pMain)
	{
		// Wins and losses are counted only for full battles, and any non-victory result, including
		// a quit, counts as a loss.
		if(pFullBattle)
		{
			if(pResult == MP_MATCH_VICTORY)
				pMain.mSaveManager.WIN++;
			else
				pMain.mSaveManager.LOSS++;
		}

		int nEXP = calculateEXP(pResult, pOpponentLevel, pUser, pMain);
		// A partial or dropped battle keeps 5%, and the compound assignment truncates back to int:
		// 1234 becomes 61.
		if(!pFullBattle || pDropped)
		{
			nEXP *= 0.05f;
			pMain.mSaveManager.MULTIPLAYER_EXP += nEXP;
		}
		else
		{
			pMain.mSaveManager.MULTIPLAYER_EXP += nEXP;
		}
		// Both the stored EXP and the threshold are cumulative, so they are compared directly. The
		// level rises by one at most per call, even if the total passes several thresholds.
		int LEVEL_LIMIT = EXPNeededToLevel(pMain.mSaveManager.MULTIPLAYER_LEVEL);
		int remainder = pMain.mSaveManager.MULTIPLAYER_EXP - LEVEL_LIMIT;
		if (remainder >= 0)
		{
			pMain.mSaveManager.MULTIPLAYER_LEVEL++;
		}

		// The reward is looked up for the level after any increment. It is only granted when a
		// level was gained on this save.
		String data = getMultiplayerReward(pMain.mSaveManager.MULTIPLAYER_LEVEL);

		if(data != null && remainder >= 0)
		{
			try
			{
				// valueOf throws for a Creo ID name, so the catch treats the reward as a creo and
				// adds it as a VirtualCreo.
				EMultiplayerTitle title = EMultiplayerTitle.valueOf(data);
				pMain.mSaveManager.MULTIPLAYER_TITLE = title;
			}
			catch( Exception e)
			{
				ECreo_ID creo = ECreo_ID.valueOf(data);
				pMain.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.add(new VirtualCreo(creo,pMain));
			}
		}

		// Persist, refresh the profile sprite, then post the EXP and win totals to the
		// leaderboards.
		pMain.mSaveManager.multiplayerSave(null);
		pMain.mSceneManager.mMainMenuScene.mMultiplayerSprite.mProfile.updateMultiplayerData();
		LeaderboardHelper.postEXPScore(pMain.mSaveManager.MULTIPLAYER_EXP, pMain);
		LeaderboardHelper.postWinsScore(pMain.mSaveManager.WIN, pMain);
	}

	public static void adEXP(EvoCreoMain pMain)
	{
		pMain.mSceneManager.mNotificationScene.updateMultiplayerInfo();
		// The bonus is 5% of the current level's EXP span: the threshold of this level minus the
		// previous one, using 0 at level 1 or below. At level 2 that is (2099 - 999) * 0.05 = 55;
		// at level 1, 999 * 0.05f truncates to 49.
		int oldLevel = pMain.mSaveManager.MULTIPLAYER_LEVEL - 1 < 1 ? 0 : EXPNeededToLevel(pMain.mSaveManager.MULTIPLAYER_LEVEL-1);
		int newLevel = EXPNeededToLevel(pMain.mSaveManager.MULTIPLAYER_LEVEL);

		int nEXP = (int) ((newLevel - oldLevel) * 0.05f);
		pMain.mSaveManager.MULTIPLAYER_EXP += nEXP;
		int LEVEL_LIMIT = EXPNeededToLevel(pMain.mSaveManager.MULTIPLAYER_LEVEL);
		int remainder = pMain.mSaveManager.MULTIPLAYER_EXP - LEVEL_LIMIT;
		// Same single-step level-up and reward grant as saveUserData.
		if (remainder >= 0)
		{
			pMain.mSaveManager.MULTIPLAYER_LEVEL++;
		}

		String data = getMultiplayerReward(pMain.mSaveManager.MULTIPLAYER_LEVEL);

		if(data != null && remainder >= 0)
		{
			try
			{
				EMultiplayerTitle title = EMultiplayerTitle.valueOf(data);
				pMain.mSaveManager.MULTIPLAYER_TITLE = title;
			}
			catch( Exception e)
			{
				ECreo_ID creo = ECreo_ID.valueOf(data);
				pMain.mSaveManager.MULTIPLAYER_CREO_AVAILABLE.add(new VirtualCreo(creo,pMain));
			}
		}

		pMain.mSaveManager.multiplayerSave(null);
		LeaderboardHelper.postEXPScore(pMain.mSaveManager.MULTIPLAYER_EXP, pMain);
		// Ends by showing the multiplayer battle info screen.
		showAvatarScreen(pMain);
	}

	public static void showAvatarScreen(EvoCreoMain pMain)
	{
		int LEVEL_LIMIT = EXPNeededToLevel(pMain.mSaveManager.MULTIPLAYER_LEVEL);

		pMain.mSceneManager.mNotificationScene.showMultiplayerBattleInfo();
	}

	/**
	 * The first parameter is the match result code, one of the MP_MATCH constants.
	 */
	public static int calculateEXP(int pFullBattle, int pOpponentLevel, GoogleUser pUser, EvoCreoMain pMain)
	{
		int level = 0;
		//Get creo level from Opponent
		Creo[] opponentCreo = pUser.getCreoParty();
		// Takes the highest creo level in the opponent's party, skipping null slots, and uses 0 if
		// there are none; the user's party is scanned the same way below.
		for(Creo individualCreo : opponentCreo)
		{
			if(individualCreo != null && individualCreo.mCurrentLevel > level)
			{
				level = individualCreo.mCurrentLevel;
			}
		}

		//Get creo level from User
		int userLevel = 0;
		Creo[] userCreo = pMain.mSaveManager.MULTIPLAYER_CREO_PARTY;
		for(Creo individualCreo : userCreo)
		{
			if(individualCreo != null && individualCreo.mCurrentLevel > userLevel)
			{
				userLevel = individualCreo.mCurrentLevel;
			}
		}

		//Calculate Multiplier For Creo Level and User level
		int nCreoMultiplier = (level - userLevel)/10 + 1;

		// The multiplier is (opponent best - user best) / 10 + 1 with int division toward zero.
		// For 35 vs 20 it is 2, so opponent level 3 gives 300 + 600 = 900; for 20 vs 45 it is -1,
		// taking 300 away.
		int nEXP = (int) (100*pOpponentLevel + 300*nCreoMultiplier);

		// Negative totals are clamped to 0 before a random 0 to 49 bonus is added.
		nEXP = nEXP < 0 ? 0:nEXP;

		nEXP += EvoCreoMain.mRandom.nextInt(50);

		// A defeat keeps a quarter and a quit keeps nothing; a victory keeps everything.
		if(pFullBattle == MP_MATCH_DEFEAT)
		{
			nEXP /= 4;
		}
		else if(pFullBattle == MP_MATCH_QUIT)
		{
			nEXP = 0;
		}

		return nEXP;
	}

	/**
	 * Cumulative EXP needed to finish levels 1 through pLevel. Each level's polynomial cost is
	 * truncated to int before it is summed: level 1 costs 999 and level 2 costs 1100, so a pLevel
	 * of 2 gives 2099, and pLevel 0 or below gives 0.
	 */
	public static int EXPNeededToLevel(int pLevel)
	{
		int nEXP = 0;
		for(int n = 1; n <= pLevel; n++)
		{
			nEXP += (int) (901.458 + (97.5482*n) + ((.983533)*Math.pow(n, 2))+
					((9.83612e-3)*Math.pow(n,3))+((9.83613e-5)*Math.pow(n, 4))+
					((9.83613*Math.pow(10, -7))*Math.pow(n, 5)));
		}
		return nEXP;
	}
}
