/*
 * Finish callback that refreshes the level label and sets the XP bar's scale to 0. It then calls
 * addExperience with 0, so that call starts from an empty bar.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.Battle.playerXPSprite;

public class XpLevelUpListener extends OnStatusUpdateListener {
    final playerXPSprite sprite;

    public XpLevelUpListener(final playerXPSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public void onFinish() {
        sprite.updateLevelLabel();
        playerXPSprite.getXpBar(sprite).setBarScale(0.0f);
        playerXPSprite.addExperience(sprite, 0);
    }
}
