/*
 * Scene-switch sequence that moves from the main menu into the world using the button's save
 * option. The background step clears the notification box and menu overlay, saves options, and
 * starts FullLoad, whose LoadSequenceFinishListener is handed the timeline. When the sequence
 * finishes, the menu scene is disposed, and world touch and control are enabled.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.NotificationManager.ENotificationSide;
import dratalor.evocreo.menu.Button.Special.LoadButton;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.util.Strings.WordUtil;

public class LoadButtonSceneSequence extends SceneSwitchLoadSequence {
	final LoadButton loadButton;

	public LoadButtonSceneSequence(LoadButton loadButton, MyScene scene, EvoCreoMain main, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag) {
		super(scene, main, firstFlag, secondFlag, thirdFlag, fourthFlag);
		this.loadButton = loadButton;
	}

	public void onSequenceStarted() {
	}

	public void onSequenceBackgroundProgress(TimeLineHandler timeLine) {
		this.loadButton.mContext.mSceneManager.mNotificationScene.hideBoxImediate();
		this.loadButton.mContext.mSceneManager.mMainMenuScene.setOverlayScreen(null, false);
		this.loadButton.mContext.mSaveManager.OptionSave();
		this.loadButton.mContext.mSaveManager.FullLoad(this.loadButton.mSaveOption, new LoadSequenceFinishListener(this, timeLine));
	}

	public void onSequenceFinished() {
		this.loadButton.mContext.mSceneManager.mMainMenuScene.dispose();
		this.loadButton.mContext.mSceneManager.mWorldScene.enableTouch();
		this.loadButton.mContext.mSceneManager.mWorldScene.enableControl();

		try {
			// The left-side notification text comes from WordUtil.IDMap applied to the map index's
			// string form.
			this.loadButton.mContext.mNotificationManager.slideNotificationOn(WordUtil.IDMap(this.loadButton.mContext.mSaveManager.getMapIndex().toString()), ENotificationSide.LEFT);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
