/*
 * Timeline step that resumes the timeline and then moves the player sprite 64 pixels along x on
 * its current row. The null listener means nothing is notified when that walk ends.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.IntroCutscene;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.handler.TimeLineItem;

public class IntroCutsceneRegisterPathItemD extends TimeLineItem {
    final IntroCutscene cutscene;

    public IntroCutsceneRegisterPathItemD(IntroCutscene introCutscene) {
        this.cutscene = introCutscene;
    }

    @Override
    public void procedure() {

        // The timeline resumes before the path is registered, so the timeline never waits for this
        // walk.
        cutscene.unpauseTimeline();

        cutsceneUtil.registerPath(new int[][]{
                {(int) IntroCutscene.getPlayerSprite(cutscene).getX(), (int) IntroCutscene.getPlayerSprite(cutscene).getY()},
                {(int) (IntroCutscene.getPlayerSprite(cutscene).getX() + 64), (int) IntroCutscene.getPlayerSprite(cutscene).getY()}

        }, IntroCutscene.getPlayerSprite(cutscene), IntroCutscene.getContext(cutscene), null);
    }
}
