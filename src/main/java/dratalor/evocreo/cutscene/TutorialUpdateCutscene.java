/*
 * Plays one tutorial-update item on the world map. The constructor halts the player, disables
 * input and encounters, queues a TutorialUpdateItem and starts the timeline. The item reaches the
 * context through getContext. onFinish undoes the lock-out, removes the cutscene via
 * ECutscene.removeTerminatedCutscenes and deletes the timeline.
 */
package dratalor.evocreo.cutscene;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import unnamed.TutorialUpdateItem;

public class TutorialUpdateCutscene extends TimeLineHandler {
    private TMXMapLoader mTMXMapLoader;
    private EvoCreoMain mContext;
    private PlayerWorldSprite playerSprite;

    protected TiledMapTileLayer.Cell mExitTile;
    private ECutscene mCutscene;

    public TutorialUpdateCutscene(ECutscene cutscene, EvoCreoMain context) {
        super("TutorialUpdateCutscene", false, context);
        mContext = context;
        mCutscene = cutscene;

        mTMXMapLoader = context.mSceneManager.mWorldScene.getTMXMapLoader();

        playerSprite = context.mSceneManager.mWorldScene.getPlayerSprite();
        // The player's actions and A* path are dropped and its animation stops in the current
        // facing. Control and encounters are switched off before the item is queued.
        playerSprite.clearActions();
        playerSprite.cancelAStarPath(false);
        playerSprite.stopAnimation(playerSprite.getDirection());

        mContext.mSceneManager.mWorldScene.disableControl();
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);

        add(createTutorialItem());
        start();
    }

    @Override
    public void delete() {
        // Only the context is cleared. onFinish dereferences mContext, so it has to run first.
        mContext = null;
    }

    @Override
    public void onFinish() {
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        mContext.mSceneManager.mWorldScene.enableControl();

        // Removes the ECutscene passed to the constructor, before the timeline is deleted.
        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);
        deleteTimeline();
    }

    public static EvoCreoMain getContext(TutorialUpdateCutscene o) {
        return o.mContext;
    }

    private TimeLineItem createTutorialItem() {
        return new TutorialUpdateItem(this);
    }
}
