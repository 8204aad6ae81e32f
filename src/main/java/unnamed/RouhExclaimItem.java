/*
 * Timeline step that plays an exclaim with the world surprise sound on a chosen sprite. The sprite
 * and the direction to stop in are passed to the listener, which ends the step and unpauses the
 * timeline.
 */
package unnamed;

import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.cutscene.Custom.RouhCemetaryCutsceneP1;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sprite.World.OverWorldSprite;

public class RouhExclaimItem extends TimeLineItem {
    final RouhCemetaryCutsceneP1 cutscene;
    private final OverWorldSprite sprite;
    private final EDirections direction;

    public RouhExclaimItem(RouhCemetaryCutsceneP1 cutscene, OverWorldSprite sprite, EDirections direction) {
        this.cutscene = cutscene;
        this.sprite = sprite;
        this.direction = direction;
    }

    @Override
    public void procedure() {
        this.sprite.exclaim(SoundManager.EWorldSound.SURPRISE_WORLD, new RouhExclaimListener(this, sprite, direction));
    }
}
