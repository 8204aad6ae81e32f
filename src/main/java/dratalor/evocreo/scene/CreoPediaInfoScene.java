/*
 * Builds the detail page for a single Creo, chosen by setCreo(), which must be called before
 * create() because create() passes creoId straight into createMenuStructure(). The save manager's
 * optimization setting picks one of two paths. With MEMORY, only the chosen Creo gets a page, and
 * its battle assets are loaded synchronously. Otherwise every included Creo gets a page in
 * itemMap, but only the chosen one gets its image now; a background task is handed the rest.
 * delete() clears creoId and cancels that task, so setCreo() must be called again before the next
 * create().
 */
package dratalor.evocreo.scene;

import dratalor.evocreo.creo.CreoBase;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.sprite.CreoPedia.CreoPediaInfoSceneItem;
import dratalor.evocreo.sprite.CreoPedia.CreoPediaMapSprite;
import dratalor.evocreo.sprite.CreoPedia.CreoPediaMoveSprite;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TimerTask;

import unnamed.CreoPediaInfoExitSequence;
import unnamed.CreoPediaAssetPreloadTask;

public class CreoPediaInfoScene extends MyScene {
    protected static final String TAG = "CreoPediaInfoScene";

    /**
     * Static, so it is shared by every instance; it holds one entry that is sent through
     * mFacade.tagEvent each time the scene gains focus.
     */
    private static final HashMap<String, String> sceneTags = new HashMap<>();

    // HashMap that contains the scene items
    private HashMap<ECreo_ID, CreoPediaInfoSceneItem> itemMap;

    //Structural properties
    private MenuStructure menuStructure;
    /**
     * Set only by setCreo() and cleared in delete(); create() reads it, so it has to be set first.
     */
    private ECreo_ID creoId;
    private MyScene mScene;
    /**
     * Reset to false on every create() and set to true when back is pressed; other classes read it
     * through isBackPressed().
     */
    private boolean backPressed;
    /**
     * Only the non-MEMORY path assigns this, so it stays null when the MEMORY setting is active.
     */
    private TimerTask preloadTask;

    public CreoPediaInfoScene(EvoCreoMain context) {
        super(EvoCreoMain.mMainCamera, context);

        sceneTags.put("Current Scene", TAG);

        mContext = context;
        // The factory methods below pass mScene to every item and sprite they build, so each one
        // gets this scene as its owner.
        mScene = this;

        addTextureManager(context.mAssetManager.mCreoInfoSceneAssets);
        addTextureManager(context.mAssetManager.mMapAssets);

        itemMap = new HashMap<>();
    }

    @Override
    public MyScene create() {
        // The same instance is rebuilt on each create(), so state from the previous visit is reset
        // before the menu is built again.
        backPressed = false;
        itemMap.clear();
        menuStructure = createMenuStructure(creoId);
        menuStructure.create();
        return super.create();
    }

    @Override
    public void delete() {
        super.delete();
        menuStructure.dispose();
        menuStructure = null;

        creoId = null;
        if (preloadTask != null)
            preloadTask.cancel();
        preloadTask = null;
    }

    @Override
    public void inFocus() {
        mContext.mFacade.tagEvent("Scene", sceneTags);
    }

    @Override
    public SceneManager.EScene_Type getSceneType() {
        return SceneManager.EScene_Type.CREOPEDIA_INFO;
    }

    @Override
    public void onBackButtonPressed() {
        super.onBackButtonPressed();
        backPressed = true;
        // Exit goes back to the list scene held by the scene manager, not to the world scene.
        new CreoPediaInfoExitSequence(this,mContext.mSceneManager.mCreoPediaScene,mContext);
    }

    public void setCreo(ECreo_ID creoID){
        creoId = creoID;
    }

    private CreoPediaInfoSceneItem createItem(CreoBase creoBase, boolean hasBeenSeen, boolean hasBeenCaptured){
        return new CreoPediaInfoSceneItem(creoBase, hasBeenSeen, hasBeenCaptured, mScene, mContext);
    }

    private CreoPediaMoveSprite createMoveSprite(CreoBase creoBase){

        return new CreoPediaMoveSprite(creoBase,mScene,mContext);
    }

    private CreoPediaMapSprite createMapSprite(CreoBase creoBase){
        return new CreoPediaMapSprite(creoBase,mScene,mContext);
    }

    /**
     * In both paths a key gets a move sprite only if captured and a map sprite if encountered. For
     * example, a Creo only in CREO_ENCOUNTERED gets a key and a map sprite; one in neither list
     * gets just the key.
     */
    private MenuStructure createMenuStructure(ECreo_ID spawnID) {
        MenuStructure map = new MenuStructure(this, mContext);
        if (mContext.mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.MEMORY)) {
            mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(spawnID);

            // finishLoading() blocks until the queued load is done, so the getCreoAssets() call
            // after it can fetch assets that are already loaded.
            mContext.mAssetManager.finishLoading();

            mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(spawnID);

            ArrayList<ECreo_ID> creoEncountered = mContext.mSaveManager.CREO_ENCOUNTERED;
            ArrayList<ECreo_ID> creoCaptured = mContext.mSaveManager.CREO_CAUGHT;
            CreoBase creoBase = new CreoBase(spawnID);


            boolean hasBeenCaptured = creoCaptured.contains(creoBase.getID());
            // Captured counts as encountered, so a Creo in CREO_CAUGHT but missing from
            // CREO_ENCOUNTERED still gets its map sprite.
            boolean hasBeenEncountered = creoEncountered.contains(creoBase.getID()) || hasBeenCaptured;

            CreoPediaInfoSceneItem creoPediaInfoSceneItem = createItem(creoBase, hasBeenEncountered, hasBeenCaptured);
            map.addKey(creoPediaInfoSceneItem);

            //Adding move sprite
            if (hasBeenCaptured) {
                map.addItem(creoPediaInfoSceneItem, createMoveSprite(creoBase));
            }

            if (hasBeenEncountered) {
                map.addItem(creoPediaInfoSceneItem, createMapSprite(creoBase));
            }

            map.setSpawnKey(creoPediaInfoSceneItem);

            // In this path the single page is also the spawn page, so its image is attached right
            // away.
            creoPediaInfoSceneItem.attachImage();

        } else {

            ArrayList<ECreo_ID> creoEncountered = mContext.mSaveManager.CREO_ENCOUNTERED;
            ArrayList<ECreo_ID> creoCaptured = mContext.mSaveManager.CREO_CAUGHT;
            ECreo_ID[] creoIdArray = ECreo_ID.values();
            int length = creoIdArray.length;
            int spawnKeyIndex = 0;
            for (int i = 0; i < length; i++) {
                CreoBase creoBase = new CreoBase(creoIdArray[i]);

                boolean isDefined = creoBase != null;

                if (isDefined) {

                    boolean hasBeenCaptured = creoCaptured.contains(creoBase.getID());
                    boolean hasBeenEncountered = creoEncountered.contains(creoBase.getID()) || hasBeenCaptured;

                    // Ids that are not included get no page and no itemMap entry, but they still
                    // take up a slot in creoIdArray.
                    if(creoIdArray[i].isIncluded()) {

                        CreoPediaInfoSceneItem creoPediaInfoSceneItem = createItem(creoBase, hasBeenEncountered, hasBeenCaptured);
                        itemMap.put(creoBase.getID(), creoPediaInfoSceneItem);
                        map.addKey(creoPediaInfoSceneItem);

                        //Adding move sprite
                        if (hasBeenCaptured) {
                            map.addItem(creoPediaInfoSceneItem, createMoveSprite(creoBase));
                        }

                        if (hasBeenEncountered) {
                            map.addItem(creoPediaInfoSceneItem, createMapSprite(creoBase));
                        }

                        // Only the requested Creo has its battle assets loaded and image attached
                        // here. spawnKeyIndex is its index in values(), not its key position. With
                        // ids 0 to 9, id 2 not included and spawnID at index 4, spawnKeyIndex is 4
                        // even though it is the fourth key added.
                        if (spawnID.equals(creoIdArray[i])) {
                            mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(creoIdArray[i]);
                            mContext.mAssetManager.finishLoading();
                            mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(creoIdArray[i]);
                            creoPediaInfoSceneItem.attachImage();
                            map.setSpawnKey(creoPediaInfoSceneItem);
                            spawnKeyIndex = i;
                        }
                    }
                }
            }

            // One flag per value of ECreo_ID, indexed the same way as creoIdArray, passed to the
            // preload task.
            boolean[] creoPediaInfoLoaded = new boolean[creoIdArray.length];

            // Load the remaining entries in the background
            preloadTask = new CreoPediaAssetPreloadTask(this,length,creoIdArray,spawnKeyIndex,creoPediaInfoLoaded);
            // The task is kept in preloadTask so delete() can cancel it if the scene is torn down
            // while it is still running.
            mContext.mAsyncThread[3].schedule(preloadTask,0,50);
        }

        return map;
    }
    /**
     * Returns the live map, not a copy. Its type is raw, so callers must cast entries to
     * CreoPediaInfoSceneItem themselves.
     */
    public static HashMap getItemMap(CreoPediaInfoScene creoPediaInfoScene){
        return creoPediaInfoScene.itemMap;
    }

    public static boolean isBackPressed(CreoPediaInfoScene creoPediaInfoScene){
        return creoPediaInfoScene.backPressed;
    }
}
