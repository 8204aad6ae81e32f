/*
 * Runs the party-heal timeline: the constructor stores the context and the healing flag, builds a
 * timeline that also carries the status listener, adds the start, heal and end items in that
 * order, and starts it. Unlike the interact sequences, it does not disable world control itself.
 * The static setters let items replace the context and the timeline after construction, so a value
 * read earlier can be stale once an item swaps it.
 */
package dratalor.evocreo.sequences.World;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;

import unnamed.HealPartyTimeline;
import unnamed.HealFlashItem;
import unnamed.FullRecoverItem;
import unnamed.HealPartyEndItem;

public class HealPartySequence {
    protected static final String TAG = "HealPartySequence";
    protected static final float FLASH_DURATION = 0.2f;
    private EvoCreoMain mContext;
    private TimeLineHandler timeLine;
    private boolean isHealing;

    // Accessors used by the sequence's timeline items.
    public static EvoCreoMain getContext(HealPartySequence sequence) {
        return sequence.mContext;
    }

    public static void setContext(HealPartySequence sequence, EvoCreoMain context) {
        sequence.mContext = context;
    }

    public static void setTimeLine(HealPartySequence sequence, TimeLineHandler timeLine) {
        sequence.timeLine = timeLine;
    }

    public static TimeLineHandler getTimeLine(HealPartySequence sequence) {
        return sequence.timeLine;
    }

    public static boolean isHealing(HealPartySequence sequence) {
        return sequence.isHealing;
    }
    
    public HealPartySequence(EvoCreoMain context,boolean healPriceOrNpc,OnStatusUpdateListener onUpdate) {
        mContext = context;
        isHealing = healPriceOrNpc;
        // The listener goes only to the timeline; this class keeps no reference to it.
        timeLine = new HealPartyTimeline(this,TAG,false,context,onUpdate);
        timeLine.add(createStartItem());
        timeLine.add(createHealItem());
        timeLine.add(createEndItem());
        timeLine.start();
    }

    private TimeLineItem createStartItem() {
        return new HealFlashItem(this);
    }

    private TimeLineItem createHealItem() {
        return new FullRecoverItem(this);
    }

    private TimeLineItem createEndItem() {
        return new HealPartyEndItem(this);
    }

}
