/*
 * Finishes the exit map entry. When the entry starts, it raises the sprite's animated image by 40
 * on y. Afterwards it hides the trailing sprite and sets the player sprite free for encounters.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.World.AbilityTunnelSequence;

/*package-private*/ class TunnelExitCutsceneListener extends  OnStatusUpdateListener {

    final TunnelExitEnterListener exitListener;

    TunnelExitCutsceneListener(TunnelExitEnterListener clm1) {
        exitListener = clm1;
    }


    @Override
    public void onStart() {
        // The 40 equals the five 8-pixel steps that DigUpItem and DigDownItem apply to the same
        // animated image: it starts where DigDownItem left it, and DigUpItem brings it back.
        AbilityTunnelSequence.getOverWorldSprite(exitListener.exitItem.tunnelSequence).getAnimatedImage().moveBy(0,40);
    }

    @Override
    public void onFinish() {
        AbilityTunnelSequence.getOverWorldSprite(exitListener.exitItem.tunnelSequence).getTrailingSprite().setVisible(false);
        AbilityTunnelSequence.getContext(exitListener.exitItem.tunnelSequence).mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
    }
}
