/*
 * Acts once the answer dialogue is released, branching on the earlier choice rather than on this
 * touch's index. Choice 0 gives control back to the world scene, frees the player for encounters
 * and deletes the cutscene; any other choice resumes the cutscene timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.QueryCutscene;
import dratalor.evocreo.handler.OnTouchListener;

class QueryChoiceResultListener extends OnTouchListener {
    private final int choiceIndex;
    final QueryChoiceListener2 choiceListener;

    QueryChoiceResultListener(QueryChoiceListener2 queryChoiceListener2, int choiceIndex) {
        this.choiceListener = queryChoiceListener2;
        this.choiceIndex = choiceIndex;
    }

    @Override
    public void onTouchReleased(int index) {
        switch (this.choiceIndex) {
            case 0:
                QueryCutscene.getContext(this.choiceListener.queryTextItem.cutscene).mSceneManager.mWorldScene.enableControl();
                QueryCutscene.getPlayerSprite(this.choiceListener.queryTextItem.cutscene).setIsFreeForEncounter(true);
                this.choiceListener.queryTextItem.cutscene.delete();
                break;
            default:
                this.choiceListener.queryTextItem.cutscene.unpauseTimeline();
        }
    }
}
