/*
 * Runs an NPC-driven teleport: the constructor freezes the player, queues an item that stops the
 * given NPC and a dialogue item holding the exit and return text, then starts them. goToMap is
 * public so a timeline item can start the switch to mapId, with a TeleportSetupListener bound to
 * this cutscene and to the handler it is given. Items reach the private loader and NPC through
 * static accessors, and they can replace either one through the setters. onFinish restores input
 * and encounters and clears the cutscene passed to the constructor.
 */
package dratalor.evocreo.cutscene.Custom;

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

import unnamed.TeleportStopNpcItem;
import unnamed.TeleportDialogueItem;
import unnamed.TeleportSetupListener;

public class TeleportCutscene extends TimeLineHandler
{
    protected static final String RETURN = "RETURN";
    private EvoCreoMain mContext;
    private ECutscene mCutscene;
    private TMXMapLoader mTMXMapLoader;
    private PlayerWorldSprite playerSprite;
    private NPCWorldSprite npcSprite;
    private EMap_ID mapId;

    protected TiledMapTileLayer.Cell mExitTile;

    // Accessors used by the timeline items
    public static EvoCreoMain getContext(TeleportCutscene cutscene)
    {
        return cutscene.mContext;
    }

    /**
     * Replaces the loader taken from the world scene at construction, so later getTMXMapLoader
     * calls return the new one.
     */
    public static void setTMXMapLoader(TeleportCutscene cutscene, TMXMapLoader mTMXMapLoader)
    {
        cutscene.mTMXMapLoader = mTMXMapLoader;
    }

    public static TMXMapLoader getTMXMapLoader(TeleportCutscene cutscene)
    {
        return cutscene.mTMXMapLoader;
    }

    public static PlayerWorldSprite getPlayerSprite(TeleportCutscene cutscene)
    {
        return cutscene.playerSprite;
    }

    public static void setNpcSprite(TeleportCutscene cutscene, NPCWorldSprite npcSprite)
    {
        cutscene.npcSprite = npcSprite;
    }

    public static NPCWorldSprite getNpcSprite(TeleportCutscene cutscene)
    {
        return cutscene.npcSprite;
    }


    public TeleportCutscene(ECutscene cutscene, NPCWorldSprite npc, String exit_string, String return_string, EMap_ID mapId, EvoCreoMain context)
    {
        super("TeleportCutscene", false, context);

        mContext = context;
        mCutscene = cutscene;
        mTMXMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
        this.mapId = mapId;
        npcSprite = npc;

        playerSprite = mContext.mSceneManager.mWorldScene.getPlayerSprite();
        // The player is stopped before input is disabled, so no queued move or path keeps running
        // during the cutscene.
        playerSprite.clearActions();
        playerSprite.cancelAStarPath(false);
        playerSprite.stopAnimation(playerSprite.getDirection());

        mContext.mSceneManager.mWorldScene.disableControl();
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);

        // Building Timeline
        this.add(createNpcItem(npc));
        // The NPC stop runs first, then the dialogue; see createTeleportItem for how the two
        // strings are ordered.
        this.add(createTeleportItem(exit_string, return_string));

        start();
    }


    @Override
    public void delete()
    {
        // Only mContext is cleared.
        mContext = null;
    }

    @Override
    public void onFinish()
    {
        // Unlike the Rouh scenes, the UI scene is not reset here; only encounters and input come
        // back before the cutscene is cleared.
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        mContext.mSceneManager.mWorldScene.enableControl();

        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);

        this.deleteTimeline();
    }

    private TimeLineItem createNpcItem(NPCWorldSprite npc)
    {
        TeleportStopNpcItem timeLineItem = new TeleportStopNpcItem(this, npc);
        return timeLineItem;
    }

    /**
     * The strings are handed on in reverse: TeleportDialogueItem takes the return text before the
     * exit text.
     */
    private TimeLineItem createTeleportItem(String exit_text, String return_text)
    {
        TeleportDialogueItem timeLineItem;
        timeLineItem = new TeleportDialogueItem(this, return_text, exit_text);
        return timeLineItem;
    }

    /**
     * Always targets the mapId fixed at construction. The caller chooses which handler the
     * listener receives alongside this cutscene.
     */
    public void goToMap(TimeLineHandler handler)
    {
        new TMXSwitchMapSequence(mapId, mContext, new TeleportSetupListener(this, handler));
    }
}
