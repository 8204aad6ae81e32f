/*
 * Shows an info interaction: the constructor stores the context and the tile cell, then starts a
 * two-item timeline. One item is given the sprite and the other takes only the sequence. Unlike
 * the item and heal sequences, it does not disable world control. The sprite is passed straight to
 * its item and not stored, so only the cell and the context can be reached later through the
 * static accessors.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.OverWorldSprite;

import unnamed.InfoInteractTimeline;
import unnamed.InfoInteractStopSpriteItem;
import unnamed.InfoInteractDialogueItem;

public class InfoInteractSequence {
    protected static final String TAG = "InfoInteractSequence";
    private EvoCreoMain mContext;
    private TimeLineHandler timeLine;
    private TiledMapTileLayer.Cell exitTile;

    // Accessors used by the sequence's timeline items.
    public static TimeLineHandler getTimeLine(InfoInteractSequence sequence) {
        return sequence.timeLine;
    }

    public static EvoCreoMain getContext(InfoInteractSequence sequence) {
        return sequence.mContext;
    }

    public static TiledMapTileLayer.Cell getExitTile(InfoInteractSequence sequence) {
        return sequence.exitTile;
    }

    public InfoInteractSequence(OverWorldSprite sprite,TiledMapTileLayer.Cell exitTile, EvoCreoMain context) {
        mContext = context;
        // The cell is kept only for the items; nothing in this class reads it.
        this.exitTile = exitTile;
        timeLine = new InfoInteractTimeline(this,TAG,false,context);
        timeLine.add(createSpriteItem(sprite));
        timeLine.add(createEndItem());
        timeLine.start();
    }

    private TimeLineItem createSpriteItem(OverWorldSprite sprite) {
        return new InfoInteractStopSpriteItem(this,sprite);
    }

    private TimeLineItem createEndItem() {
        return new InfoInteractDialogueItem(this);
    }
}
