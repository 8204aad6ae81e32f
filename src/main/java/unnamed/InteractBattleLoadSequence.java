/*
 * Switches to the loading scene to set up an NPC battle. In the background it loads the battle
 * assets, and their listener builds the battle scene and resumes the loader's timeline. When the
 * sequence finishes, it opens the battle for the NPC at the world's current location type. The
 * cutscene's timeline resumes after that intro.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.GeneralInteractCutscene;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class InteractBattleLoadSequence extends SceneSwitchLoadSequence {

    final InteractBattleItem item;
    private final NPC npc;

    InteractBattleLoadSequence(InteractBattleItem item, MyScene nextScene, EvoCreoMain evoCreoMain, boolean clearTaskList, boolean keepMusic, boolean suppressSound, boolean fadeAudio, NPC npc) {
        super(nextScene, evoCreoMain, clearTaskList, keepMusic, suppressSound, fadeAudio);
        this.item = item;
        this.npc = npc;
    }

    @Override
    public void onSequenceStarted() {

    }

    @Override
    public void onSequenceFinished() {
        // The location type is read from the world scene and passed to the battle intro along with
        // the NPC.
        ELocation_Type a_location = GeneralInteractCutscene.getContext(this.item.cutscene).mSceneManager.mWorldScene.getLocation();
        GeneralInteractCutscene.getContext(this.item.cutscene).mSceneManager.mBattleScene.introBattleScene(this.npc, a_location, new InteractBattleLoadListener(this));

    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler timeline) {
        // The timeline handed in here is the one the assets listener resumes once loading ends.
        GeneralInteractCutscene.getContext(this.item.cutscene).mSceneManager.mBattleScene.loadAssets(new InteractBattleAssetsListener(this, timeline));
    }
}
