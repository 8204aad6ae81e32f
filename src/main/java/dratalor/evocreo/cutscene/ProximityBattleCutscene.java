/*
 * Runs a fixed battle cutscene for an approaching NPC as a timeline. The constructor freezes the
 * player in the same way as GeneralInteractCutscene and queues items in a set order, then starts
 * the timeline. When it finishes, onFinish gives control back and removes the cutscene. Unlike the
 * general cutscene, it has no listener, no text stage and no partner NPC.
 */
package dratalor.evocreo.cutscene;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.CutScene.ECutsceneMidType;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import unnamed.NpcApproachPlayerItem;
import unnamed.ProximityDialogueItem;
import unnamed.BattleLoadItem;
import unnamed.ProximitySecondDialogueItem;
import unnamed.NpcFadeOutItem;

public class ProximityBattleCutscene extends TimeLineHandler {
    protected TiledMapTileLayer.Cell mExitTile;
    private EvoCreoMain mContext;
    private ECutscene mCutscene;
    private TMXMapLoader mTMXMapLoader;
    private WorldScene worldScene;
    private PlayerWorldSprite playerSprite;

    // Accessors used by the timeline items
    public static EvoCreoMain getContext(ProximityBattleCutscene cutscene) {
        return cutscene.mContext;
    }

    public static TMXMapLoader getTMXMapLoader(ProximityBattleCutscene cutscene) {
        return cutscene.mTMXMapLoader;
    }

    public static PlayerWorldSprite getPlayerSprite(ProximityBattleCutscene cutscene) {
        return cutscene.playerSprite;
    }

    public static ECutscene getCutscene(ProximityBattleCutscene cutscene) {
        return cutscene.mCutscene;
    }

    public static WorldScene getWorldScene(ProximityBattleCutscene cutscene) {
        return cutscene.worldScene;
    }

    /**
     * Items are always queued in this order: wait, look, the optional battle item, the post-battle
     * item, and an optional finish item.
     */
    public ProximityBattleCutscene(ECutscene cutscenes, NPC npc, ECutsceneMidType exclaimPlayerItem, boolean inclued, EvoCreoMain context) {
        super("ProximityBattleCutscene", false, context);
        mContext = context;
        mCutscene = cutscenes;
        mTMXMapLoader = context.mSceneManager.mWorldScene.getTMXMapLoader();
        worldScene = mContext.mSceneManager.mWorldScene;
        playerSprite = context.mSceneManager.mWorldScene.getPlayerSprite();
        mContext.mSceneManager.mWorldScene.disableControl();
        playerSprite.setIsFreeForEncounter(false);
        playerSprite.clearActions();
        playerSprite.cancelAStarPath(false);
        playerSprite.stopAnimation(playerSprite.getDirection());
        add(createNpcWaitItem(npc));
        add(createNpcLookItem(npc));
        // Only BATTLE prepares the battle assets and adds the battle item; every other mid type
        // goes straight from the look item to the post-battle item.
        switch (exclaimPlayerItem){
            case BATTLE: {
                mContext.mSceneManager.mBattleScene.prepareAssets();
                add(createBattleItem(npc));
                break;
            }
        }
        add(createPostBattleItem(npc));
        // The finish item is queued only when inclued is true.
        if(inclued) {
            add(createFinishItem(npc));
        }
        EvoCreoMain.trace();
        start();
    }

    @Override
    public void delete() {
        // Clears only the context, which onFinish dereferences, so onFinish must run before this.
        mContext = null;
    }

    @Override
    public void onFinish() {
        // The same restore steps as in GeneralInteractCutscene, written inline, followed by
        // removal of the cutscene and deletion of the timeline.
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
        mContext.mSceneManager.mWorldScene.enableControl();

        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);

        deleteTimeline();
    }

    private TimeLineItem createNpcWaitItem(NPC npc) {
        return new NpcApproachPlayerItem(this, npc);
    }

    private TimeLineItem createNpcLookItem(NPC npc) {
        return new ProximityDialogueItem(this, npc);
    }

    private TimeLineItem createBattleItem(NPC npc) {
        return new BattleLoadItem(this, npc);
    }

    private TimeLineItem createPostBattleItem(NPC npc) {
        return new ProximitySecondDialogueItem(this, npc);
    }

    private TimeLineItem createFinishItem(NPC npc) {
        return new NpcFadeOutItem(this, npc);
    }
}
