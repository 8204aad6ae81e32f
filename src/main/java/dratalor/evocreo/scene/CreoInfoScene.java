/*
 * Shows details for a list of Creo as a menu: one key item per Creo, each with a move item and an
 * ability/trait item attached under it, opening on the selected Creo. Callers must supply the list
 * through setCreo or setCreoAlt before create, because buildMenu reads creoList and bigNames. The
 * back button runs an exit sequence toward previousScene, and delete detaches the items, disposes
 * the menu and resets the flags to their constructor values. attachMiniLinks separately draws a
 * row of party indicator orbs onto a given image.
 */
package dratalor.evocreo.scene;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneAbilityTraitItem;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneItem;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneMoveItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CreoInfoExitSequence;

public class CreoInfoScene extends MyScene
{
    protected static final String TAG = "CreoInfoScene";
    /**
     * Static and shared by all instances; it is sent with the "Scene" event in inFocus.
     */
    private static final HashMap<String,String> sceneTags = new HashMap<String, String>();
    /**
     * Target of the back button's exit sequence; it defaults to the Creo scene, and delete resets
     * it to that.
     */
    private MyScene previousScene;
    private ArrayList<Creo> creoList;
    private Creo selectedCreo;
    /**
     * These three fields keep only the items built for the last non-null Creo in buildMenu, and
     * delete detaches only those.
     */
    private CreoInfoSceneItem keyItem;
    private CreoInfoSceneMoveItem moveItem;
    private CreoInfoSceneAbilityTraitItem abilityTraitItem;
    private OnStatusUpdateListener backStatusListener;
    private boolean unloadSelectCreo;
    private boolean switchMoves;
    /**
     * Passed to each key item when it is built, so changeName only takes effect if called before
     * create.
     */
    private boolean bigNames;
    private MenuStructure menuStructure;
    public CreoInfoScene(EvoCreoMain context)
    {
        super(EvoCreoMain.mMainCamera,context);
        sceneTags.put("Current Scene", "CreoInfoScene");
        mContext = context;
        previousScene = mContext.mSceneManager.mCreoScene;
        bigNames = true;
        this.addTextureManager(context.mAssetManager.mCreoInfoSceneAssets);
    }

    @Override
    public MyScene create()
    {
        // creoList must already be set: it is null after construction and after delete, and
        // buildMenu calls size on it.
        menuStructure = buildMenu(selectedCreo);
        menuStructure.create();

        return super.create();
    }

    @Override
    public void delete()
    {
        super.delete();
        // Restores the constructor defaults, so the next use starts from the same state.
        previousScene = mContext.mSceneManager.mCreoScene;
        unloadSelectCreo = false;
        switchMoves = false;
        bigNames = true;
        if (keyItem != null)
        {
            keyItem.onDetached();
        }
        if (moveItem != null)
        {
            moveItem.onDetached();
        }
        if (abilityTraitItem != null)
        {
            abilityTraitItem.onDetached();
        }
        if (creoList != null)
        {
            creoList.clear();
        }
        if (menuStructure != null)
        {
            menuStructure.dispose();
        }
        menuStructure = null;
        creoList = null;
        selectedCreo = null;
    }

    @Override
    public void inFocus() {
        mContext.mFacade.tagEvent("Scene", sceneTags);
    }

    public void setCreo(List<Creo> creo, Creo selectedCreo)
    {
        // The list itself is copied, so later changes to the caller's list do not change the menu;
        // the Creo objects are shared.
        creoList = new ArrayList<Creo>(creo);
        this.selectedCreo = selectedCreo;
    }

    public void setCreoAlt(List<CreoBattleSprite> creo, Creo selectedCreo)
    {
        // Null sprites are skipped, so the result can be shorter than the input; for example, four
        // sprites with one null give three Creo.
        creoList = new ArrayList<Creo>();
        for (int i = 0; i<creo.size(); i++)
        {
            if (creo.get(i)!=null)
            {
                creoList.add(creo.get(i).getCreo());
            }
        }
        this.selectedCreo = selectedCreo;
    }

    public void changeName(boolean choice)
    {
        this.bigNames = choice;
    }

    public void setBackStatusListener(OnStatusUpdateListener backButtonHandler){
        this.backStatusListener = backButtonHandler;
    }

    public static OnStatusUpdateListener getBackStatusListener(CreoInfoScene scene){
        return scene.backStatusListener;
    }

    @Override
    public SceneManager.EScene_Type getSceneType() {
        return SceneManager.EScene_Type.MON_INFO;
    }

    @Override
    public void onBackButtonPressed() {
        super.onBackButtonPressed();
        // The exit sequence toward previousScene is constructed and not kept.
        new CreoInfoExitSequence(this,previousScene,mContext);
    }

    public static boolean isUnloadSelectCreo(CreoInfoScene scene)
    {
        return scene.unloadSelectCreo;
    }

    public void setPreviousScene(MyScene scene)
    {
        previousScene = scene;
    }

    public void setSwitchMoves(boolean state)
    {
        switchMoves = state;
    }

    public void setUnloadSelectCreo(boolean state)
    {
        unloadSelectCreo = state;
    }

    public boolean getCanSwitchMoves()
    {
        return switchMoves;
    }

    public void attachMiniLinks(GroupImage image, Creo selected)
    {
        // Uses the upper indicator position, because mainActivity is passed as true.
        attachMiniLinks(image,selected,this,true);
    }

    private CreoInfoSceneItem createKeyItem(Creo creo)
    {
        return new CreoInfoSceneItem(creo, bigNames, this, mContext);
    }

    private CreoInfoSceneMoveItem createMoveItem(Creo creo)
    {
        return new CreoInfoSceneMoveItem(creo, this, mContext);
    }

    private CreoInfoSceneAbilityTraitItem createAbilityTraitItem(Creo creo)
    {
        return new CreoInfoSceneAbilityTraitItem(creo,this,mContext);
    }

    private MenuStructure buildMenu(Creo selected)
    {
        MenuStructure structure = new MenuStructure(this, mContext);
        int size = creoList.size();
        // Queues the assets for all Creo, blocks in finishLoading until they are done, then
        // fetches them, so the items built below are created after loading completes.
        mContext.mAssetManager.mBattleSpriteAssets.loadCreoAssets(creoList);
        mContext.mAssetManager.finishLoading();
        mContext.mAssetManager.mBattleSpriteAssets.getCreoAssets(creoList);
        for (int i = 0; i<size; i++)
        {
            Creo creo = creoList.get(i);
            // Null entries passed in through setCreo are skipped.
            if (creo!=null) {
                keyItem = createKeyItem(creo);
                moveItem = createMoveItem(creo);
                abilityTraitItem = createAbilityTraitItem(creo);

                structure.addKey(keyItem);
                structure.addItem(keyItem, moveItem);
                structure.addItem(keyItem,abilityTraitItem);

                // Only the selected Creo's key item stays visible; all sub-items and the other
                // keys start hidden. If no Creo equals selected, setSpawnKey is never called.
                moveItem.setVisible(false);
                abilityTraitItem.setVisible(false);
                if (keyItem.getCreo().equals(selected))
                {
                    structure.setSpawnKey(keyItem);
                }
                else
                {
                    keyItem.setVisible(false);
                }
            }
        }

        return structure;
    }

    public void attachMiniLinks(GroupImage image, Creo selected,MyScene scene,boolean mainActivity)
    {
        // Party indicators, with the selected Creo highlighted.
        int partySize = mContext.mSceneManager.mWorldScene.getPlayerParty().length;
        // One orb per filled party slot. x steps by 9 per slot index, so an empty slot leaves a
        // gap: slot 2 is drawn at position[0] + 18 even when slot 1 is empty.
        for (int j = 0; j < partySize; j++)
        {
            Creo creo = mContext.mSceneManager.mWorldScene.getPlayerParty()[j];
            if (creo == null)
            {
                continue;
            }
            AnimatedImage creoOrb = new AnimatedImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo indicator"));
            creoOrb.setOrigin(0, 0);
            float[] position;
            if (mainActivity)
            {
                position = CreoScene.MINI_LINK_UPPER_POS;
            }
            else
            {
                position = CreoScene.MINI_LINK_POS;
            }
            creoOrb.setPosition(position[0] + 9 * j, position[1]);
            if (selected != null)
            {
                // Frame 1 marks the selected Creo; every other orb, and all orbs when selected is
                // null, use frame 0.
                if (selected.equals(creo))
                {
                    creoOrb.setCurrentFrame(1);
                }
                else
                {
                    creoOrb.setCurrentFrame(0);
                }
            }
            else
            {
                creoOrb.setCurrentFrame(0);
            }
            image.addActor(creoOrb);
        }
    }
}
