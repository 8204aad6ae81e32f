/*
 * Runs a single save-query item and reports its outcome to a listener. The constructor disables
 * input, keeps the player sprite, queues the item and starts the timeline. The item reaches the
 * context and listener through the accessors and records its outcome with setSaveResult. onFinish
 * restores control and encounters, then calls the listener's onFinish when saveResult is true and
 * onAltProcedure otherwise.
 */
package dratalor.evocreo.cutscene;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import unnamed.SaveQueryItem;

public class SaveQueryCutscene extends TimeLineHandler {
    private OnStatusUpdateListener statusListener;
    private PlayerWorldSprite playerSprite;
    private EvoCreoMain mContext;
    /**
     * Starts false, so if no item calls setSaveResult, the listener receives onAltProcedure.
     */
    private boolean saveResult;

    protected TiledMapTileLayer.Cell mExitTile;

    // Accessors used by the timeline items of this cutscene
    public static EvoCreoMain getContext(SaveQueryCutscene cutscene) {
        return cutscene.mContext;
    }

    public static OnStatusUpdateListener getStatusListener(SaveQueryCutscene cutscene) {
        return cutscene.statusListener;
    }

    public static void setSaveResult(SaveQueryCutscene cutscene, boolean saveResult) {
        cutscene.saveResult = saveResult;
    }

    public SaveQueryCutscene(EvoCreoMain context, OnStatusUpdateListener listener) {
        super("SaveQueryCutscene", false, context);
        mContext = context;
        statusListener = listener;

        // Only input is disabled here; unlike the other cutscenes, the player is not halted and
        // encounters are not switched off.
        mContext.mSceneManager.mWorldScene.disableControl();
        playerSprite = context.mSceneManager.mWorldScene.getPlayerSprite();

        add(createSaveQueryItem());

        start();
    }

    @Override
    public void delete() {
        // Only the player reference is cleared. onFinish uses playerSprite, so it must run before
        // delete.
        playerSprite = null;
    }

    @Override
    public void onFinish() {
        mContext.mSceneManager.mWorldScene.enableControl();
        playerSprite.setIsFreeForEncounter(true);
        if (statusListener != null){
            if (saveResult) {
                statusListener.onFinish();
            }
            else {
                statusListener.onAltProcedure();
            }
        }
        deleteTimeline();
    }

    private TimeLineItem createSaveQueryItem() {
        return new SaveQueryItem(this);
    }

}
