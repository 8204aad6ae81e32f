/*
 * Second teleport step: with the item-use sound the player fades out where it stands, and the
 * timeline resumes when the fade ends.
 */
package unnamed;

import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.AbilityTeleportSequence;

public class TeleportHideItem extends TimeLineItem {
    final AbilityTeleportSequence sequence;

    public TeleportHideItem(AbilityTeleportSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void procedure() {
        EvoCreoMain context = AbilityTeleportSequence.getContext(this.sequence);
        context.mSoundManager.playSound(context.mAssetManager.mWorldAssets.mSoundWorldSFX[SoundManager.EWorldSound.ITEM_USE.ordinal()]);
        AbilityTeleportSequence.getPlayerSprite(this.sequence).fadeOut(0.65f, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                AbilityTeleportSequence.getTimeLine(sequence).unpauseTimeline();
            }
        });
    }
}
