/*
 * Empties the world stage and builds the TMXScene for the target map, installing it on the world
 * scene; TMXSwitchMapSceneListener reports the load's progress and completion so the timeline can
 * continue.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;

import dratalor.evocreo.TMXmap.TMXScene;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;

public class TMXSwitchMapLoadStep extends TimeLineItem {
    final TMXSwitchMapSequence sequence;

    public TMXSwitchMapLoadStep(TMXSwitchMapSequence sequence) {
        this.sequence = sequence;
    }

    public void procedure() {
        // Stage.clear removes the actors, and this loop first strips any queued actions from each
        // actor on the stage.
        for (int i = 0; i < TMXSwitchMapSequence.getWorldScene(this.sequence).mSceneMainStage.getActors().size; i++) {
            ((Actor) TMXSwitchMapSequence.getWorldScene(this.sequence).mSceneMainStage.getActors().get(i)).clearActions();
        }
        TMXSwitchMapSequence.getWorldScene(this.sequence).mSceneMainStage.clear();
        // If the player has a trailing creo, it is told to stop chasing before the new map is
        // built.
        if (TMXSwitchMapSequence.getWorldScene(this.sequence).getPlayerSprite().hasTrailingCreo()) {
            TMXSwitchMapSequence.getWorldScene(this.sequence).getPlayerSprite().getTrailingSprite().setChasing(false);
        }
        TMXScene tempTMXScene = new TMXScene(TMXSwitchMapSequence.getMapId(this.sequence), TMXSwitchMapSequence.getContext(this.sequence), new TMXSwitchMapSceneListener(this));
        TMXSwitchMapSequence.getContext(this.sequence).mSceneManager.mWorldScene.setTMXScene(tempTMXScene);
    }
}
