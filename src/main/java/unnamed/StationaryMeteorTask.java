/*
 * A repeating timer task that drops hitCount meteor impacts on the defender, one per tick, taking
 * horizontal placement in turn from the frame table. Each crater comes from the meteor pool and is
 * placed and played. A MeteorImpactListener then recycles it and raises completedCount. When
 * completedCount equals hitCount, the task notifies the listener, clears the pool, detaches the
 * elite background for elite moves, plays the damaged animation and cancels.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Timer;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.animation.Battle.MoveAnim.StationaryMeteorAnimation;
import dratalor.evocreo.animation.CreoAnim;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;

public class StationaryMeteorTask extends Timer.Task{

	final StationaryMeteorAnimation animation;

	private final OnStatusUpdateListener listener;
	
	int cycleIndex = 0;
	int frameIndex = 0;
	/**
	 * Raised by MeteorImpactListener, which also uses it as the index into the multi-hit damages.
	 */
	int completedCount = 0;
	
	public StationaryMeteorTask(StationaryMeteorAnimation stationaryMeteorAnimation, OnStatusUpdateListener listener) {
		this.animation = stationaryMeteorAnimation;
		this.listener = listener;
	}

	@Override
	public void run() {
		if (frameIndex >= StationaryMeteorAnimation.getFrameTable().length) {
			frameIndex = 0;
			++cycleIndex;
		}
		int iteratorOffset = 0;
		if (StationaryMeteorAnimation.getHitCount(animation) % StationaryMeteorAnimation.getFrameTable().length != 0) {
			iteratorOffset = 1;
		}
		// The rounded-up cycle limit allows a partial last pass, and the second test stops at the
		// exact hit count: with 5 hits and 2 rows, cycle 2 slot 1 gives 2*2+1 = 5, which is not
		// below 5.
		if (!(cycleIndex >= (StationaryMeteorAnimation.getHitCount(animation)/ StationaryMeteorAnimation.getFrameTable().length) + iteratorOffset)
				&&(cycleIndex * StationaryMeteorAnimation.getFrameTable().length + frameIndex < StationaryMeteorAnimation.getHitCount(animation))) {
			if (frameIndex < StationaryMeteorAnimation.getFrameTable().length) {

				final AnimatedImage crater = StationaryMeteorAnimation.getMeteor(animation).getAnimatedImage();

				crater.setScale(StationaryMeteorAnimation.getScale(animation));
				// A bottom-left origin keeps scaling from moving the corner used in the position
				// math.
				crater.setOrigin(0f, 0f);
				
				int randPos = EvoCreoMain.mRandom.nextInt(10);
				Actor sprite = animation.mDefendingBattleSprite.getBattleSprite();
				if (!EvoCreoMain.mRandom.nextBoolean()){
					randPos = -randPos;
				}
				
				int[] position = new int[2];
				// Centres the crater on the sprite, then shifts it by a fraction of the sprite's
				// scaled width: with sprite width 100, crater width 20, both scale 1, and table
				// value 0.25, x is spriteX+50-10+25 = spriteX+65.
				position[0] = (int)(sprite.getX()+(sprite.getWidth()*sprite.getScaleX()/2f)-(crater.getWidth()*crater.getScaleX()/2f)+ sprite.getWidth()*sprite.getScaleX()* StationaryMeteorAnimation.getFrameTable()[frameIndex][0]);
				// randPos ranges from -9 to 9, and integer halving turns that into a jitter of -4
				// to 4 around the slot.
				position[1] = StationaryMeteorAnimation.getSlot(animation) + randPos/2;
				
				crater.setPosition(position[0], position[1]);
				animation.mDefendingBattleSprite.addActor(crater);
				// Craters above zero go behind the defender's other children; the rest go in
				// front.
				if(position[1] > 0){
					crater.toBack();
				}else{
					crater.toFront();
				}

				animation.mContext.mSoundManager.playSound(animation.getImpulseSound());
				StationaryMeteorAnimation.getMeteor(animation).play(0, new MeteorImpactListener(this, crater));
				++frameIndex;

			}
		}
		// Finishing waits for every impact animation to end; the increment stops the block from
		// repeating.
		if(completedCount == StationaryMeteorAnimation.getHitCount(animation)){
			++completedCount;
			
			if(listener != null){
				listener.onFinish();
			}
			StationaryMeteorAnimation.getMeteor(animation).mAnimatedPool.clear();
			if (this.animation.mMoveData.getSkillType().equals(EMove_Skill_Type.ELITE)) {
				this.animation.mContext.mSceneManager.mBattleScene.mEliteBackgroundManager.detachEliteBackground();
			}
			CreoAnim.DamagedAnimation(animation.mDefendingBattleSprite, animation.mContext, null);
			this.cancel();

		}
		
		
	}

}
