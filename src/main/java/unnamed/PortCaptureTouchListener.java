/*
 * Handles the release of a touch on the port during a capture. It measures how far the port image
 * has grown on the Y axis since startScale and turns that growth into a number of bubble images.
 * Each bubble starts from a path point and moves to the target. CaptureAnimation.mCatchBonus is
 * set from the running bubble total. The listener then detaches itself and hides the port, and
 * either restarts the port sequence while ports remain or marks the port stage finished and frees
 * the port image.
 */
package unnamed;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.CaptureAnimation;
import dratalor.evocreo.items.LinkItem;

import java.util.Random;

public class PortCaptureTouchListener extends InputListener {
	private final AnimatedImage portImage;
	private final float startScale;
	private final Pool imagePool;
	private final Group group;
	private final int[][] pathPoints;
	private final int[] targetPosition;
	private final LinkItem linkItem;
	private final Pool portPool;
	private final Pool effectPool;
	/**
	 * spawnedCount persists across releases on this listener instance; it both picks path points
	 * and feeds the catch bonus.
	 */
	private int spawnedCount = 0;
	private float moveDuration = 0.4f;

	public PortCaptureTouchListener(LinkItem linkItem, AnimatedImage animatedImage, float f, Pool pool, Group group, int[][] iArr, int[] iArr2, Pool pool2, Pool pool3) {
		this.linkItem = linkItem;
		this.portImage = animatedImage;
		this.startScale = f;
		this.imagePool = pool;
		this.group = group;
		this.pathPoints = iArr;
		this.targetPosition = iArr2;
		this.portPool = pool2;
		this.effectPool = pool3;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Returning true claims the touch, which is what makes touchUp get delivered.
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);
		// Every capture type, PORT or any other, takes the same branch.
		switch (this.linkItem.getCaptureType()) {
			case PORT:
			default:
				// The smaller the scale change since the start, the more images are spawned
				int maxSpawnCount = 0;
				float currentScale = this.portImage.getScaleY();
				// Growth of 0.005 gives 15 bubbles, 0.03 gives 10, 0.1 gives 6, 0.2 gives 3 and
				// 0.5 gives 1; zero or negative growth spawns none.
				if (currentScale - this.startScale > 0.0f) {
					if (currentScale - this.startScale < 0.01f) {
						maxSpawnCount = 15;
					} else if (currentScale - this.startScale < 0.05f) {
						maxSpawnCount = 10;
					} else if (currentScale - this.startScale < 0.15f) {
						maxSpawnCount = 6;
					} else if (currentScale - this.startScale < 0.35f) {
						maxSpawnCount = 3;
					} else {
						maxSpawnCount = 1;
					}
				}

				for (int i = 0; i < 1 * maxSpawnCount; i++) {
					final AnimatedImage bubble = (AnimatedImage) this.imagePool.obtain();
					bubble.setOrigin(0, 0);
					bubble.play(20, 0);
					if (!bubble.hasParent()) {
						this.group.addActor(bubble);
					}
					bubble.setScale(CaptureAnimation.scale);
					// The path index is (spawnedCount * 2) modulo the number of points, so with 5
					// points the counts 0, 1, 2, 3 use points 0, 2, 4, 1.
					int[] spawnPos = pathPoints[(spawnedCount * 2) % pathPoints.length];
					// nextInt(20) gives 0 to 19 and the random sign makes the offset range -19 to
					// 19 on each axis.
					int xOffset = new Random().nextInt(20) * (new Random().nextBoolean() ? -1 : 1);
					int yOffset = new Random().nextInt(20) * (new Random().nextBoolean() ? -1 : 1);
					bubble.setPosition(spawnPos[0] + xOffset, spawnPos[1] + yOffset);
					bubble.invalidate();
					bubble.setVisible(true);

					// The end point centres the bubble's scaled size on the target and keeps one
					// fifth of the start offset, so an xOffset of 15 lands 3 pixels right of
					// centre.
					MoveToAction moveAction = Actions.moveTo(((targetPosition[0] - ((bubble.getWidth() * bubble.getScaleX()) / 2)) + (xOffset / 5.0f)), (targetPosition[1] - ((bubble.getHeight() * bubble.getScaleY()) / 2)) + (yOffset / 5.0f), moveDuration, Interpolation.pow3Out);
					// Once the move ends, PortImageTransfer swaps the bubble for an effect and
					// returns the bubble to imagePool.
					Action transferAction = Actions.run(new PortImageTransfer(this, effectPool, group, bubble, imagePool));
					bubble.addAction(Actions.sequence(moveAction, transferAction));
					spawnedCount++;
				}

				// The bonus is 0.7 of the total spawned so far, truncated: 10 bubbles give 7, and
				// 15 give 10 (10.5 truncated).
				CaptureAnimation.mCatchBonus = (int) (spawnedCount * 0.7f);
				// Removing itself stops later releases from spawning bubbles until a listener is
				// added to the group again.
				group.removeListener(this);
				portImage.setScale(0.0f);
				portImage.setVisible(false);
				if (CaptureAnimation.getRemainingPorts() != 0) {
					CaptureAnimation.getPortSequence().restart();
				} else {
					portImage.remove();
					CaptureAnimation.mPortFinished = true;
					portPool.free(portImage);
				}
		}
	}
}
