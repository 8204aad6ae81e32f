/*
 * A timeline step that plays the intro summon animation for a given battle sprite at
 * EvolutionSequenceItem.EVOLUTION_POS on the evolution floor. EvolutionSummonListener resumes the
 * timeline when the animation ends.
 */
package unnamed;

import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;
import dratalor.evocreo.sprite.Battle.Background.BattleBaseBackground;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class EvolutionSummonItem extends TimeLineItem {

    final EvolutionSequenceItem item;
    private final CreoBattleSprite sprite;

    public EvolutionSummonItem(EvolutionSequenceItem item, CreoBattleSprite summonedSprite){
        this.item = item;
        this.sprite = summonedSprite;
    }

    @Override
    public void procedure() {
        BattleBaseBackground evolutionFloor = EvolutionSequenceItem.getEvolutionScene(this.item).getEvolutionFloor();
        // The animation is added to the main stage root of the scene manager's evolution scene,
        // while the floor comes from the item's own evolution scene.
        SummonAnimation.IntroSummon(this.item.mContext, this.item.mContext.mSceneManager.mEvolutionScene.mSceneMainStage.getRoot(), this.sprite, EvolutionSequenceItem.EVOLUTION_POS, evolutionFloor, new EvolutionSummonListener(this, sprite));
    }
}
