/*
 * Runs the door-exit cutscene for the player: the constructor freezes the player sprite, looks up
 * the door image for the exit tile, then adds four timeline items and starts the timeline at once.
 * The items are built here but defined elsewhere, so they reach this object's private state
 * through the static accessors, each of which takes the sequence as its argument. The door image
 * is shared, changeable state: it starts as the door-map entry for the exit tile, and items can
 * replace it through setDoorImage. The finish item is not part of the first timeline; it is only
 * handed out through getFinishItem.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import unnamed.ExitMapTimeline;
import unnamed.ExitMapSwitchItem;
import unnamed.DoorOpenItem;
import unnamed.DoorCloseItem;
import unnamed.ExitMapCutsceneItem;
import unnamed.EnterMapCutsceneItem;

public class ExitMapSequence {
    protected static final String TAG = "ExitMapSequence";
    protected static final String DOOR = "DOOR";
    private EvoCreoMain mContext;
    private TimeLineHandler timeLine;
    private TiledMapTileLayer.Cell mExitTile;
    private PlayerWorldSprite playerSprite;
    private AnimatedImage doorImage;
    protected static final int DOOR_FPS = 40;
    private TMXMapLoader mapLoader;

    // Accessors used by the sequence's timeline items.
    public static TimeLineHandler getTimeLine(ExitMapSequence sequence) {
        return sequence.timeLine;
    }

    public static TMXMapLoader getMapLoader(ExitMapSequence sequence) {
        return sequence.mapLoader;
    }

    public static TiledMapTileLayer.Cell getExitTile(ExitMapSequence sequence) {
        return sequence.mExitTile;
    }

    public static PlayerWorldSprite getPlayerSprite(ExitMapSequence sequence) {
        return sequence.playerSprite;
    }

    public static EvoCreoMain getContext(ExitMapSequence sequence) {
        return sequence.mContext;
    }

    public static void setDoorImage(ExitMapSequence sequence, AnimatedImage doorImage) {
        sequence.doorImage = doorImage;
    }

    public static AnimatedImage getDoorImage(ExitMapSequence sequence) {
        return sequence.doorImage;
    }

    public ExitMapSequence(TMXMapLoader map, TiledMapTileLayer.Cell exitTile, PlayerWorldSprite player, EvoCreoMain context) {
        mContext = context;
        playerSprite = player;
        mapLoader = map;
        mExitTile = exitTile;
        // The door map is keyed by the exit cell, so the door image is whatever the map loader
        // registered for that exact cell.
        doorImage = mapLoader.getDoorMap().get(mExitTile);

        // The player is taken out of encounters and its animation, queued actions and A* path are
        // all cleared before the timeline starts, so no earlier movement carries into the exit.
        player.setIsFreeForEncounter(false);
        player.stopAnimation(player.getDirection());
        player.clearActions();
        player.cancelAStarPath(false);
        timeLine = new ExitMapTimeline(this,TAG,false,context);
        timeLine.add(createMoveItem());
        timeLine.add(createPlayerItem());
        timeLine.add(createDoorItem());
        timeLine.add(createFadeOutItem());
        timeLine.start();
    }

    private TimeLineItem createFadeOutItem() {
        return new ExitMapSwitchItem(this);
    }

    private TimeLineItem createMoveItem() {
        return new DoorOpenItem(this);
    }

    private TimeLineItem createDoorItem() {
        return new DoorCloseItem(this);
    }

    private TimeLineItem createPlayerItem() {
        return new ExitMapCutsceneItem(this);
    }

    /**
     * Builds a new item on every call, so each caller gets its own instance.
     */
    public static TimeLineItem getFinishItem(ExitMapSequence sequence) {
        return sequence.createFinishItem();
    }

    private TimeLineItem createFinishItem() {
        return new EnterMapCutsceneItem(this);
    }
}
