/*
 * Runnable that hides the experience-gained label of the given player XP sprite.
 */
package unnamed;

import dratalor.evocreo.sprite.Battle.playerXPSprite;

public class XpBarHideTask implements Runnable {
    final playerXPSprite sprite;

    public XpBarHideTask(final playerXPSprite sprite) {
        this.sprite = sprite;
    }

    @Override
    public void run() {
        playerXPSprite.getExpGainedLabel(sprite).setVisible(false);
    }
}
