/*
 * Callbacks for the special map entry. At the start, the flying sprite is placed 120 right of and
 * 200 above the camera centre, the same offset AbilityFlyRightMoveRunnable moves it by on
 * take-off. At the finish, the player sprite may trigger encounters again.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.AbilityFlySequence;

class AbilityFlyPositionListener extends OnStatusUpdateListener {
    final AbilityFlyEnterMapListener enterListener;

    AbilityFlyPositionListener(AbilityFlyEnterMapListener enterListener) {
        this.enterListener = enterListener;
    }

    @Override
    public void onStart() {
        AbilityFlySequence.getSprite(this.enterListener.exitItem.sequence).setPosition(EvoCreoMain.mWorldCamera.position.x + 120.0f, EvoCreoMain.mWorldCamera.position.y + 200.0f);
    }

    @Override
    public void onFinish() {
        AbilityFlySequence.getMain(this.enterListener.exitItem.sequence).mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
    }
}
