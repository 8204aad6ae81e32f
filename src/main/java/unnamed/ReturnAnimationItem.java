/*
 * Timeline step that plays the return animation for the scene's current creo onto the evolution
 * floor. The timeline continues only when ReturnAnimationListener reports that the animation has
 * finished.
 */
package unnamed;

import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;

public class ReturnAnimationItem extends TimeLineItem {
    final EvolutionSequenceItem sequenceItem;

    public ReturnAnimationItem(final EvolutionSequenceItem sequenceItem) {
        this.sequenceItem = sequenceItem;
    }

    @Override
    public void procedure() {
        SummonAnimation.ReturnAnimation(this.sequenceItem.mContext, EvolutionSequenceItem.getScene(this.sequenceItem).getCurrentCreo(), EvolutionSequenceItem.getScene(this.sequenceItem).getEvolutionFloor(), new ReturnAnimationListener(this));
    }
}
