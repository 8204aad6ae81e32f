package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.Battle.MoveAnim.StationaryMeteorAnimation;
import dratalor.evocreo.sequences.Battle.BattlePhase2;

/**
 * Handles the finish of one meteor impact: it hides and recycles the crater, shows this hit's
 * damage when the move is multi-hit and damage display is on, and counts the impact toward the
 * owning task's completedCount.
 */
class MeteorImpactListener extends AnimatedImageListener {

	final StationaryMeteorTask owner;

	private final AnimatedImage crater;

	MeteorImpactListener(StationaryMeteorTask stationaryMeteorAnimation, AnimatedImage crater) {
		this.owner = stationaryMeteorAnimation;
		this.crater = crater;
	}

	@Override
	public void onAnimationFinish(AnimatedImage sprite) {
		crater.setVisible(false);
		StationaryMeteorAnimation.getMeteor(owner.animation).recycleItem(this.crater);
		// if this is a multihit move and we need to display the damage
		if (StationaryMeteorAnimation.isMultiHit(owner.animation)	&& BattlePhase2.mDisplayDamage) {
			// display damage on each hit
			owner.animation.mScene.mDamageIndicator
					.displayDamage(owner.animation.mDefendingBattleSprite,
							(float[]) StationaryMeteorAnimation.getMultiHitDamages(owner.animation).get(owner.completedCount),
							.5f, false);
		}
		// The increment comes after the damage display, so the first impact to finish shows damage
		// entry 0 and the second entry 1, in order of finishing.
		++owner.completedCount;
	}
}
