/*
 * Draws a Tiled map as a scene2d Group, with an optional background behind it, child actors in the
 * middle, and an optional foreground on top. The constructor sorts the map's tile layers into
 * bottom and top lists by name, then adds movement actions to some layers on the SKY maps. It also
 * schedules a TMXMapTimerTask built from a TMXMapSortRunnable to repeat every 100 ms on
 * mAsyncThread[4]. The static accessors expose the sorter and the zIndexDirty flag to that code.
 * delete() cancels the task and drops the lists, so the map must not be drawn or acted afterwards.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.TMXmap.MyAnimatedTiledMapTile;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.shader.StaticShader;
import dratalor.evocreo.util.Comparator.SortOverworldByZIndex;

import java.util.ArrayList;
import java.util.TimerTask;

import unnamed.JiggleFlipRunnable;
import unnamed.JiggleInvertRunnable;
import unnamed.TMXMapSortRunnable;
import unnamed.TMXMapTimerTask;

public class TMXMap extends Group {
    protected static final String TAG = "TMXMap";
    /**
     * mJiggleY is the distance used on both axes in the constructor's jiggle sequences.
     */
    public int mJiggleX = 1;
    public int mJiggleY = 1;
    /**
     * Only layers whose name contains this substring become TMXLayers; every other layer in the
     * map is ignored.
     */
    private static final CharSequence tileLayerName = "TileLayer";
    private OrthographicCamera camera;
    private ArrayList<TMXLayer> topLayers;
    private ArrayList<TMXLayer> bottomLayers;
    private TiledMap mMap;
    private TimerTask zUpdateTask;
    private boolean zUpdatePaused;
    /**
     * Set by updateZIndex and read or cleared through the static accessors, possibly from the
     * timer thread.
     */
    private boolean zIndexDirty;
    private SortOverworldByZIndex zIndexSorter;
    private Actor background;
    private Actor foreground;
    private EvoCreoMain mContext;
    /**
     * When true, top layers are drawn before the child actors instead of after them.
     */
    private boolean topLayerToBack;
    /**
     * These counts are cached at the end of the constructor; draw and act loop to them rather than
     * to the list sizes.
     */
    private int bottomLayerCount;
    private int topLayerCount;
    private Rectangle cullingArea;

    public static SortOverworldByZIndex getZIndexSorter(TMXMap map){
        return map.zIndexSorter;
    };

    public static void setZIndexDirty(TMXMap map, boolean dirtyFlag){
        map.zIndexDirty = dirtyFlag;
    }

    public static boolean isZIndexDirty(TMXMap map){
        return map.zIndexDirty;
    }

    public TMXMap(EMap_ID mapID,
                  TiledMap map,
                  OrthographicCamera camera,
                  EvoCreoMain context) {
        // The shared renderer is bound to this map before any layer is built.
        context.mTiledRenderer.setMap(map);
        this.camera = camera;
        this.mContext = context;
        this.mMap = map;
        zIndexSorter = new SortOverworldByZIndex();
        TMXMapSortRunnable zUpdateRunnable = new TMXMapSortRunnable(this);
        zUpdateTask = new TMXMapTimerTask(this, zUpdateRunnable);
        // Zero initial delay, then a repeat every 100 ms.
        mContext.mAsyncThread[4].schedule(zUpdateTask,0, 100);
        bottomLayers = new ArrayList<>();
        topLayers = new ArrayList<>();
        mContext.mFacade.logMessage(TAG, "Map: " + mMap);
        mContext.mFacade.logMessage(TAG, "Map Name: " + mapID);
        mContext.mFacade.logMessage(TAG, "Optimization: " + mContext.mSaveManager.OPTIMIZATION);
        mContext.mFacade.logMessage(TAG, "mMap.getLayers(): " + mMap.getLayers());
        mContext.mFacade.logMessage(TAG, "mMap.getLayers().getCount(): " + mMap.getLayers().getCount());
        for (int a = 0; a < mMap.getLayers().getCount(); a++) {
            // For example, "TileLayerTop1" goes to topLayers, "TileLayer2" goes to bottomLayers
            // and "Objects" is skipped. The cast assumes every matching layer is a tile layer.
            if (mMap.getLayers().get(a).getName().contains(tileLayerName)) {
                TiledMapTileLayer tiledMapTileLayer = (TiledMapTileLayer)mMap.getLayers().get(a);
                if (!tiledMapTileLayer.getName().contains("Top")) {
                    bottomLayers.add(new TMXLayer(tiledMapTileLayer, context));
                } else {
                    topLayers.add(new TMXLayer(tiledMapTileLayer, context));
                }
            }
        }
        // The area is 1.65 times the stage width and 1.5 times its height, so an 800x480 stage
        // gives 1320x720. Its position is set again on every draw.
        cullingArea = new Rectangle(0,0,mContext.mSceneManager.mWorldScene.mSceneMainStage.getWidth() * (1.65f), mContext.mSceneManager.mWorldScene.mSceneMainStage.getHeight() * 1.5f);
        setCullingArea(cullingArea);
        background = mapID.getBackground(mContext);
        foreground = mapID.getForeground(mContext);
        if(foreground != null){
            foreground.setScale(mContext.mWorldCameraMultiplier);
        }
        if(background != null){
            background.setScale(mContext.mWorldCameraMultiplier);
        }
        // This needs at least one top layer. Each sequence waits 2 s, moves by mJiggleY on x,
        // waits 2 s, moves by mJiggleY on y, then runs the runnable. Bottom layers 0 and 1 get no
        // jiggle.
        if(canLayerJiggle(mapID)){
            topLayers.get(0).addAction(Actions.sequence(
                    Actions.delay(2,Actions.moveBy(mJiggleY, 0)),
                    Actions.delay(2,Actions.moveBy(0,mJiggleY)),
                    Actions.run(new JiggleFlipRunnable(this)
                    )));
            for(int a = 2; a < bottomLayers.size(); a++){
                bottomLayers.get(a).addAction(Actions.sequence(
                        Actions.delay(2,Actions.moveBy(mJiggleY, 0)),
                        Actions.delay(2,Actions.moveBy(0,mJiggleY)),
                        Actions.run(new JiggleInvertRunnable(this)
                        )));
            }
        }
        // Top layers from index 1 onward move 30 right and then straight back. A map with exactly
        // one top layer is skipped.
        if(canLayerMove(mapID) && topLayers.size() != 1){
            for(int a = 1 ; a < topLayers.size(); a++){
                topLayers.get(a).addAction(Actions.sequence(
                            Actions.moveBy(30,0),
                            Actions.moveBy(-30,0)
                ));
            }
        }
        bottomLayerCount = bottomLayers.size();
        topLayerCount = topLayers.size();
    }

    /**
     * Reads the first map layer whatever its name, so that layer must be a tile layer.
     */
    public float getTileRows(){
        return ((TiledMapTileLayer)mMap.getLayers().get(0)).getHeight();
    }

    public float getTileColumns(){
        return ((TiledMapTileLayer)mMap.getLayers().get(0)).getWidth();
    }

    @Override
    public void setScale(float scale) {
        if(foreground != null){
            foreground.setScale(scale);
        }
        if(background != null){
            background.setScale(scale);
        }
        super.setScale(scale);
    }

    /**
     * Hiding NPCs and items goes together with drawing the top layers behind the actors.
     */
    public void setTopLayerToBack(boolean b) {
        mContext.mSceneManager.mWorldScene.getNPCMapLoader().hideNPC(b);
        mContext.mSceneManager.mWorldScene.getItemMapLoader().hideItems(b);
        topLayerToBack = b;
    }

    public boolean canLayerJiggle(EMap_ID mapID){
        switch (mapID){
            case SKY_1:
            case SKY_2:
            case SKY_3:
            case SKY_4:
            case SKY_5:
            case SKY_6:
                return true;
        }
        return false;
    }

    public boolean canLayerMove(EMap_ID mapID){
        switch (mapID){
            case SKY_1:
            case SKY_2:
            case SKY_3:
            case SKY_4:
            case SKY_5:
            case SKY_6:
                return true;
        }
        return false;
    }

    public void pauseZUpdate(boolean b) {
        zUpdatePaused = b;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if(background != null){
            background.act(Gdx.graphics.getDeltaTime());
            batch.setShader(StaticShader.getShader());
            // Pins the background to the camera's lower-left corner. A camera at (400,240) with an
            // 800x480 viewport places it at (0,0).
            background.setPosition(camera.position.x - camera.viewportWidth / 2,camera.position.y - camera.viewportHeight/2);
            background.draw(batch, parentAlpha);
            batch.setShader(null);
        }
        mContext.mTiledRenderer.setView(this.camera);
        mContext.mMainSpriteBatch.setColor(GameConstants.COLOR_VISIBLE);
        batch.setShader(StaticShader.getShader());
        for(int a = 0 ; a < bottomLayerCount; a++) {
            bottomLayers.get(a).draw(batch, parentAlpha);
        }
        if(topLayerToBack){
            for(int a = 0 ; a < topLayerCount; a++){
                topLayers.get(a).draw(batch, parentAlpha);
            }
        }
        // Pushes the queued tile sprites out while the static shader is still set, before the
        // shader is cleared for the children.
        batch.flush();
        batch.setShader(null);
        // Centres the culling area on the camera so super.draw skips children whose bounds fall
        // outside it.
        cullingArea.setPosition(camera.position.x - cullingArea.getWidth()/2, camera.position.y - cullingArea.getHeight()/2);
        super.draw(batch, parentAlpha);
        if(!topLayerToBack){
            batch.setShader(StaticShader.getShader());
            for(int a = 0 ; a < topLayerCount; a++){
                topLayers.get(a).draw(batch, parentAlpha);
            }
            batch.setShader(null);
        }
        batch.flush();
        // Called once per frame, after all tile layers have been drawn.
        MyAnimatedTiledMapTile.updateAnimationBaseTime();
        if(foreground != null){
            // The foreground is acted here because it is not a child and act() never reaches it.
            foreground.act(Gdx.graphics.getDeltaTime());
            batch.setShader(StaticShader.getShader());
            foreground.draw(batch, parentAlpha);
            batch.setShader(null);
        }
    }

    @Override
    public void act(float delta) {
        // The layers are not children of the group, so their actions, such as the jiggle and move
        // sequences, only run through these loops.
        for(int a = 0 ; a < bottomLayerCount; a++) {
            bottomLayers.get(a).act(delta);
        }
        for(int a = 0 ; a < topLayerCount; a++){
            topLayers.get(a).act(delta);
        }
        super.act(delta);
    }

    @Override
    public void addActor(Actor actor) {
        super.addActor(actor);
    }

    public void updateZIndex() {
        // While paused, requests are dropped rather than queued; an earlier dirty flag stays as it
        // was.
        if(!zUpdatePaused){
            zIndexDirty = true;
        }
    }

    public void delete() {
        clear();
        zIndexSorter = null;
        cullingArea = null;
        if(background != null){
            background.clear();
        }
        background = null;
        foreground = null;
        mMap = null;
        bottomLayers.clear();
        bottomLayers = null;
        topLayers.clear();
        topLayers = null;
        // Cancelling stops the repeating timer, which would otherwise keep running against this
        // map after it is torn down.
        zUpdateTask.cancel();
        zUpdateTask = null;
    }

    public TMXLayer getTopLayer(){
        // Returns the last top layer and throws if the map has none.
        return topLayers.get(topLayers.size() - 1);
    }
}
