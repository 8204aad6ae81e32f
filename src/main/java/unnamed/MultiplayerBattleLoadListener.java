/*
 * Callback that runs when the battle assets have loaded: it readies the battle scene for a
 * multiplayer match and lets the paused load timeline continue.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;

class MultiplayerBattleLoadListener extends OnStatusUpdateListener {
    final MultiplayerBattleLoadSequence owner;
    private final EvoCreoMain game;
    private final TimeLineHandler timeline;

    MultiplayerBattleLoadListener(MultiplayerBattleLoadSequence owner, EvoCreoMain game, TimeLineHandler timeline) {
        this.owner = owner;
        this.game = game;
        this.timeline = timeline;
    }

    @Override
    public void onFinish() {
        this.game.mAssetManager.mBattleAssets.getAssets();
        // The battle type is set before create, so the scene is built as a multiplayer battle.
        this.game.mSceneManager.mBattleScene.setBattleType(BattleScene.EBattleType.MULTIPLAYER);
        this.game.mSceneManager.mBattleScene.create();
        // The timeline is unpaused last, so the sequence resumes only after the scene exists.
        this.timeline.unpauseTimeline();
    }
}
