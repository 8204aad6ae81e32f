/*
 * When its action finishes, it notifies the wrapped listener first, if any, and then deletes the
 * NPC sprite and removes it.
 */
package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

public class NpcRemoveListener extends OnStatusUpdateListener {
    private final OnStatusUpdateListener listener;
    private final NPCWorldSprite sprite;
    public NpcRemoveListener(OnStatusUpdateListener listener, NPCWorldSprite sprite) {
        this.listener = listener;
        this.sprite = sprite;
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
        // Because the listener runs before this cleanup, its finish handling still sees the sprite
        // in place.
        sprite.delete();
        sprite.remove();
    }
}
