/*
 * Timeline step that stops the cutscene's player sprite animation facing the given direction and
 * resumes the timeline immediately, with no callback to wait on.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.ShadowHiveIslandCutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;

public
class PlayerStopAnimationItem extends TimeLineItem {
    final ShadowHiveIslandCutscene cutscene;
    private final               EDirections    direction;

    public
    PlayerStopAnimationItem(ShadowHiveIslandCutscene cutscene, EDirections direction) {
        this.cutscene = cutscene;
        this.direction = direction;
    }

    @Override
    public
    void procedure() {
        ShadowHiveIslandCutscene.getPlayerSprite(this.cutscene).stopAnimation(this.direction);
        this.cutscene.unpauseTimeline();
    }
}
