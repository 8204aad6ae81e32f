/*
 * Runnable that attaches a prepared SequenceAction to an overworld sprite's animated image, so the
 * sequence starts when run executes rather than when the object is built.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import dratalor.evocreo.sprite.World.OverWorldSprite;

public class SpriteActionStarter implements Runnable
{
    final OverWorldSprite sprite;
    private final SequenceAction action;
    public SpriteActionStarter(OverWorldSprite sprite, SequenceAction action)
    {
        this.sprite = sprite;
        this.action = action;
    }

    @Override
    public void run()
    {
        sprite.mAnimatedImage.addAction(action);
    }
}
