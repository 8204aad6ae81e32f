/*
 * Status listener for the end of a wild battle. On finish it reaches the main game object through
 * the held wild action, using the static getContext accessor, and asks the battle scene to finish
 * the wild battle.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.AI.WildCreoAction;

public class WildBattleFinishListener extends OnStatusUpdateListener {
    final WildCreoAction action;

    public WildBattleFinishListener(WildCreoAction wildCreoAction) {
        this.action = wildCreoAction;
    }

    @Override
    public void onFinish() {
        WildCreoAction.getContext(this.action).mSceneManager.mBattleScene.finishWildBattle();
    }
}
