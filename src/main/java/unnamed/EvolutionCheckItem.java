/*
 * Collects player creos that qualify to evolve by level or by element bias, then either runs an
 * evolution sequence for them or resumes the phase timeline at once. Battle sprite slot i is
 * paired with party slot i to read the creo's level. When the sequence finishes, EvolutionListener
 * resumes the timeline, so each branch resumes it exactly once.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.Creo.EEvolution_Type;
import dratalor.evocreo.creo.methods.CreoMethodsEvolution;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.multiMap.MultiMap;
import dratalor.evocreo.sequences.Battle.Phase3;
import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class EvolutionCheckItem extends TimeLineItem {

    final Phase3 phase;

    public EvolutionCheckItem(Phase3 phase) {this.phase = phase;}

    @Override
    public void procedure() {
        
        MultiMap<EEvolution_Type, Creo> evolveList =
                new MultiMap<EEvolution_Type, Creo>();

        // The loop walks the battle sprite slots. The party array is indexed with the same i, so
        // it must be at least as long as the sprite array.
        for (int i = 0,
                length =
                Phase3.getScene(phase).mPlayerBattleSprites.length; i < length; i++) {
            if (Phase3.getScene(phase).mPlayerBattleSprites[i] != null) {

                CreoBattleSprite playerSprite = Phase3.getScene(phase).mPlayerBattleSprites[i];

                // The level is read from the party creo in the same slot, not from the sprite's
                // creo.
                int playerLevelAfter = Phase3.getContext(phase).mSceneManager.mWorldScene.getPlayerParty()[i].mCurrentLevel;

                if (CreoMethodsEvolution.canEvolveByLevel(playerSprite.getCreo(),
                                                          playerLevelAfter,
                                                          Phase3.getContext(phase))) {
                    // mToggleEvolve gates both kinds of evolution: a qualifying creo with it off
                    // is never queued.
                    if (playerSprite.getCreo().mToggleEvolve) {
                        evolveList.put(EEvolution_Type.LEVEL,
                                       playerSprite.getCreo());
                    }
                }

                // Only the element with the highest bias is considered for element evolution.
                EElements highestType =
                        playerSprite.getCreo().getHighestElementBias(Phase3.getContext(phase));

                // Element evolution also needs that element's bias to be at least 100. A bias of
                // 99 fails even when the creo can evolve by that element.
                if (CreoMethodsEvolution.canEvolveByElement(playerSprite.getCreo(),
                                                            highestType,
                                                            Phase3.getContext(phase)) &&
                        playerSprite.getCreo().mElementBias.get(highestType) >=
                                100) {
                    if (playerSprite.getCreo().mToggleEvolve) {
                        // A creo that meets both tests is queued under both LEVEL and ELEMENT.
                        evolveList.put(EEvolution_Type.ELEMENT,
                                       playerSprite.getCreo());
                    }
                }
            }
        }

        // With nothing queued, the timeline is resumed here; without this step the phase would
        // stay paused.
        if (!evolveList.isEmpty()) {

            new EvolutionSequenceItem(evolveList,
                                      Phase3.getContext(phase),
                                      Phase3.getScene(phase),
                                      new EvolutionListener(this)).procedure();
        } else {
            phase.mPhaseSequence.unpauseTimeline();
        }
    }

}
