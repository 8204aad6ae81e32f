/*
 * Moves the player to another map. The constructor halts the player, blocks input and encounters,
 * queues an EmptyTeleportItem and then a dialogue item given both switch-tile positions, and
 * starts the timeline. goToMap builds a TMXSwitchMapSequence to the stored target map with a
 * TeleportStartListener holding this cutscene and the caller's handler. Items and the listener
 * share state through the static accessors; setTmxMapLoader can replace the loader captured at
 * construction. onFinish restores encounters and control, removes the cutscene through ECutscene
 * and deletes the timeline.
 */
package dratalor.evocreo.cutscene;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import unnamed.EmptyTeleportItem;
import unnamed.TeleportDialogueItem2;
import unnamed.TeleportStartListener;

public class TeleportCutscene extends TimeLineHandler {
    protected static final String RETURN = "RETURN";
    private TMXMapLoader mTMXMapLoader;
    private EvoCreoMain mContext;
    private PlayerWorldSprite playerSprite;
    private NPCWorldSprite npcSprite;
    /**
     * Set once in the constructor and read only by goToMap.
     */
    private EMap_ID targetMap;

    protected TiledMapTileLayer.Cell mExitTile;
    private ECutscene mCutscene;

    public TeleportCutscene(ECutscene cutscene, NPCWorldSprite sprite, String newSwitchScreenTilePos, String returnSwitchScreenTilePos, EMap_ID nextMap, EvoCreoMain context) {
        super("TeleportCutscene", false, context);
        mContext = context;
        mCutscene = cutscene;
        mTMXMapLoader = context.mSceneManager.mWorldScene.getTMXMapLoader();
        targetMap = nextMap;
        // Kept so that items can fetch it through getNpcSprite.
        npcSprite = sprite;

        playerSprite = context.mSceneManager.mWorldScene.getPlayerSprite();
        // Pending actions, the A* path and the walk animation are all stopped before input and
        // encounters are turned off and the items are queued.
        playerSprite.clearActions();
        playerSprite.cancelAStarPath(false);
        playerSprite.stopAnimation(playerSprite.getDirection());

        mContext.mSceneManager.mWorldScene.disableControl();
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);

        add(createNpcItem(npcSprite));
        // The dialogue item takes the positions in the other order: return position first, new
        // position second.
        add(createTransitionItem(newSwitchScreenTilePos, returnSwitchScreenTilePos));

        start();
    }

    @Override
    public void delete() {
        // Only the context is cleared. onFinish and goToMap both dereference mContext, so they
        // must run before delete.
        mContext = null;
    }

    @Override
    public void onFinish() {
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        mContext.mSceneManager.mWorldScene.enableControl();
        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);
        deleteTimeline();
    }

    /**
     * Replaces the loader captured in the constructor, so later getTmxMapLoader calls return the
     * new one.
     */
    public static void setTmxMapLoader(TeleportCutscene cutscene, TMXMapLoader tmxMapLoader) {
        cutscene.mTMXMapLoader = tmxMapLoader;
    }

    public static EvoCreoMain getContext(TeleportCutscene cutscene) {
        return cutscene.mContext;
    }

    public static TMXMapLoader getTmxMapLoader(TeleportCutscene cutscene) {
        return cutscene.mTMXMapLoader;
    }

    public static PlayerWorldSprite getPlayerSprite(TeleportCutscene cutscene) {
        return cutscene.playerSprite;
    }

    public static NPCWorldSprite getNpcSprite(TeleportCutscene cutscene) {
        return cutscene.npcSprite;
    }

    private TimeLineItem createNpcItem(NPCWorldSprite sprite) {
        return new EmptyTeleportItem(this);
    }

    private TimeLineItem createTransitionItem(String newTilePos, String returnTilePos) {
        return new TeleportDialogueItem2(this, returnTilePos, newTilePos);
    }

    /**
     * Teleports the player to another map
     */
    public void goToMap(TimeLineHandler handler) {
        // The sequence object is not stored. Only the TeleportStartListener links it back to this
        // cutscene and to the handler passed in.
        new TMXSwitchMapSequence(targetMap, mContext, new TeleportStartListener(this, handler));
    }
}
