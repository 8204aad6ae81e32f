/*
 * Scene-switch load sequence for a proximity NPC battle. During background progress it asks the
 * battle scene to load assets, passing along the sequence's timeline handler so the asset listener
 * can resume it. When the sequence finishes, it reads the world scene's location and plays the
 * battle intro for the NPC, and the intro's end resumes the cutscene timeline. Starting the
 * sequence does nothing.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.cutscene.ProximityBattleCutscene;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;

class BattleSceneLoadSequence2 extends SceneSwitchLoadSequence {
    final BattleLoadItem loadItem;
    private final NPC npc;

    /**
     * The four boolean flags go to the superclass unchanged; only the load item and the NPC are
     * kept here.
     */
    BattleSceneLoadSequence2(BattleLoadItem battleLoadItem, MyScene myScene, EvoCreoMain evoCreoMain, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, NPC npc) {
        super(myScene, evoCreoMain, firstFlag, secondFlag, thirdFlag, fourthFlag);
        this.loadItem = battleLoadItem;
        this.npc = npc;
    }

    @Override
    public void onSequenceStarted() {
    }

    @Override
    public void onSequenceFinished() {
        ELocation_Type location = ProximityBattleCutscene.getContext(this.loadItem.cutscene).mSceneManager.mWorldScene.getLocation();
        ProximityBattleCutscene.getContext(this.loadItem.cutscene).mSceneManager.mBattleScene.introBattleScene(this.npc, location, new BattleIntroFinishListener4(this));
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler timeLineHandler) {
        ProximityBattleCutscene.getContext(this.loadItem.cutscene).mSceneManager.mBattleScene.loadAssets(new BattleAssetsLoadedListener2(this,timeLineHandler));
    }
}
