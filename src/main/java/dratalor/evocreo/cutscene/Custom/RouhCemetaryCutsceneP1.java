/*
 * Plays the first Rouh cemetery scene: the constructor freezes the player, spawns SOLEAT and
 * SQUIRIAN world sprites, queues five timeline items and starts them right away. The items reach
 * this object's private state only through the static accessors, each of which takes the cutscene
 * as its argument. Both creo sprites are stored in the world scene's creo ID map and tagged with
 * the P2 cutscenes, and RouhCemetaryCutsceneP2 later fetches them from that map. onFinish gives
 * control back and takes ROUH_LINK out of the saved key items.
 */
package dratalor.evocreo.cutscene.Custom;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.OverWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import unnamed.RouhCreoRepositionItem;
import unnamed.RouhExclaimItem;
import unnamed.RouhTombDialogueItem;
import unnamed.CutsceneSpriteSpawnItem;

public class RouhCemetaryCutsceneP1 extends TimeLineHandler
{
    protected static final String TOMB_NAME = "TOMB";

    private EvoCreoMain mContext;
    private ECutscene mCutscene;
    private TMXMapLoader mTMXMapLoader;
    private WorldScene worldScene;
    private PlayerWorldSprite playerSprite;
    private CreoWorldSprite soleatSprite;
    private CreoWorldSprite squirianSprite;

    protected TiledMapTileLayer.Cell mExitTile;

    // Accessors used by the timeline items
    public static EvoCreoMain getContext(RouhCemetaryCutsceneP1 cutscene)
    {
        return cutscene.mContext;
    }

    public static TMXMapLoader getTMXMapLoader(RouhCemetaryCutsceneP1 cutscene)
    {
        return cutscene.mTMXMapLoader;
    }

    public static PlayerWorldSprite getPlayerSprite(RouhCemetaryCutsceneP1 cutscene)
    {
        return cutscene.playerSprite;
    }

    public static WorldScene getWorldScene(RouhCemetaryCutsceneP1 cutscene)
    {
        return cutscene.worldScene;
    }


    public RouhCemetaryCutsceneP1(EvoCreoMain context)
    {
        super("RouhCemetaryCutsceneP1",false,context);

        mContext = context;
        mCutscene = ECutscene.ROUH_CEMETERY_P1;

        mTMXMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader();
        this.worldScene = mContext.mSceneManager.mWorldScene;
        playerSprite = mContext.mSceneManager.mWorldScene.getPlayerSprite();

        soleatSprite = new CreoWorldSprite(new Creo(ECreo_ID.SOLEAT,5,false,context), null, context);
        squirianSprite = new CreoWorldSprite(new Creo(ECreo_ID.SQUIRIAN,5,false,context), null, context);
        // Each sprite draws its own animation value from nextFloat() + 0.45f, so it lies in [0.45,
        // 1.45). For example, a draw of 0.3 gives 0.75, so the two sprites usually get different
        // values.
        soleatSprite.animateSprite(EDirections.DOWN, EvoCreoMain.mRandom.nextFloat() + 0.45f, -1);
        squirianSprite.animateSprite(EDirections.DOWN, EvoCreoMain.mRandom.nextFloat() + 0.45f, -1);
        // These tags link each sprite to its P2 cutscene, and P2's onFinish saves both tags as
        // done together.
        squirianSprite.setCutscene(ECutscene.ROUH_CEMETERY_SQURIAN_P2);
        soleatSprite.setCutscene(ECutscene.ROUH_CEMETERY_SOLEAT_P2);

        // Each sprite is keyed by its own creo ID. P2's constructor reads this map with
        // ECreo_ID.SQUIRIAN and ECreo_ID.SOLEAT and casts the result, so this registration has to
        // happen before P2 is built.
        worldScene.getCreoMapLoader().getCreoIDMap().put(soleatSprite.getCreoID(),soleatSprite);
        worldScene.getCreoMapLoader().getCreoIDMap().put(squirianSprite.getCreoID(),squirianSprite);

        // Input and encounters stay off until restorePlayerControl runs from onFinish.
        mContext.mSceneManager.mWorldScene.disableControl();
        playerSprite.setIsFreeForEncounter(false);

        // Clearing actions, cancelling any A* path and stopping the walk cycle leave the player
        // standing still with the same facing, so the first item starts from a known pose.
        playerSprite.clearActions();
        playerSprite.cancelAStarPath(false);
        playerSprite.stopAnimation(playerSprite.getDirection());

        // mRouhComplete is made visible before any item has run.
        mTMXMapLoader.mRouhComplete.setVisible(true);

        // Building Timeline
        this.add(createWalkItem(playerSprite,EDirections.UP));
        // Items are added in play order: the exclaim step facing UP, the reposition step, SOLEAT
        // to tile 21,13, SQUIRIAN to 19,13, then the tomb dialogue. start() is called only after
        // all five are queued.
        this.add(createIntroItem());
        this.add(createMoveCreoItem(soleatSprite,21,13));
        this.add(createMoveCreoItem(squirianSprite,19,13));
        this.add(createFinalItem());

        start();
    }

    @Override
    public void delete()
    {
        // Only mContext is cleared; the sprite and loader references stay set.
        mContext = null;
    }

    @Override
    public void onFinish()
    {
        // Control is restored first, and deleteTimeline comes last because every step before it
        // still goes through mContext.
        restorePlayerControl();

        ECutscene.removeTerminatedCutscenes(mCutscene, mContext);
        mContext.mSceneManager.mWorldOptionScene.updateMenuButtons();
        // ROUH_LINK leaves the saved key items only once the whole timeline has finished.
        mContext.mSaveManager.KEY_ITEMS.remove(EItem_ID.ROUH_LINK);
        this.deleteTimeline();
    }

    private void restorePlayerControl()
    {
        playerSprite.setIsFreeForEncounter(true);
        mContext.mSceneManager.mWorldScene.getUIController().resetUIScene();
        mContext.mSceneManager.mWorldScene.enableControl();
    }

    private TimeLineItem createIntroItem()
    {
        RouhCreoRepositionItem timeLineItem = new RouhCreoRepositionItem(this);
        return timeLineItem;
    }

    /**
     * The parameter shadows the playerSprite field, so any overworld sprite can be given the
     * exclaim step.
     */
    private TimeLineItem createWalkItem(OverWorldSprite playerSprite, EDirections direction)
    {
        RouhExclaimItem timeLineItem;
        timeLineItem = new RouhExclaimItem(this,playerSprite,direction);
        return timeLineItem;
    }

    private TimeLineItem createFinalItem()
    {
        RouhTombDialogueItem timeLineItem = new RouhTombDialogueItem(this);
        return timeLineItem;
    }

    /**
     * The sprite and its target tile are handed to the spawn item unchanged, with this cutscene as
     * owner.
     */
    private TimeLineItem createMoveCreoItem(CreoWorldSprite creoWorldSprite, int destX, int destY)
    {
        CutsceneSpriteSpawnItem timeLineItem = new CutsceneSpriteSpawnItem(this,creoWorldSprite,destX, destY);
        return timeLineItem;
    }

}
