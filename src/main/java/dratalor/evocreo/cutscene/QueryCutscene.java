/*
 * Runs a short scripted exchange on the world map. The constructor stops the player, finds the NPC
 * on the world scene's target tile, queues a dialogue item and then a text item, and starts the
 * timeline right away. Both items receive this cutscene and read its context, player, NPC and
 * query id through the static accessors. When the timeline ends, onFinish gives input back,
 * notifies the optional listener and deletes the timeline.
 */
package dratalor.evocreo.cutscene;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import java.util.List;

import unnamed.QueryDialogueItem;
import unnamed.QueryTextItem2;

public class QueryCutscene extends TimeLineHandler{
    private OnStatusUpdateListener statusListener;
    private ECutscene mCutscene;

    protected TiledMapTileLayer.Cell mExitTile;

    private PlayerWorldSprite playerSprite;
    private NPCWorldSprite npcSprite;
    private TMXMapLoader mTMXMapLoader;
    private EvoCreoMain mContext;
    private WorldScene worldScene;
    /**
     * Passed through unchanged from the caller; only the timeline items read it, through
     * getQueryId.
     */
    private int queryId;

    // Accessors used by the timeline items of this cutscene
    public static EvoCreoMain getContext(QueryCutscene cutscene) {
        return cutscene.mContext;
    }

    public static PlayerWorldSprite getPlayerSprite(QueryCutscene cutscene) {
        return cutscene.playerSprite;
    }

    public static int getQueryId(QueryCutscene cutscene) {
        return cutscene.queryId;
    }

    public static NPCWorldSprite getNpcSprite(QueryCutscene cutscene) {
        return cutscene.npcSprite;
    }

    public QueryCutscene(int queryId, ECutscene cutscene, EvoCreoMain context, OnStatusUpdateListener listener) {
        super("QueryCutscene", false, context);
        mContext = context;
        this.queryId = queryId;
        mTMXMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
        worldScene = mContext.mSceneManager.mWorldScene;
        statusListener = listener;
        mCutscene = cutscene;

        playerSprite = context.mSceneManager.mWorldScene.getPlayerSprite();

        // Picks the NPC whose first location tile equals the scene's target tile. The loop never
        // breaks, so if several NPCs match, the last one wins. If none match, npcSprite stays null
        // and getNpcSprite returns null.
        List<NPCWorldSprite> npcList = worldScene.getNPCMapLoader().getNPCSprites();
        int size = npcList.size();
        for (int i = 0; i < size; i++) {
            if (npcList.get(i).getLocationTiles()[0].equals(worldScene.getTargetTile())) {
                npcSprite = npcList.get(i);
            }
        }

        // Input is switched off and the player is halted before any item is queued. Halting means
        // clearing actions, cancelling the A* path and stopping the animation in its current
        // facing. This way the dialogue starts with the player standing still.
        mContext.mSceneManager.mWorldScene.disableControl();
        playerSprite.setIsFreeForEncounter(false);

        playerSprite.clearActions();
        playerSprite.cancelAStarPath(false);
        playerSprite.stopAnimation(playerSprite.getDirection());

        // The dialogue item is added before the text item, and start() comes only after both are
        // queued.
        add(createQueryDialogueItem());
        add(createQueryTextItem());

        start();
    }

    @Override
    public void delete() {
        // Drops the map loader, world scene and player references but keeps mContext, which
        // onFinish still dereferences.
        mTMXMapLoader = null;
        worldScene = null;
        playerSprite = null;
    }

    @Override
    public void onFinish() {
        mContext.mSceneManager.mWorldScene.enableControl();
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);

        // The listener is optional; when it is null, only control and encounters are restored.
        if (statusListener != null) {
            statusListener.onFinish();
        }
        deleteTimeline();
    }

    private TimeLineItem createQueryDialogueItem() {
        return new QueryDialogueItem(this);
    }

    private TimeLineItem createQueryTextItem() {
        return new QueryTextItem2(this);
    }

}
