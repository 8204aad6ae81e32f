/*
 * Makes the label returned by PlayerWorldSprite.getExpLabel invisible; nothing else on the player
 * sprite changes.
 */
package unnamed;

import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class PlayerSpriteHider implements Runnable
{
    final PlayerWorldSprite sprite;
    public PlayerSpriteHider(PlayerWorldSprite sprite)
    {
        this.sprite = sprite;
    }

    public void run()
    {
        PlayerWorldSprite.getExpLabel(sprite).setVisible(false);
    }
}
