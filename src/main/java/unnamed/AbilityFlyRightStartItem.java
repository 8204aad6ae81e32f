/*
 * Timeline step for the take-off. It hides both shadows, pauses the camera chase, faces both
 * sprites right and sends the top layer to the back. It then posts AbilityFlyRightMoveRunnable to
 * animate the rise.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.AbilityFlySequence;

public class AbilityFlyRightStartItem extends TimeLineItem {
    final AbilityFlySequence sequence;

    public AbilityFlyRightStartItem(AbilityFlySequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        TMXMapLoader tmxMapLoader = AbilityFlySequence.getMain(this.sequence).mSceneManager.mWorldScene.getTMXMapLoader();
        AbilityFlySequence.getSprite(this.sequence).hideShadow(true);
        AbilityFlySequence.getSprite(this.sequence).getTrailingSprite().hideShadow(true);
        // The chase is only paused here, not cleared; AbilityFlyExitMapItem clears it later.
        EvoCreoMain.mWorldCamera.setChasePause(true);
        AbilityFlySequence.getSprite(this.sequence).setDirection(EDirections.RIGHT);
        AbilityFlySequence.getSprite(this.sequence).getTrailingSprite().setDirection(EDirections.RIGHT);
        tmxMapLoader.mTMXMap.setTopLayerToBack(true);
        Gdx.app.postRunnable(new AbilityFlyRightMoveRunnable(this, tmxMapLoader));
    }
}
