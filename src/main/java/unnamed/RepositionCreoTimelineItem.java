/*
 * Timeline step that calls cutsceneUtil.CreoReposition with RIGHT on the player's trailing creo
 * unless that creo already faces left. It then resumes the timeline straight away.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.GolgoCreoReceiveCutscene;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;

public class RepositionCreoTimelineItem
extends TimeLineItem {
    final GolgoCreoReceiveCutscene cutscene;

    public RepositionCreoTimelineItem(GolgoCreoReceiveCutscene cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void procedure() {
        // A trailing sprite that already faces LEFT is left alone; any other direction triggers
        // the reposition.
        if (!GolgoCreoReceiveCutscene.getPlayerSprite(this.cutscene).getTrailingSprite().getDirection().equals(EDirections.LEFT)) {
            cutsceneUtil.CreoReposition(GolgoCreoReceiveCutscene.getPlayerSprite(this.cutscene), EDirections.RIGHT, GolgoCreoReceiveCutscene.getContext(this.cutscene));
        }
        // This runs in both branches, and nothing here waits for the reposition to finish.
        this.cutscene.unpauseTimeline();
    }
}
