/*
 * Flash step of the heal party that adds an oversized rectangle to the notification scene and
 * plays the item-use sound. It unpauses the timeline with 1.0, then fades the rectangle in and out
 * before the rectangle removes itself.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.sequences.World.HealPartySequence;

public class HealFlashItem extends TimeLineItem
{
    final HealPartySequence sequence;

    public HealFlashItem(HealPartySequence healpartysequence)
    {
        super();
        sequence = healpartysequence;
    }

    @Override
    public void procedure()
    {
        // Sized at 1.1 times the camera in each direction, so a 480 by 320 camera gives 528 by
        // 352, anchored at the origin.
        RectangleActor rectangleactor = new RectangleActor(0.0F, 0.0F, 1.1F * GameConstants.WORLD_CAMERA_WIDTH, 1.1F * GameConstants.WORLD_CAMERA_HEIGHT, HealPartySequence.getContext(sequence));
        rectangleactor.setPosition(0.0F, 0.0F);
        rectangleactor.setColor(new Color(GameConstants.COLOR_INVISIBLE));
        rectangleactor.setZIndex(10000);
        HealPartySequence.getContext(sequence).mSceneManager.mNotificationScene.addActor(rectangleactor);
        HealPartySequence.getContext(sequence).mSoundManager.playSound(HealPartySequence.getContext(sequence).mAssetManager.mWorldAssets.mSoundWorldSFX[SoundManager.EWorldSound.ITEM_USE.ordinal()]);
        HealPartySequence.getTimeLine(sequence).unpauseTimeline(1.0F);
        // Alpha goes to 1 over 0.2 s and back to 0 over 0.2 s, then FlashActorRemover detaches the
        // actor, 0.4 s in total.
        rectangleactor.addAction(Actions.sequence(new Action[] {
            Actions.alpha(1.0F, 0.2F), Actions.alpha(0.0F, 0.2F), Actions.run(new FlashActorRemover(this, rectangleactor))
        }));
    }
}
