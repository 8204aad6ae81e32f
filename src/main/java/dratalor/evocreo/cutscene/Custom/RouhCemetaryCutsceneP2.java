/*
 * Plays the second Rouh cemetery scene for the creo ID the caller passes in, which is kept as
 * creoId for the items. The constructor looks up the SQUIRIAN and SOLEAT sprites that
 * RouhCemetaryCutsceneP1 put in the creo ID map, sets both to rank 7, freezes the player and
 * queues a talk item, a query item and a recruit item. The items read creoId and both sprites
 * through the static accessors. onFinish saves both P2 cutscenes as seen, restores control and
 * unlocks an achievement.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.AchievementHelper;

import unnamed.CreoRecruitProcedure;
import unnamed.RouhCemeteryNpcTalk;
import unnamed.QueryTextItem;

public class RouhCemetaryCutsceneP2 extends TimeLineHandler
{
    private EvoCreoMain mContext;
    private TMXMapLoader mTMXMapLoader;
    private WorldScene worldScene;
    private PlayerWorldSprite playerSprite;
    private CreoWorldSprite squirianSprite;
    private CreoWorldSprite soleatSprite;
    private ECreo_ID creoId;


    protected TiledMapTileLayer.Cell mExitTile;

    // Accessors used by the timeline items
    public static EvoCreoMain getContext(RouhCemetaryCutsceneP2 cutscene)
    {
        return cutscene.mContext;
    }

    public static TMXMapLoader getTMXMapLoader(RouhCemetaryCutsceneP2 cutscene)
    {
        return cutscene.mTMXMapLoader;
    }

    public static PlayerWorldSprite getPlayerSprite(RouhCemetaryCutsceneP2 cutscene)
    {
        return cutscene.playerSprite;
    }

    public static WorldScene getWorldScene(RouhCemetaryCutsceneP2 cutscene)
    {
        return cutscene.worldScene;
    }

    /**
     * Nothing in this class reads creoId; it is kept only so the items can get it here.
     */
    public static ECreo_ID getCreoId(RouhCemetaryCutsceneP2 cutscene)
    {
        return cutscene.creoId;
    }

    public static CreoWorldSprite getSquirianSprite(RouhCemetaryCutsceneP2 cutscene)
    {
        return cutscene.squirianSprite;
    }

    public static CreoWorldSprite getSoleatSprite(RouhCemetaryCutsceneP2 cutscene)
    {
        return cutscene.soleatSprite;
    }


    public RouhCemetaryCutsceneP2(ECreo_ID creoID,EvoCreoMain context)
    {
        super("RouhCemetaryCutsceneP2",false,context);
        mContext = context;
        creoId = creoID;

        mTMXMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
        this.worldScene = mContext.mSceneManager.mWorldScene;
        playerSprite = mContext.mSceneManager.mWorldScene.getPlayerSprite();
        // The casts assume P1 has already registered both sprites under these IDs. If either
        // lookup yields null, the setRank calls below fail before any item is added.
        squirianSprite = (CreoWorldSprite)worldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.SQUIRIAN);
        soleatSprite = (CreoWorldSprite)worldScene.getCreoMapLoader().getCreoIDMap().get(ECreo_ID.SOLEAT);

        mContext.mSceneManager.mWorldScene.disableControl();
        // Both creos get rank 7 whichever one creoId names.
        squirianSprite.getCreo().setRank(7);
        soleatSprite.getCreo().setRank(7);

        playerSprite.setIsFreeForEncounter(false);
        playerSprite.clearActions();
        playerSprite.cancelAStarPath(false);
        playerSprite.stopAnimation(playerSprite.getDirection());

        // Building Timeline
        this.add(createStartItem());
        // The order is talk, then the query text, then the recruit step. start() runs only after
        // all three are added.
        this.add(createMiddleItem());
        this.add(createEndItem());
        start();
    }

    @Override
    public void delete()
    {
        // Clears the loader, scene and player references; mContext and both creo sprites stay set.
        mTMXMapLoader = null;
        worldScene = null;
        playerSprite = null;
    }

    @Override
    public void onFinish()
    {
        // Both tags are saved, not just the one matching creoId, so the two sprites' P2 cutscenes
        // are marked done together and each is then passed to removeTerminatedCutscenes.
        mContext.mSaveManager.CUTSCENE.add(ECutscene.ROUH_CEMETERY_SQURIAN_P2);
        mContext.mSaveManager.CUTSCENE.add(ECutscene.ROUH_CEMETERY_SOLEAT_P2);
        ECutscene.removeTerminatedCutscenes(ECutscene.ROUH_CEMETERY_SQURIAN_P2, mContext);
        ECutscene.removeTerminatedCutscenes(ECutscene.ROUH_CEMETERY_SOLEAT_P2, mContext);
        // The player is fetched through the scene manager rather than from the field, which delete
        // sets to null.
        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
        mContext.mSceneManager.mWorldScene.enableControl();
        AchievementHelper.unlockAchievement("ACHIEVEMENT_ID_PLACEHOLDER", mContext);

        // deleteTimeline comes last, after every use of mContext.
        this.deleteTimeline();
    }

    private TimeLineItem createStartItem()
    {
        RouhCemeteryNpcTalk timeLineItem = new RouhCemeteryNpcTalk(this);
        return timeLineItem;
    }

    private TimeLineItem createMiddleItem()
    {
        QueryTextItem timeLineItem;
        timeLineItem = new QueryTextItem(this);
        return timeLineItem;
    }

    private TimeLineItem createEndItem()
    {
        CreoRecruitProcedure timeLineItem;
        timeLineItem = new CreoRecruitProcedure(this);
        return timeLineItem;
    }
}
