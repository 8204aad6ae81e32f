/*
 * Loads a TMX map scene in two phases. inBackground builds the map loader for the scene's map
 * index, then the NPC, item and creo loaders. It wires these into the world scene and the player,
 * generates the A* path map, attaches all actors and makes the world camera chase the player.
 * onFinish then re-enables world control, refreshes the map's z-order and sets the player's
 * traversal method from the tile the player stands on. The listener, if given, receives
 * onBackground at the end of the first phase and onFinish during the second.
 */
package unnamed;

import com.badlogic.gdx.maps.tiled.TiledMap;

import dratalor.evocreo.NPC.NPCMapLoader;
import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.TMXmap.TMXScene;
import dratalor.evocreo.creo.CreoMapLoader;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.items.ItemMapLoader;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.path.astar.AstarPathMap;
import dratalor.evocreo.util.AsyncTask.LoadInBackground;

public class SceneLoadTask extends LoadInBackground {
    private final OnStatusUpdateListener listener;
    final TMXScene scene;
    private final EvoCreoMain main;
    private CreoMapLoader creoLoader;
    private ItemMapLoader itemLoader;

    public SceneLoadTask(TMXScene scene, EvoCreoMain main, OnStatusUpdateListener listener, EvoCreoMain game) {
        super(main);
        this.scene = scene;
        this.listener = listener;
        this.main = game;
    }

    @Override
    public void onFinish() {
        TMXScene.getContext(this.scene).mSceneManager.mWorldScene.enableControl();
        // The z-order is refreshed only after inBackground has added the player and sprites to
        // mTMXMap.
        TMXScene.getMapLoader(this.scene).mTMXMap.updateZIndex();

        if (this.listener != null) {
            this.listener.onFinish();
        }


        // Index 2 of getLocationTiles is the same tile that inBackground set as the world scene's
        // target cell; that tile's location type picks the traversal method passed with true.
        TMXScene.getPlayer(this.scene).setTraversalMethod(TMXScene.getMapLoader(this.scene).getLocationType(TMXScene.getPlayer(this.scene).getLocationTiles()[2]), true);


    }

    @Override
    public void inBackground() {
        // Every step below reads the map loader back from the scene, so it must be stored first.
        TMXScene.setMapLoader(this.scene, new TMXMapLoader(TMXScene.getMapIndex(this.scene), TMXScene.getContext(this.scene)));


        TiledMap tiledMap = TMXScene.getMapLoader(this.scene).getTMXMap();

        TMXScene.getWorldScene(this.scene).setTMXMapLoader(TMXScene.getMapLoader(this.scene));
        // These are cleared while the new loaders are wired; the target cell is set again from the
        // player's tile once the player has its new handlers.
        TMXScene.getWorldScene(this.scene).setTargetCell(null);
        TMXScene.getPlayer(this.scene).setNextTile(null);


        TMXScene.setNPCLoader(this.scene, new NPCMapLoader(TMXScene.getMapLoader(this.scene), TMXScene.getPlayer(this.scene), this.main));

        TMXScene.getNPCLoader(this.scene).loadNPCs();

        TMXScene.getWorldScene(this.scene).setNPCLoader(TMXScene.getNPCLoader(this.scene));

        this.itemLoader = new ItemMapLoader(TMXScene.getMapLoader(this.scene), this.main);
        this.itemLoader.load();
        TMXScene.getWorldScene(this.scene).setItemLoader(this.itemLoader);


        this.creoLoader = new CreoMapLoader(TMXScene.getMapLoader(this.scene), this.main);
        this.creoLoader.load();
        TMXScene.getWorldScene(this.scene).setCreoLoader(this.creoLoader);


        TMXScene.getPlayer(this.scene).setTMXMapLoader(TMXScene.getMapLoader(this.scene));
        TMXScene.getPlayer(this.scene).setPathHandler(TMXScene.getMapLoader(this.scene));
        TMXScene.getPlayer(this.scene).setGrassHandler(TMXScene.getMapLoader(this.scene));
        TMXScene.getPlayer(this.scene).setInteractHandler(TMXScene.getNPCLoader(this.scene), TMXScene.getMapLoader(this.scene));

        TMXScene.getWorldScene(this.scene).setTargetCell(TMXScene.getPlayer(this.scene).getLocationTiles()[2]);
        // The path map takes the NPC sprites, so it can only be built after loadNPCs; player and
        // NPC A* are then enabled from this same map.
        TMXScene.getWorldScene(this.scene).setAstarPathMap(new AstarPathMap(TMXScene.getMapLoader(this.scene), TMXScene.getNPCLoader(this.scene).getNPCSprites(), this.main).generatePathMap());







        TMXScene.getPlayer(this.scene).enableAStarPath(TMXScene.getWorldScene(this.scene).getAStarPathMap(), TMXScene.getMapLoader(this.scene), 12);
        TMXScene.getNPCLoader(this.scene).enableAstar(TMXScene.getWorldScene(this.scene).getAStarPathMap(), TMXScene.getMapLoader(this.scene));

        // The map actor joins the stage before the sprites are attached and before the player is
        // added to it.
        TMXScene.getWorldScene(this.scene).mSceneMainStage.addActor(TMXScene.getMapLoader(this.scene).mTMXMap);
        TMXScene.getNPCLoader(this.scene).attachNPCs();
        this.itemLoader.attachItemSprites();
        this.creoLoader.attachCreoSprites();

        TMXScene.getPlayer(this.scene).setColor(GameConstants.COLOR_VISIBLE);
        TMXScene.getMapLoader(this.scene).mTMXMap.addActor(TMXScene.getPlayer(this.scene));


        // The chase receives the player and the TiledMap that was read right after the map loader
        // was created.
        EvoCreoMain.mWorldCamera.setChase(TMXScene.getPlayer(this.scene), tiledMap);
        if (this.listener != null) {
            this.listener.onBackground();
        }
    }
}
