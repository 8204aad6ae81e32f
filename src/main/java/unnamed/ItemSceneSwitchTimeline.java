/*
 * Timeline step that switches scenes after an item is used. It starts an ItemSceneLoadSequence2,
 * which resumes the sequence's timeline once the switch finishes.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.GeneralItemSequence;

public class ItemSceneSwitchTimeline extends TimeLineItem
{
	final GeneralItemSequence sequence;
	
	public ItemSceneSwitchTimeline(GeneralItemSequence sequence)
	{
		this.sequence = sequence;
	}
	
	@Override
	public void procedure()
	{
		MyScene previousScene;
		// When the sequence consumes, the world text box is cleared and hidden and the battle
		// scene is passed on as the previous scene; otherwise the item scene is passed on.
		if (GeneralItemSequence.isConsume(sequence))
		{
			//turning off world text
			GeneralItemSequence.getContext(sequence).mSceneManager.mNotificationScene.clearWorldTextBox();
			GeneralItemSequence.getContext(sequence).mSceneManager.mNotificationScene.showWorldTextBox(false);
			previousScene = GeneralItemSequence.getContext(sequence).mSceneManager.mBattleScene;
		}
		else
		{
			previousScene = GeneralItemSequence.getContext(sequence).mSceneManager.mItemScene;
		}
		new ItemSceneLoadSequence2(this, previousScene, GeneralItemSequence.getContext(sequence));
	}
}
