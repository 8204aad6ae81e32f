/*
 * Drives choosing a user name on the keyboard scene, either for multiplayer or for a new game.
 * goToKeyboard switches to the keyboard, builds it and hands over to taskDetail, which installs
 * the keyboard listener. A submitted name is screened against the forbidden list, length-checked
 * on the multiplayer path, and confirmed with a yes/no query. The scene then switches back to the
 * main menu or the new-game scene, and the caller's listener is notified once the switch finishes.
 */
package dratalor.evocreo.multiplayer;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

import java.util.ArrayList;

public class SelectUserName {

	protected static final String TAG = "SelectUserName";
	/**
	 * Only the multiplayer path enforces this, allowing 1 to 9 characters.
	 */
	public static final int MAX_NAME_LENGTH = 10;

	/**
	 * Completes at once by notifying the listener if one is given; no keyboard is shown.
	 */
	public static void selectUserName(final EvoCreoMain pMain, final OnStatusUpdateListener pListener)
	{
		if(pListener != null)
		{
			pListener.onFinish();
		}
	}

	public static void goToKeyboard(final EvoCreoMain pMain, final boolean pIsMultiplayer, final OnStatusUpdateListener pListener)
	{
		new SceneSwitchLoadSequence(pMain.mSceneManager.mKeyboardScene,pMain,false,false,false,true) {

			@Override
			public void onSequenceFinished() {
				taskDetail(pListener,pIsMultiplayer,pMain);
			}

			@Override
			public void onSequenceBackgroundProgress(TimeLineHandler handler) {
				// The keyboard is built in the background step, and the timeline is unpaused only
				// when a handler is supplied.
				pMain.mSceneManager.mKeyboardScene.create();
				if (handler != null)
					handler.unpauseTimeline();
			}

			@Override
			public void onSequenceStarted() {

			}
		};
	}
	public static void taskDetail(final OnStatusUpdateListener pListener, final boolean pIsMultiplayer, final EvoCreoMain pMain)
	{
		// The prompt text is set only for multiplayer; the new-game path keeps whatever text is
		// already showing.
		pMain.mSceneManager.mNotificationScene.hideBoxImediate();
		if(pIsMultiplayer)
			pMain.mSceneManager.mNotificationScene.setBaseText(pMain.mLanguageManager.getString("MultiplayerSelectUserName"));
		pMain.mSceneManager.mKeyboardScene.setKeyboardListener(new OnTouchListener() {

				@Override
				public void onTouchReleased(int pSelection) {
					switch (pSelection) {
						// Selection 1 submits. A forbidden or empty name shows UserNameInvalid and
						// stays on the keyboard. Multiplayer goes through verifyUserName for the
						// length check, while a new game goes straight to confirmation.
						case 1:
							if (!searchForbiddenWord(pMain.mSceneManager.mKeyboardScene.getChosenString(), pMain)
									&& !pMain.mSceneManager.mKeyboardScene.getChosenString().equals("")
									&& pMain.mSceneManager.mKeyboardScene.getChosenString().length() != 0) {
								if (pIsMultiplayer) {
									verifyUserName(pListener,pMain);
								} else {
									confirmUserName(pMain.mSceneManager.mKeyboardScene.getChosenString(), pMain, pIsMultiplayer,pListener);
								}
							} else {
								pMain.mSceneManager.mNotificationScene.setBaseText(pMain.mLanguageManager.getString("UserNameInvalid"));
							}
							break;
						// Selection 0 does not leave the keyboard; it only reminds the user that a
						// name is required.
						case 0:
							if (pIsMultiplayer) {
								pMain.mSceneManager.mNotificationScene.setBaseText(pMain.mLanguageManager.getString("UserRequired"));
							} else {
								pMain.mSceneManager.mNotificationScene.setBaseText(pMain.mLanguageManager.getString("NewGameNameRequired"));
							}
							break;
					}
				}
			});
	}

	public static void verifyUserName(final OnStatusUpdateListener pListener, final EvoCreoMain pMain)
	{
		pMain.mSceneManager.mNotificationScene.setHoldText(pMain.mLanguageManager.getString("PleaseWait"));

		// The name must be non-empty and shorter than the length limit
		String nWorkingName = pMain.mSceneManager.mKeyboardScene.getChosenString();
		// The please-wait text shown above is replaced by the invalid message on failure: a
		// 10-character name is rejected and a 9-character one passes.
		if(nWorkingName != null && nWorkingName.length() < MAX_NAME_LENGTH && nWorkingName.length() > 0)
		{
			boolean pIsMultiplayer = true;
			confirmUserName(nWorkingName, pMain, pIsMultiplayer,pListener);
		}
		else
		{
			pMain.mSceneManager.mNotificationScene.setBaseText(pMain.mLanguageManager.getString("UserNameInvalid"));
		}
	}

	public static void confirmUserName(final String pName,final EvoCreoMain pMain, final boolean pIsMultiplayer, final OnStatusUpdateListener pListener)
	{
		pMain.mSceneManager.mNotificationScene.setQueryText(pMain.mLanguageManager.getString("UserNameConfirm"),
				false,
				new OnTouchListener() {

					@Override
					public void onTouchReleased(int pSelection) {
						pMain.mSceneManager.mNotificationScene.hideWorldSelectBox();
						// Selection 1 applies the name on the matching path; selection 0 hides the
						// box so another name can be typed.
						switch(pSelection)
						{
							case 1:
								if(pIsMultiplayer)
									applyUserNameAndReturnMultiplayer(pName, pMain,pListener);
								else
									applyUserNameAndReturn(pName, pMain,pListener);
								break;
							case 0:
								//Reselect name
								pMain.mSceneManager.mNotificationScene.hideTextBox(true, null);
								break;
						}
					}
				});
	}

	private static void applyUserNameAndReturnMultiplayer(final String pUserName, final EvoCreoMain pMain, final OnStatusUpdateListener pListener)
	{
		// Returns to the main menu scene once the name is confirmed.
		new SceneSwitchLoadSequence(pMain.mSceneManager.mMainMenuScene,pMain) {

			@Override
			public void onSequenceFinished() {
				// The confirmed name becomes the multiplayer user name. The keyboard scene is
				// deleted before the listener runs here. In the non-multiplayer path the listener
				// runs first.
				pMain.mSaveManager.mUserName = pUserName;
				pMain.mSceneManager.mKeyboardScene.delete();
				if(pListener!=null)pListener.onFinish();
			}

			@Override
			public void onSequenceBackgroundProgress(TimeLineHandler handler) {
				// The notification box is hidden before the timeline resumes the switch.
				pMain.mSceneManager.mNotificationScene.hideBoxImediate();
				handler.unpauseTimeline();
			}
			@Override
			public void onSequenceStarted() {

			}
		};
	}

	private static void applyUserNameAndReturn(final String pUserName, final EvoCreoMain pMain, final OnStatusUpdateListener pListener)
	{
		// Returns to the new-game scene instead of the main menu.
		new SceneSwitchLoadSequence(pMain.mSceneManager.mNewGameScene,pMain) {

			@Override
			public void onSequenceFinished() {
				if(pListener!=null)pListener.onFinish();
				pMain.mSceneManager.mKeyboardScene.delete();
			}

			@Override
			public void onSequenceBackgroundProgress(TimeLineHandler handler) {
				pMain.mSceneManager.mNotificationScene.hideBoxImediate();
				handler.unpauseTimeline();
			}
			@Override
			public void onSequenceStarted() {

			}
		};
	}

	private static boolean searchForbiddenWord(String pSearchWord, EvoCreoMain pMain)
	{
		ArrayList<String> nForbiddenWords = pMain.mLanguageManager.getForbiddenList();

		// ArrayList.contains matches whole names with equals, so a forbidden word inside a longer
		// name is not caught, and case must match exactly. A null list or null name counts as not
		// forbidden.
		if(nForbiddenWords != null && pSearchWord != null && nForbiddenWords.contains(pSearchWord))
			return true;
		else
			return false;
	}
}
