/*
 * One world map installed in the world scene. The constructor starts unnamed.SceneLoadTask, which
 * builds the map loader and the NPC, item and creo loaders in the background, hands them to the
 * world scene and the player, adds everything to the stage and makes the world camera follow the
 * player; the listener gets onBackground when that is done and onFinish once the world scene has
 * control again. The player is the world scene's player sprite when the scene is constructed.
 * delete releases the map and its NPCs when the map is left.
 */
package dratalor.evocreo.TMXmap;

import dratalor.evocreo.NPC.NPCMapLoader;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.WorldScene;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import unnamed.SceneLoadTask;

public class TMXScene {
    private EvoCreoMain mContext;
    private EMap_ID mMapIndex;
    private WorldScene mWorldScene;
    private PlayerWorldSprite mPlayer;
    private TMXMapLoader mMapLoader;
    private NPCMapLoader mNPCLoader;

    public TMXScene(EMap_ID pMapIndex, EvoCreoMain pContext, OnStatusUpdateListener pListener) {
        mContext = pContext;
        mMapIndex = pMapIndex;
        mWorldScene = pContext.mSceneManager.mWorldScene;
        mPlayer = mWorldScene.getPlayerSprite();
        // The map file (and its tileset textures) loads here on the render thread, which holds the GL
        // context; SceneLoadTask then builds the map loader from it in the background.
        pMapIndex.loadMapFile(pContext);
        new SceneLoadTask(this, pContext, pListener, pContext);
    }

    /****************************************************
     * STATIC ACCESSORS (for SceneLoadTask)
     ****************************************************/
    public static EvoCreoMain getContext(TMXScene pScene) {
        return pScene.mContext;
    }

    public static EMap_ID getMapIndex(TMXScene pScene) {
        return pScene.mMapIndex;
    }

    public static WorldScene getWorldScene(TMXScene pScene) {
        return pScene.mWorldScene;
    }

    public static PlayerWorldSprite getPlayer(TMXScene pScene) {
        return pScene.mPlayer;
    }

    public static TMXMapLoader getMapLoader(TMXScene pScene) {
        return pScene.mMapLoader;
    }

    public static void setMapLoader(TMXScene pScene, TMXMapLoader pMapLoader) {
        pScene.mMapLoader = pMapLoader;
    }

    public static NPCMapLoader getNPCLoader(TMXScene pScene) {
        return pScene.mNPCLoader;
    }

    public static void setNPCLoader(TMXScene pScene, NPCMapLoader pNPCLoader) {
        pScene.mNPCLoader = pNPCLoader;
    }

    /****************************************************
     * CLASS METHODS
     ****************************************************/
    public TMXMapLoader getTMXMapLoader() {
        return mMapLoader;
    }

    /**
     * Deletes the NPCs and the map loader; a second call does nothing.
     */
    public void delete() {
        if (mNPCLoader != null) {
            mNPCLoader.delete();
            mNPCLoader = null;
        }
        if (mMapLoader != null) {
            mMapLoader.delete();
            mMapLoader = null;
        }
        mPlayer = null;
        mWorldScene = null;
        mContext = null;
    }
}
