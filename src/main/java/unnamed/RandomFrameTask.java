/*
 * Sets an overworld sprite to a random one of the first four entries of frames and can restart its
 * animation, unless LockOnTargetTask has locked the sprite on to the player. Errors are reported
 * through the facade.
 */
package unnamed;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class RandomFrameTask implements Runnable {
    private final OverWorldSprite sprite;
    private final boolean flag;
    private final int[] frames;
    private final boolean animate;
    private final EvoCreoMain main;

    public RandomFrameTask(OverWorldSprite sprite, boolean flag, int[] frames, boolean animate, EvoCreoMain main) {
        this.sprite = sprite;
        this.flag = flag;
        this.frames = frames;
        this.animate = animate;
        this.main = main;
    }

    @Override
    public void run() {
        try {
            if (!this.sprite.isLockedOn()) {
                // nextInt(4) yields 0 to 3, so frames needs at least four entries.
                final int nextInt = EvoCreoMain.mRandom.nextInt(4);
                this.sprite.setCurrentFrame(this.frames[nextInt]);
                if (this.animate) {
                    this.sprite.stopAnimation();
                    this.sprite.animateSprite(this.sprite.getDirection(), 0.45f, -1);
                }
            }
        } catch (Exception ex) {
            this.main.mFacade.sendExceptionMessage("mapLoaderPaths", "Path error!", ex);
        }
    }
}
