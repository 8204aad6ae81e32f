/*
 * Callback for the switch procedure: on finish it unpauses the battle scene's timeline and then
 * deletes the owning button's scene, reached through two outer links.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.CreoScene;

class SwitchCreoFinishListener extends OnStatusUpdateListener
{
    final SwitchCreoSequence outer;

    SwitchCreoFinishListener(final SwitchCreoSequence outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void onFinish() {
        CreoScene.getTimeLineHandler(this.outer.outer.scene).unpauseTimeline();
        this.outer.outer.scene.delete();
    }

    @Override
    public void onAltProcedure() {
        // Only NPC battles detach the opponent's party bar; any exception is printed and
        // swallowed, so the alternate path never throws.
        try {
            if (CreoScene.getContext(this.outer.outer.scene).mSceneManager.mBattleScene.isNPCBattle()) {
                CreoScene.getContext(this.outer.outer.scene).mSceneManager.mBattleScene.getOpponentPartyCreoHolderSprite().detachPartyBar();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
