/*
 * Status listener that ends a player sprite's movement. On finish, it stops the sprite's animation
 * in the direction it currently faces, then resumes the conclusion cutscene's timeline.
 */
package unnamed;

import dratalor.evocreo.cutscene.ConclusionArenaCutscene;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class ConclusionStopSpriteListener extends OnStatusUpdateListener {
    final ConclusionArenaCutscene cutscene;
    private final PlayerWorldSprite sprite;

    public ConclusionStopSpriteListener(ConclusionArenaCutscene conclusionArenaCutscene, PlayerWorldSprite playerWorldSprite) {
        this.cutscene = conclusionArenaCutscene;
        this.sprite = playerWorldSprite;
    }

    @Override
    public void onFinish() {
        // The facing is read at finish time, so the sprite stops in the direction its last move
        // left it.
        sprite.stopAnimation(sprite.getDirection());
        cutscene.unpauseTimeline();
    }
}
