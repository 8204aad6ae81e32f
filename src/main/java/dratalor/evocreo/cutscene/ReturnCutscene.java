/*
 * Sends the player back with a message. The constructor halts the player and blocks input and
 * encounters. It then queues a dialogue item holding the optional message and the target level
 * name, followed by a step-back item for the player, and starts the timeline. The items reach the
 * context and the map loader through the static accessors. On finish, encounters and control are
 * restored, this cutscene's ECutscene entry is removed and the timeline is deleted.
 */
package dratalor.evocreo.cutscene;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import unnamed.ReturnDialogueItem;
import unnamed.PlayerStepBackItem;

public class ReturnCutscene extends TimeLineHandler {
    protected static final String RETURN = "RETURN";
    private TMXMapLoader mTMXMapLoader;
    private EvoCreoMain mContext;
    private PlayerWorldSprite playerSprite;

    protected TiledMapTileLayer.Cell mExitTile;
    private ECutscene mCutscene;

    // Accessors used by the timeline items of this cutscene
    public static EvoCreoMain getContext(ReturnCutscene cutscene) {
        return cutscene.mContext;
    }

    public static TMXMapLoader getTmxMapLoader(ReturnCutscene cutscene) {
        return cutscene.mTMXMapLoader;
    }

    public ReturnCutscene(ECutscene mCutscene, String targetLevelName, EvoCreoMain context) {
        // Form without a message; the null message goes straight to the dialogue item.
        this(mCutscene, targetLevelName, null, context);
    }


    public ReturnCutscene(ECutscene cutscene, String targetLevelName, String message, EvoCreoMain context) {
        super("ReturnCutscene", false, context);
        mContext = context;
        mCutscene = cutscene;

        mTMXMapLoader = context.mSceneManager.mWorldScene.getTMXMapLoader();

        playerSprite = context.mSceneManager.mWorldScene.getPlayerSprite();
        // The player's pending actions and A* path are dropped and its animation stops in the
        // current facing. Input and encounters are switched off before either item is queued.
        playerSprite.clearActions();
        playerSprite.cancelAStarPath(false);
        playerSprite.stopAnimation(playerSprite.getDirection());

        mContext.mSceneManager.mWorldScene.disableControl();
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);

        // The dialogue item runs ahead of the step-back item; start() only follows once both are
        // added.
        add(createMapItem(targetLevelName, message));
        add(createPlayerItem(playerSprite));
        start();
    }

    @Override
    public void delete() {
        // Only the context is cleared. onFinish dereferences mContext, so onFinish has to run
        // before delete.
        mContext = null;
    }

    @Override
    public void onFinish() {
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        mContext.mSceneManager.mWorldScene.enableControl();

        // Uses the ECutscene value given to the constructor, before the timeline is torn down.
        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);
        deleteTimeline();
    }

    private TimeLineItem createMapItem(String targetLevelName, String message) {
        return new ReturnDialogueItem(this, message, targetLevelName);
    }

    private TimeLineItem createPlayerItem(PlayerWorldSprite playerSprite) {
        return new PlayerStepBackItem(this, playerSprite);
    }

}
