/*
 * Applies a new name to a creo as a scene-switch load sequence. On start it stores the name on the
 * creo and marks it changed, shows it on the info item's name button, refreshes names in the creo
 * scene and ends the item's rename. On finish it deletes the keyboard scene, and on background
 * progress it hides the notification box at once and resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneItem;

public class CreoRenameSequence extends SceneSwitchLoadSequence
{
	final dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneItem sceneItem;
	private final Creo creo;
	private final String newName;
	private final EvoCreoMain main;
	
	public CreoRenameSequence(CreoInfoSceneItem item, MyScene startScene, EvoCreoMain evoMain, Creo creo, String text, EvoCreoMain mContext)
	{
		super(startScene, evoMain);
		this.sceneItem = item;
		this.creo = creo;
		this.newName = text;
		this.main = mContext;
	}
	
	@Override
	public void onSequenceStarted()
	{
		creo.setName(CreoRenameSequence.this.newName);
		creo.setNameChanged(true);
		CreoInfoSceneItem.getNameButton(sceneItem).getLabel().setText(CreoRenameSequence.this.newName);
		CreoInfoSceneItem.getContext(sceneItem).mSceneManager.mCreoScene.updateNames();
		CreoInfoSceneItem.finishRename(sceneItem);
	}

	@Override
	public void onSequenceFinished()
	{
		main.mSceneManager.mKeyboardScene.delete();
	}

	@Override
	public void onSequenceBackgroundProgress(TimeLineHandler timeline)
	{
		main.mSceneManager.mNotificationScene.hideBoxImediate();
		timeline.unpauseTimeline();
	}
}
