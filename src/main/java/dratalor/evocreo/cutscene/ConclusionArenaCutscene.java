/*
 * Runs a short arena-conclusion cutscene on the world scene: the constructor freezes the player,
 * queues a dialogue item and then a return-query item on this timeline, and starts it. When the
 * timeline ends, onFinish gives control back, runs the arena conclusion only if the flag was set,
 * and deletes the timeline. The static accessors and the static walkPlayerFromTile give code
 * outside this class a way to read the context and sprite, set the flag and start the walk-off.
 * Control and state go from the queued items, through these hooks, back to onFinish.
 */
package dratalor.evocreo.cutscene;

import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.TMXMap.TileLocationUtil;

import java.util.ArrayList;

import unnamed.ConclusionDialogueItem;
import unnamed.ConclusionReturnQueryItem;
import unnamed.ConclusionStopSpriteListener;

public class ConclusionArenaCutscene extends TimeLineHandler
{
    private static final CharSequence CUTSCENE_NAME = "CONCLUSION";
    protected TiledMapTileLayer.Cell mExitTile;
    private EvoCreoMain mContext;
    private TMXMapLoader mTMXMapLoader;
    private PlayerWorldSprite mPlayerSprite;
    private ECutscene mCutscene;
    /**
     * False by default. It is only changed through the static setter and only read in onFinish.
     */
    private boolean mConcludeOnFinish;

    public static EvoCreoMain getContext (ConclusionArenaCutscene conclusionArenaCutscene)
    {
        return conclusionArenaCutscene.mContext;
    }

    public static PlayerWorldSprite getPlayerSprite (ConclusionArenaCutscene conclusionArenaCutscene)
    {
        return conclusionArenaCutscene.mPlayerSprite;
    }

    public static void setConcludeOnFinish (ConclusionArenaCutscene conclusionArenaCutscene, boolean b)
    {
        conclusionArenaCutscene.mConcludeOnFinish = b;
    }

    public static boolean isConcludeOnFinish (ConclusionArenaCutscene conclusionArenaCutscene)
    {
        return conclusionArenaCutscene.mConcludeOnFinish;
    }

    public ConclusionArenaCutscene (ECutscene cutscene, String npcName,
            EvoCreoMain context)
    {
        this (cutscene, npcName, null, context);
    }

    public ConclusionArenaCutscene (ECutscene cutscene, String npcName, String jsonFileName, EvoCreoMain context)
    {
        super ("ConclusionArenaCutscene",false, context);
        mContext = context;
        mCutscene = cutscene;
        mTMXMapLoader = mContext.mSceneManager.mWorldScene.getTMXMapLoader ();
        mPlayerSprite = mContext.mSceneManager.mWorldScene.getPlayerSprite ();
        // Input is disabled and encounters, actions, A* path and animation are stopped before any
        // item is queued. This keeps the player still during the dialogue. onFinish turns
        // encounters and control back on.
        mContext.mSceneManager.mWorldScene.disableControl ();
        mContext.mSceneManager.mWorldScene.getPlayerSprite ().setIsFreeForEncounter (false);
        mPlayerSprite.clearActions ();
        mPlayerSprite.cancelAStarPath (false);
        mPlayerSprite.stopAnimation (mPlayerSprite.getDirection ());

        // The dialogue item is added before the finish item, and start is called only after both
        // are queued.
        this.add (createDialogItem (npcName, mContext.mLanguageManager.getString ("NPC_ARENA_WT_RETURN_TEXT")));
        this.add (createFinishItem (npcName));

        this.start ();
    }

    @Override
    public void delete ()
    {
        this.mContext = null;
    }

    @Override
    public void onFinish ()
    {
        mContext.mSceneManager.mWorldScene.getPlayerSprite ().setIsFreeForEncounter (true);
        mContext.mSceneManager.mWorldScene.enableControl ();
        mPlayerSprite.setIsFreeForEncounter (true);
        // If nothing set the flag before the timeline ended, the arena is not concluded.
        if (mConcludeOnFinish)
            concludeArena ();
        // Deletion comes last, after control and encounters are back on.
        deleteTimeline ();
    }

    private TimeLineItem createFinishItem (String npcName)
    {
        return new ConclusionReturnQueryItem (this);
    }

    private TimeLineItem createDialogItem (String npcName, String text)
    {
        return new ConclusionDialogueItem (this, text, npcName);
    }

    /**
     * Static bridge that forwards to the private walk-off method.
     */
    public static void walkPlayerFromTile (ConclusionArenaCutscene conclusionArenaCutscene, boolean isAttack, PlayerWorldSprite playerSprite)
    {
        conclusionArenaCutscene.walkPlayerFromTile (isAttack, playerSprite);
    }

    private void walkPlayerFromTile (boolean isAttack, PlayerWorldSprite playerSprite)
    {
        // Collects the open tiles next to the sprite's location tile at index 2 of
        // getLocationTiles.
        ArrayList<TiledMapTileLayer.Cell> cellList = TileLocationUtil.getAllAvailableAdjacentTile (playerSprite.getLocationTiles () [2], mTMXMapLoader, mContext);
        ArrayList<TiledMapTileLayer.Cell> cutsceneTiles = mTMXMapLoader.getCutsceneTiles ();
        TiledMapTileLayer.Cell cell = null;
        // If several adjacent cutscene tiles list mCutscene, the last one in cellList order is
        // kept.
        for (TiledMapTileLayer.Cell item : cellList)
        {
            if (cutsceneTiles.contains (item))
            {
                ECutscene[] tileCutsceneID = mTMXMapLoader.getCutsceneID (item);
                for (ECutscene eCutscene: tileCutsceneID)
                    if (eCutscene.equals (mCutscene))
                        cell = item;
            }
        }

        // Reverses the direction the helper gives for the chosen tile. An attack reverses it once
        // more, so the walk then runs the other way.
        EDirections finalDirection = EDirections.getDirectionToNextTile (mTMXMapLoader.mCellLocation.get (cell), playerSprite).opposite ();
        if (isAttack)
            finalDirection = finalDirection.opposite ();

        // Offset that steps the player off the cutscene tile
        int x = 0,y = 0;
        // A vertical step is 20 units and a horizontal step is 32. For example, RIGHT from (100,
        // 50) targets (132, 50), and any other direction leaves the offset at zero.
        switch (finalDirection)
        {
            case UP:
                y = 20;
                break;
            case DOWN:
                y = -20;
                break;
            case LEFT:
                x = -32;
                break;
            case RIGHT:
                x = 32;
                break;
            default:
                break;
        }

        // Registers a two-point path from the sprite's current position to the offset position,
        // with positions cast to int. The stop listener is given this cutscene and the sprite.
        cutsceneUtil.registerPath (new int[][]{{(int) playerSprite.getX (), (int) playerSprite.getY ()},{(int) playerSprite.getX () + x,(int) playerSprite.getY () + y}}, playerSprite, mContext, new ConclusionStopSpriteListener (this, playerSprite));
    }

    private void concludeArena ()
    {
        cutsceneUtil.concludeArenaCutscene(mContext);
    }
}
