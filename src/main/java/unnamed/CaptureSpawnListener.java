/*
 * Touch listener that spawns capture images each time a touch is released, sends them toward a
 * target point and raises the catch bonus. Each release obtains one image from spritePool for FLUX
 * items and three otherwise, placing each near a spawn point picked from the running spawnCount.
 * Each image then gets a move followed by CaptureMergeRunnable, which swaps it for a pooled
 * effect. spawnCount persists across taps and feeds the static CaptureAnimation.mCatchBonus that
 * CaptureLoopListener adds to the capture chance.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.CaptureAnimation;
import dratalor.evocreo.items.LinkItem;

import java.util.Random;

public class CaptureSpawnListener extends InputListener
{
    private final LinkItem item;
    private final Pool<AnimatedImage> spritePool;
    private final Group group;
    private final int[][] spawnPoints;
    private final int[] targetPosition;
    private final Pool<AnimatedImage> effectPool;
    /**
     * Total images spawned by this listener over its lifetime; it picks the spawn points and sets
     * the bonus.
     */
    private int spawnCount;
    private float moveDuration;
    
    public CaptureSpawnListener(final LinkItem item, final Pool<AnimatedImage> spritePool, final Group group, final int[][] spawnPoints, final int[] targetPosition, final Pool<AnimatedImage> effectPool) {
        super();
        this.spawnCount = 0;
        this.moveDuration = 0.4f;
        this.item = item;
        this.spritePool = spritePool;
        this.group = group;
        this.spawnPoints = spawnPoints;
        this.targetPosition = targetPosition;
        this.effectPool = effectPool;
    }
    
    public boolean touchDown(final InputEvent inputEvent, final float x, final float y, final int pointer, final int button) {
        // Returning true claims the touch so that scene2d delivers the matching touchUp to this
        // listener.
        return true;
    }
    
    public void touchUp(final InputEvent inputEvent, final float x, final float y, final int pointer, final int button) {
        super.touchUp(inputEvent, x, y, pointer, button);
        int imageCount;
        // FLUX items spawn one image per release and every other capture type spawns three, so the
        // bonus grows three times as fast per tap for the others.
        switch (this.item.getCaptureType()) {
            case FLUX: {
                imageCount = 1;
                break;
            }
            default: {
                imageCount = 3;
                break;
            }
        }
        for (int i = 0; i < imageCount; ++i) {
            final AnimatedImage animatedImage = (AnimatedImage)this.spritePool.obtain();
            animatedImage.setOrigin(0.0f, 0.0f);
            animatedImage.play(20, -1);
            // A pooled image is added to the group only when it has no parent, so an image already
            // attached is not added a second time.
            if (!animatedImage.hasParent()) {
                this.group.addActor(animatedImage);
            }
            animatedImage.setScale(CaptureAnimation.scale);
            // spawnCount * 2 modulo the point count steps through every other point. With 4
            // points, counts 0, 1, 2, 3 pick points 0, 2, 0, 2, so with an even number of points
            // only even indices are ever used.
            final int[] spawnPoint = this.spawnPoints[this.spawnCount * 2 % this.spawnPoints.length];
            // Each offset is 0 to 19 with a random sign, scattering images up to 19 units around
            // the spawn point on each axis.
            final int offsetX = new Random().nextInt(20) * (new Random().nextBoolean() ? -1 : 1);
            final int offsetY = new Random().nextInt(20) * (new Random().nextBoolean() ? -1 : 1);
            animatedImage.setPosition((float)(spawnPoint[0] + offsetX), (float)(spawnPoint[1] + offsetY));
            animatedImage.setVisible(true);
            animatedImage.setTouchable(Touchable.disabled);
            // The landing point centres the scaled image on targetPosition and is then nudged by
            // one fifth of the spawn offset. For example, an offset of 15 shifts the landing point
            // by 3, so images rarely land exactly on top of each other.
            animatedImage.addAction(Actions.sequence(Actions.moveTo(this.targetPosition[0] - animatedImage.getWidth() * animatedImage.getScaleX() / 2.0f + offsetX / 5.0f, this.targetPosition[1] - animatedImage.getHeight() * animatedImage.getScaleY() / 2.0f + offsetY / 5.0f, this.moveDuration, Interpolation.pow3Out), Actions.run(new CaptureMergeRunnable(this, this.effectPool, this.group, animatedImage, this.spritePool))));
            ++this.spawnCount;
        }
        // The bonus is recomputed from the running total and truncated: 1 spawn gives 0, 3 give 2,
        // 5 give 3 and 6 give 4.
        CaptureAnimation.mCatchBonus = (int)(this.spawnCount * 0.7f);
    }
}
