/*
 * Runs when a spawned capture image finishes moving. It obtains an effect image from effectPool,
 * centres it on the moved image at scale 0.65 and plays it once, with CaptureReleaseListener
 * returning it afterwards. It then detaches the moved image and frees it back to spritePool.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;

class CaptureMergeRunnable implements Runnable {
    final CaptureSpawnListener outer;
    private final Pool<AnimatedImage> effectPool;
    private final Group group;
    private final AnimatedImage oldImage;
    private final Pool<AnimatedImage> spritePool;
    
    CaptureMergeRunnable(final CaptureSpawnListener outer, final Pool<AnimatedImage> effectPool, final Group group, final AnimatedImage oldImage, final Pool<AnimatedImage> spritePool) {
        super();
        this.outer = outer;
        this.effectPool = effectPool;
        this.group = group;
        this.oldImage = oldImage;
        this.spritePool = spritePool;
    }
    
    @Override
    public void run() {
        final AnimatedImage animatedImage = (AnimatedImage)this.effectPool.obtain();
        animatedImage.setOrigin(0.0f, 0.0f);
        animatedImage.setTouchable(Touchable.disabled);
        if (!animatedImage.hasParent()) {
            this.group.addActor(animatedImage);
        }
        animatedImage.setScale(0.65f);
        // Centring aligns scaled midpoints, which is why setScale comes first. For example, an old
        // image at x 100 with width 40 and scale 1 has its centre at 120; an effect 100 wide at
        // 0.65 is 65 wide, so its x becomes 87.5.
        animatedImage.setPosition(this.oldImage.getX() + this.oldImage.getWidth() * this.oldImage.getScaleX() / 2.0f - animatedImage.getWidth() * animatedImage.getScaleX() / 2.0f, this.oldImage.getY() + this.oldImage.getHeight() * this.oldImage.getScaleY() / 2.0f - animatedImage.getHeight() * animatedImage.getScaleY() / 2.0f);
        animatedImage.play(50, 1);
        animatedImage.setAnimationListener(new CaptureReleaseListener(this, animatedImage, this.effectPool));
        // The moved image is detached before it goes back to spritePool, so its next obtain starts
        // without a parent and CaptureSpawnListener adds it to the group again.
        this.oldImage.remove();
        this.spritePool.free(this.oldImage);
    }
}
