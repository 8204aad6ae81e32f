/*
 * Plays the teleport ability. Both constructors end in the three-argument one. That constructor
 * stores the destination map, trigger id and map loader, and blocks encounters and control. It
 * then queues return, hide, switch-map and show items on a TeleportEndHandler and starts it at
 * once.
 */
package dratalor.evocreo.sequences.World;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import unnamed.TeleportEndHandler;
import unnamed.TeleportSwitchMapItem;
import unnamed.TeleportShowItem;
import unnamed.TeleportHideItem;
import unnamed.TeleportReturnItem;

public class AbilityTeleportSequence
{
    /**
     * This trigger id is used when the caller gives none. The two-argument constructor passes it
     * through.
     */
    protected static final int WORLD_TRIGGER = -1;
    private EvoCreoMain mContext;
    private TimeLineHandler timeLineHandler;
    private EMap_ID destinationMap;
    private PlayerWorldSprite playerSprite;
    private int triggerId;
    private TMXMapLoader tmxMapLoader;

    // Accessors used by the sequence's timeline items.
    public static EvoCreoMain getContext(AbilityTeleportSequence sequence) {
        return sequence.mContext;
    }

    public static TimeLineHandler getTimeLine(AbilityTeleportSequence sequence) {
        return sequence.timeLineHandler;
    }

    public static EMap_ID getDestinationMap(AbilityTeleportSequence sequence) {
        return sequence.destinationMap;
    }

    public static PlayerWorldSprite getPlayerSprite(AbilityTeleportSequence sequence) {
        return sequence.playerSprite;
    }

    public static int getTriggerId(AbilityTeleportSequence sequence) {
        return sequence.triggerId;
    }

    public static TMXMapLoader getTMXMapLoader(AbilityTeleportSequence sequence) {
        return sequence.tmxMapLoader;
    }

    public static void setTMXMapLoader(AbilityTeleportSequence sequence, TMXMapLoader loader) {
        sequence.tmxMapLoader = loader;
    }

    public AbilityTeleportSequence(EMap_ID id, EvoCreoMain context)
    {
        // This overload only forwards, so every teleport runs the same setup and the same item
        // order.
        this(id, WORLD_TRIGGER, context);
    }

    public AbilityTeleportSequence(EMap_ID id, int triggerId, EvoCreoMain context)
    {
        this.mContext = context;
        this.playerSprite = context.mSceneManager.mWorldScene.getPlayerSprite();
        this.destinationMap = id;
        this.tmxMapLoader = context.mSceneManager.mWorldScene.getTMXMapLoader();
        this.triggerId = triggerId;
        this.mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);
        this.mContext.mSceneManager.mWorldScene.disableControl();
        timeLineHandler = new TeleportEndHandler(this, "AbilityTeleportSequence", false, context);
        // The order return, hide, switch map, show is the same for every teleport, because no
        // branch changes it.
        timeLineHandler.add(createReturnItem());
        timeLineHandler.add(createHideItem());
        timeLineHandler.add(createSwitchMapItem());
        timeLineHandler.add(createShowItem());
        timeLineHandler.start();
    }

    private TimeLineItem createSwitchMapItem()
    {
        return new TeleportSwitchMapItem(this);
    }

    private TimeLineItem createShowItem() {
        return new TeleportShowItem(this);
    }

    private TimeLineItem createHideItem() {
        return new TeleportHideItem(this);
    }

    private TimeLineItem createReturnItem() {
        return new TeleportReturnItem(this);
    }
}
