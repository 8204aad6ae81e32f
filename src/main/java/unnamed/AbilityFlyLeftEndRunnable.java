/*
 * Runs after the descent move. It ends gliding, shows both shadows again with 0.5 as the second
 * argument and restores the top layer's order. It then snaps both sprites to whole units, resumes
 * the fly timeline and restarts the camera chase.
 */
package unnamed;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.AbilityFlySequence;

class AbilityFlyLeftEndRunnable implements Runnable {
    final AbilityFlyLeftMoveRunnable item;
    private final TMXMapLoader mapLoader;

    AbilityFlyLeftEndRunnable(AbilityFlyLeftMoveRunnable item, TMXMapLoader tmxMapLoader) {
        this.item = item;
        this.mapLoader = tmxMapLoader;
    }

    @Override
    public void run() {
        AbilityFlySequence.getSprite(this.item.item.sequence).setIsGliding(false);
        AbilityFlySequence.getSprite(this.item.item.sequence).hideShadow(false, 0.5f);
        AbilityFlySequence.getSprite(this.item.item.sequence).getTrailingSprite().hideShadow(false, 0.5f);
        this.mapLoader.mTMXMap.setTopLayerToBack(false);
        // Rounding removes fractions left by the interpolated moves, so x 319.6 becomes 320.
        AbilityFlySequence.getSprite(this.item.item.sequence).setPosition(Math.round(AbilityFlySequence.getSprite(this.item.item.sequence).getX()), Math.round(AbilityFlySequence.getSprite(this.item.item.sequence).getY()));
        AbilityFlySequence.getSprite(this.item.item.sequence).getTrailingSprite().setPosition(Math.round(AbilityFlySequence.getSprite(this.item.item.sequence).getTrailingSprite().getX()), Math.round(AbilityFlySequence.getSprite(this.item.item.sequence).getTrailingSprite().getY()));
        AbilityFlySequence.getTimeLine(this.item.item.sequence).unpauseTimeline();
        // The chase resumes only after both sprites are placed, so the camera follows from their
        // final positions.
        EvoCreoMain.mWorldCamera.setChasePause(false);
    }
}
