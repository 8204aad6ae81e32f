/*
 * Plays a heal interaction with an overworld sprite: world-scene control is disabled, then the
 * constructor builds and starts a timeline of three items. The first item is given the sprite and
 * the other two take only the sequence. The items read the context, the timeline and the healing
 * flag back through the static accessors.
 */
package dratalor.evocreo.sequences.World;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.OverWorldSprite;

import unnamed.HealInteractTimeline;
import unnamed.HealInteractStopItem;
import unnamed.HealDialogueItem;
import unnamed.HealPartyItem;

public class HealInteractSequence {
    protected static final String TAG = "HealInteractSequence";
    private EvoCreoMain mContext;
    private TimeLineHandler timeLine;
    private boolean isHealing;

    // Accessors used by the sequence's timeline items.
    public static TimeLineHandler getTimeLine(HealInteractSequence sequence) {
        return sequence.timeLine;
    }

    public static EvoCreoMain getContext(HealInteractSequence sequence) {
        return sequence.mContext;
    }

    public static boolean isHealing(HealInteractSequence sequence) {
        return sequence.isHealing;
    }

    public HealInteractSequence(OverWorldSprite sprite, boolean healPriceOrNpc, EvoCreoMain context) {
        mContext = context;
        // The flag is stored unchanged and only exposed through isHealing; this class never
        // branches on it.
        isHealing = healPriceOrNpc;
        // Control is disabled before the timeline is created, so player input is off for the whole
        // sequence.
        mContext.mSceneManager.mWorldScene.disableControl();
        timeLine = new HealInteractTimeline(this,TAG,false,context);
        timeLine.add(createSpriteItem(sprite));
        timeLine.add(createWaitItem());
        timeLine.add(createEndItem());
        timeLine.start();
    }

    private TimeLineItem createSpriteItem(OverWorldSprite sprite) {
        return new HealInteractStopItem(this,sprite);
    }

    private TimeLineItem createWaitItem() {
        return new HealDialogueItem(this);
    }

    private TimeLineItem createEndItem() {
        return new HealPartyItem(this);
    }

}
