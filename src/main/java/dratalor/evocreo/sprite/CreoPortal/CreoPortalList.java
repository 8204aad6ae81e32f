/*
 * Builds a 240x160 storage panel that lists Creo as touchable items in a ScrollableList, titled by
 * an element name or by "ALL". Each constructor stores the list and creates the bookkeeping
 * collections before createStorageList turns every non-null Creo into an item with a sprite and
 * registers it in the map and array. Touching an item toggles the scene's mStorageSelectedCreo.
 * orderList and updateList rebuild the whole list from the current Creo list. onDetached nulls the
 * fields, so no other method may be called after it.
 */
package dratalor.evocreo.sprite.CreoPortal;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.ScrollableList;
import dratalor.evocreo.scene.CreoPortal;
import dratalor.evocreo.util.Comparator.SortCreoByID;
import dratalor.evocreo.util.Comparator.SortCreoByLevel;
import dratalor.evocreo.util.Comparator.SortCreoByName;
import dratalor.evocreo.util.Comparator.SortCreoByStar;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class CreoPortalList extends Group {
    protected static final String TAG = "CreoPortalSprite";
    /**
     * Frame indices handed to each sprite's play call, paired one-to-one with the two-entry
     * durations array built from HP.
     */
    protected static final int[] ICON_FRAMES = new int[]{0,1};
    private EvoCreoMain mContext;
    private ArrayList<Creo> mListOfCreo;

    /**
     * Maps each shown Creo to its list item, so a touch can find and un-highlight the item of the
     * previously selected Creo.
     */
    private HashMap<Creo,GroupListItem> mOldCreoMenuSpriteMap;
    private ArrayList<GroupListItem> mOldCreoMenuSpriteArray;
    private ScrollableList mCreoList;
    /**
     * True only when built by the constructor without an element. Each item then gets a newly
     * built sprite instead of one borrowed from the scene's mCreoSpriteMap.
     */
    private boolean mAll;

    private ShiftLabel title;
    private CreoPortal mScene;

    public CreoPortalList(ArrayList<Creo> pListofCreo, EElements pElement,EvoCreoMain pContext){
        mContext = pContext;
        mScene = pContext.mSceneManager.mCreoPortal;
        mListOfCreo = pListofCreo;
        mOldCreoMenuSpriteMap = new HashMap<Creo, GroupListItem>();
        mOldCreoMenuSpriteArray = new ArrayList<GroupListItem>();
        createStorageList(mListOfCreo);
        setSize(240,160);
        title = new ShiftLabel(WordUtil.IDName(pElement.toString()), pContext.whiteLabelStyle,pContext);
        title.setWidth(80);
        title.setPosition(80,130);
        title.setAlignment(1);
        addActor(title);
    }

    public CreoPortalList(ArrayList<Creo> pListofCreo,EvoCreoMain pContext){
        mContext = pContext;
        mScene = pContext.mSceneManager.mCreoPortal;
        mListOfCreo = pListofCreo;
        mOldCreoMenuSpriteMap = new HashMap<Creo, GroupListItem>();
        mOldCreoMenuSpriteArray = new ArrayList<GroupListItem>();
        mAll = true;
        createStorageList(mListOfCreo);
        setSize(240,160);
        title = new ShiftLabel(WordUtil.IDName("ALL"), pContext.whiteLabelStyle,pContext);
        title.setWidth(80);
        title.setPosition(80,130);
        title.setAlignment(1);
        addActor(title);
    }

    public void onDetached(){
        mOldCreoMenuSpriteMap.clear();
        mOldCreoMenuSpriteArray.clear();
        // This clears the list object passed in by the caller, not a copy.
        mListOfCreo.clear();
        mOldCreoMenuSpriteMap = null;
        mOldCreoMenuSpriteArray = null;
        mListOfCreo = null;
        title.remove();
        title = null;
        mCreoList.detachList();
        mCreoList = null;
    }
    /**
     * Detaches the old scroll list and rebuilds every item from pLinkCreo, which also becomes the
     * stored list.
     */
    public void updateList(ArrayList<Creo> pLinkCreo)
    {
        mCreoList.detachList();
        mListOfCreo = pLinkCreo;
        // Borrowed sprites are detached from their previous parent before being added to the new
        // items; only the Creo in the new list are visited.
        if(!mAll) {
            for (int i = 0; i < pLinkCreo.size(); i++) {
                AnimatedImage sprite = mScene.mCreoSpriteMap.get(pLinkCreo.get(i));
                sprite.remove();
            }
        }
        createStorageList(pLinkCreo);
    }

    public void updateList()
    {
        updateList(mListOfCreo);
    }

    /**
     * Sorts the stored list in place, so the caller's list reorders too, then rebuilds the items
     * in the new order.
     */
    public void orderList(CreoPortal.ECreoOrder pLinkCreoOrder){
        switch (pLinkCreoOrder){
            case ALPHABETICAL:
            Collections.sort(mListOfCreo,new SortCreoByName());
                break;
            case NUMERICAL:
                Collections.sort(mListOfCreo,new SortCreoByID());
                break;
            case LEVEL:
                Collections.sort(mListOfCreo,new SortCreoByLevel());
                break;
            case STAR:
                Collections.sort(mListOfCreo,new SortCreoByStar());
                break;
        }
        updateList();
    }

    public ScrollableList getCreoScrollList(){
        return mCreoList;
    }

    private void createStorageList(final ArrayList<Creo> pListOfCreo) {
        if (mOldCreoMenuSpriteMap == null){
            mOldCreoMenuSpriteMap.clear();
        }
        else{
            mOldCreoMenuSpriteMap.clear();
        }
        mOldCreoMenuSpriteArray.clear();
        int defaultRow = 5;

        // Null entries are skipped, so the item count can be smaller than the list size.
        for(int creoPages = 0; creoPages < pListOfCreo.size(); creoPages ++){
            final Creo lCreo = pListOfCreo.get(creoPages);
            if (lCreo != null){

                TextureRegion[] lNapkinButtons = mContext.mAssetManager.mCreoPortalAssets.mTiledTexture.get("creoportal_storage_buttons");
                GroupList.GroupListStyle Style = new GroupList.GroupListStyle();
                Style.unselected = new TextureRegionDrawable(lNapkinButtons[0]);
                Style.selected = new TextureRegionDrawable(lNapkinButtons[1]);
                GroupListItem lItem = new GroupListItem(Style, mContext);

                lItem.setTouchListener(new OnTouchListener() {
                    @Override
                    public void onTouchReleased() {
                        // Clears the highlight of whichever item holds the current selection, if
                        // that Creo is shown here.
                        if(mOldCreoMenuSpriteMap.get(mScene.mStorageSelectedCreo) != null) {
                            mOldCreoMenuSpriteMap.get(mScene.mStorageSelectedCreo).clearHighlight();
                        }
                        // A touch on a different Creo selects it and queries text for it. A second
                        // touch on the selected Creo deselects it and resets the text.
                        if (!lCreo.equals(mScene.mStorageSelectedCreo)) {
                            mScene.mStorageSelectedCreo = lCreo;
                            mScene.getVariableOptionsMenu().removeOptions();
                            mScene.queryText(pListOfCreo,false);
                        }
                        else {
                            mScene.mStorageSelectedCreo = null;
                            mCreoList.clearHighlight();
                            mScene.resetText();
                            mScene.getVariableOptionsMenu().removeOptions();
                        }
                    }
                });

                AnimatedImage lCreoSprite;
                if (mAll){
                    lCreoSprite = new AnimatedImage(lCreo.getID().getWorldTexture(mContext,lCreo.mAltColor));
                }
                else {
                    lCreoSprite = mScene.mCreoSpriteMap.get(lCreo);
                }
                lCreoSprite.setOrigin(0, 0);
                lItem.addActor(lCreoSprite);
                    lCreoSprite.setScale(mContext.scaleSmallSprite);
                    // Centres the sprite horizontally in the item and sets it so that 0.4 of its
                    // scaled height lies below the item's vertical middle. The int casts snap it
                    // to whole pixels.
                    lCreoSprite.setPosition(
                            (int) (lItem.getWidth()/2f - (lCreoSprite.getWidth() * lCreoSprite.getScaleY() / 2f))
                            ,(int) (lItem.getHeight()/2 - (lCreoSprite.getHeight() * lCreoSprite.getScaleY() * 0.4f))
                    );

                // Maps the HP fraction to 1..10. For example, 45 of 100 HP gives (int)4.5 + 1 = 5,
                // 0 HP gives 1, and full HP gives 11, which is capped to 10.
                int health = (int) (lCreo.mCurrentHP * 10f / lCreo.mTotalHP) + 1;
                if(health > 10) health = 10;
                float[] durations = {health,health};
                lCreoSprite.play(durations,ICON_FRAMES,-1);

                mOldCreoMenuSpriteMap.put(lCreo, lItem);
                mOldCreoMenuSpriteArray.add(lItem);
            }

        }

        // Items are laid out with a default of 5 rows. setRemoveHighlight(false) leaves the
        // highlight to be cleared by the touch listener above.
        mCreoList = new ScrollableList( 68,46, 153, 83, defaultRow, 2, 4, mOldCreoMenuSpriteArray.toArray(new GroupListItem[]{}), this,mContext);
        mCreoList.setRemoveHighlight(false);

    }

}
