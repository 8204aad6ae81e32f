/*
 * Builds the ability page of the player info scene as a panel holding a scrollable tree of ability
 * icons, a bio text box, a back button and a reset button. populateAbilities makes one icon per
 * ability, places it on a fixed three-column grid, then joins parent and child icons with
 * connector bars that are tinted by whether the child is learned. The unlock list from the save
 * manager decides both the icon backgrounds and the connector colours, so refreshing the abilities
 * redraws the whole tree from save state. Public static methods give outside code access to the
 * private members, while menuGroup is shared with the owning scene, so every button created here
 * joins the scene's own menu group. Selection is kept in mSelectedAbility and mUnlockButton, which
 * are only reset by clearSelection.
 */
package dratalor.evocreo.sprite.PlayerInfo;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupList.GroupListStyle;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.actor.shape.RectangleActor;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.ScrollableList;
import dratalor.evocreo.scene.PlayerInfoScene;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AbilityInfoLeftButton;
import unnamed.AbilityLearnButton;
import unnamed.AbilityResetButton;
import unnamed.AbilitySelectListener;

/**
 * A panel drawn on the ability background texture; it owns the ability list, the info box and the
 * buttons added to it.
 */
public class PlayerInfoSceneAbilityItem extends GroupImage{
    protected static final String TAG = "PlayerInfoSceneAbilityItem";
    /**
     * Static accessor that returns the context held by the given panel; after onDetached it
     * returns null.
     */
    public static EvoCreoMain getContext(PlayerInfoSceneAbilityItem abilityItem){
        return abilityItem.mContext;
    }
    /**
     * Cleared by onDetached, so any later call that reads assets, strings or save data through it
     * will throw.
     */
    private EvoCreoMain mContext;
    /**
     * The owning scene; its menu group is shared rather than copied, so buttons added or removed
     * here change the scene's group.
     */
    private PlayerInfoScene playerInfoScene;

    //Objects
    private ShiftLabel bioLabel;
    /**
     * Text box that holds bioLabel and, when one has been built, the unlock button.
     */
    private GroupImage infoBox;
    /**
     * Rebuilt on every populateAbilities call; the old one is detached first so only one list is
     * attached at a time.
     */
    private ScrollableList abilityList;
    private MenuButtonGroup menuGroup;

    /**
     * Maps each ability to its icon; it is cleared and refilled from every enum value on each
     * rebuild, so every ability always has an entry.
     */
    private HashMap<ESingleplayerAbility, GroupListItem> abilityItems;
    /**
     * Set from outside; clearSelection uses it to find the icon whose highlight must be cleared.
     */
    public ESingleplayerAbility mSelectedAbility;
    /**
     * The unlock button currently shown, if any; removeUnlockButton only acts on the button stored
     * here.
     */
    public MenuTextButton mUnlockButton;

    //Values
    private ScrollableList detailList;
    /**
     * Localised default text, read once in the constructor and reused whenever the bio is reset.
     */
    private String defaultBio;

    /**
     * Build order matters: populateAbilities attaches the list first, then the info box, back
     * button and reset button are added; no unlock button exists until buildUnlockButton is
     * called.
     */
    public PlayerInfoSceneAbilityItem(PlayerInfoScene playerInfoScene, EvoCreoMain context){
        super(context.mAssetManager.mPlayerInfoSceneAssets.mTexture.get("Player Ability Background"), context);
        mContext = context;
        this.playerInfoScene = playerInfoScene;
        menuGroup = this.playerInfoScene.mMenuGroup;
        defaultBio = mContext.mLanguageManager.getString("BioAbilityDefault");
        abilityItems = new HashMap<ESingleplayerAbility, GroupListItem>();
        populateAbilities();
        createInfoBox();
        createBackButton();
        createResetButton();
    }

    /**
     * Drops references when the panel leaves the scene; after this, mContext is null, so
     * refreshAbilities, setBioText or buildUnlockButton must not be called again.
     */
    public void onDetached(){
        mContext = null;
        infoBox = null;
        bioLabel = null;
        defaultBio = null;
        if(detailList!=null){
            detailList.detachList();
        }
        detailList = null;
    }

    public static PlayerInfoScene getPlayerInfoScene(PlayerInfoSceneAbilityItem abilityItem){
        return abilityItem.playerInfoScene;
    }
    /**
     * Static entry point that rebuilds the whole tree, for instance after the save's unlock list
     * has changed.
     */
    public static void refreshAbilities(PlayerInfoSceneAbilityItem abilityItem){
        abilityItem.populateAbilities();
    }

    /**
     * Rebuilds every icon, its position and its connectors from the current save data, and keeps
     * the scroll offset of the list it replaces.
     */
    private void populateAbilities(){
        // -1000 stands in when no list exists yet; otherwise the old list's Y is saved before it
        // is detached and reused to restore the scroll position.
        float currentPos = -1000;
        if(abilityList!=null){
            currentPos = abilityList.getList().getY();
            abilityList.detachList();
        }
        ESingleplayerAbility[] allAbility = ESingleplayerAbility.values();
        // The save's list is read, not copied; the same reference goes to each select listener.
        ArrayList<ESingleplayerAbility> unlockedAbilityList = mContext.mSaveManager.SINGLEPLAYER_ABILITY;

        // Clearing first stops old icons from staying in the map and being positioned again on a
        // second rebuild.
        abilityItems.clear();
        for(int i = 0; i < allAbility.length; i++){
            ESingleplayerAbility currentAbility = allAbility[i];
            // Frame 0 of the tiled background marks a locked ability and frame 1 an unlocked one.
            TextureRegion itemBGTexture = mContext.mAssetManager.mPlayerInfoSceneAssets.mTiledTexture.get("Ability Icon Back")[0];
            if(unlockedAbilityList.contains(currentAbility)){
                itemBGTexture = mContext.mAssetManager.mPlayerInfoSceneAssets.mTiledTexture.get("Ability Icon Back")[1];
            }
            Image itemBG = new Image(itemBGTexture);

            //Puts the ability icon in the item
            GroupListStyle listItemStyle = new GroupListStyle();
            listItemStyle.unselected = new TextureRegionDrawable(currentAbility.getIconTextureRegion(mContext));
            GroupListItem listItem = new GroupListItem(listItemStyle, mContext);
            // Each icon gets its own listener holding this panel, its ability and the shared
            // unlock list.
            listItem.setTouchListener(new AbilitySelectListener(this, currentAbility, unlockedAbilityList));

            //Put the background behind the icon
            itemBG.setOrigin(0,1);
            itemBG.setPosition(-2, -2);
            listItem.addActor(itemBG);
            itemBG.toBack();
            abilityItems.put(currentAbility, listItem);
        }

        // The icons go in as an array in HashMap order; that order has no effect on layout because
        // positionAbilityItem sets every position afterwards.
        abilityList
            = new ScrollableList(
                8,
                56,
                224,
                82,
                3,
                10,
                10,
                abilityItems.values().toArray(new GroupListItem[0]),
                this,
                false,
                mContext);
        // The list is forced to 224 by 200, and the grid rows below are measured down from this
        // height.
        abilityList.getList().setSize(224, 200);

        for(ESingleplayerAbility key : abilityItems.keySet()){
            // Positions have to be set before connectAbilityItems, because the connectors are
            // measured from the icons' X and Y.
            positionAbilityItem(key, abilityItems.get(key), abilityList.getList());
        }

        connectAbilityItems(abilityItems, abilityList.getList());

        // Validated first so the sizes read on the next line are current. For example, with a list
        // height of 200, a view height of 82 and a saved Y of -40, the offset is 200 - 82 - 40 =
        // 78.
        abilityList.scroll.validate();
        abilityList.scroll.setScrollY(abilityList.getList().getHeight() - abilityList.scroll.getHeight() + currentPos);
        abilityList.scroll.updateVisualScroll();
    }
    /**
     * Builds the bio box on the right of the panel with a wrapped label anchored to its top edge.
     */
    private void createInfoBox(){
        infoBox = new GroupImage(mContext.mAssetManager.mPlayerInfoSceneAssets.mTexture.get("Player Info Text box"), mContext);
        // This first position is replaced a few lines below, once infoX is known.
        infoBox.setPosition(-infoBox.getWidth(),0);

        bioLabel = new ShiftLabel(defaultBio,
                new LabelStyle(mContext.mAssetManager.mFont, GameConstants.COLOR_BLACK_TEXT), mContext);
        bioLabel.setColor(GameConstants.COLOR_BLACK_TEXT);

        // infoX puts the box's right edge 5 px inside the panel's right edge, and the box is
        // raised 3 px.
        int infoX = (int)(getWidth() - 5);
        int infoY = (int)(0);
        // The label starts 2.5 % of the scaled box width in from the left, is 95 % of the box
        // width wide, and its top sits 3 px below the box's top.
        int labelX = (int) (infoBox.getWidth() * infoBox.getScaleX() * 0.025f);
        int labelY = (int) infoBox.getHeight() - 3;
        int labelWidth = (int) (infoBox.getWidth() * 0.95f);

        // Wrap and width are set before reading the preferred height, because a wrapped label's
        // height depends on its width.
        bioLabel.setWrap(true);
        bioLabel.setWidth(labelWidth);
        bioLabel.setHeight(bioLabel.getPrefHeight());

        infoBox.setPosition(infoX - infoBox.getWidth(), infoY + 3);
        bioLabel.setPosition(labelX, labelY - bioLabel.getHeight());

        addActor(infoBox);
        infoBox.addActor(bioLabel);
    }

    /**
     * Static entry point that replaces the bio text; a null string is shown as "???".
     */
    public static void setBioText(PlayerInfoSceneAbilityItem abilityItem, String string){
        abilityItem.applyBioText(string);
    }

    /**
     * Sets the text and then recomputes the height so the label's top stays fixed and longer text
     * grows downward. For example, a box height of 60 and a new preferred height of 20 give a Y of
     * 57 - 20 = 37.
     */
    private void applyBioText(String string){
        if (string == null)
            string = "???";
        bioLabel.setText(string);
        int labelX = (int) (infoBox.getWidth() * infoBox.getScaleX() * 0.025f);
        int labelY = (int) (infoBox.getHeight() - 3);
        bioLabel.setHeight(bioLabel.getPrefHeight());
        bioLabel.setPosition(labelX,labelY - bioLabel.getHeight());
    }

    public static void resetBio(PlayerInfoSceneAbilityItem abilityItem){
        abilityItem.resetText();
    }

    private void resetText(){
        applyBioText(defaultBio);
    }

    /**
     * Places one icon on a five-row, three-column grid and adds it to the list; an ability without
     * a case keeps its current position but is still added.
     */
    private void positionAbilityItem(ESingleplayerAbility ability, GroupListItem item, Group list){
        //Position Vars
        int itemHeight = (int) item.getHeight() + 15;
        int positionA = (int) (list.getHeight() - itemHeight - 3);
        int positionB = (int) (positionA - itemHeight - 6);
        int positionC = (int) (positionB - itemHeight - 6);
        int positionD = (int) (positionC - itemHeight - 6);
        int positionE = (int) (positionD - itemHeight - 6);
        // The columns are centred at 15 %, 50 % and 85 % of the list width, less half the icon
        // height. With a width of 224 and a height of 17 they fall at 25, 103 and 181.
        int leftPos = (int) (list.getWidth() * 0.15f - (item.getHeight() * 0.5f));
        int midPos = (int) (list.getWidth() * 0.5f - (item.getHeight() * 0.5f) );
        int rightPos = (int) (list.getWidth() * 0.85f - (item.getHeight() * 0.5f));

        //Three columns (left, middle, right), rows A to E from top to bottom
        switch(ability){
            case EVOKER:
                item.setPosition(midPos,positionA);
                break;
            case BUSINESSMAN:
                item.setPosition(leftPos,positionB);
                break;
            // Row C holds two icons per column, moved left and right by half the row step plus 3.
            // For the left column that gives 25 - 16 - 3 = 6 and 16 + 25 + 3 = 44.
            case BULLSEYE:
                item.setPosition(leftPos - (int)(itemHeight/2f) - 3,positionC);
                break;
            case FORTUNE:
                item.setPosition((int)(itemHeight/2f) + leftPos + 3,positionC);
                break;
            case INSTRUCTOR:
                item.setPosition(leftPos,positionD);
                break;
            case DIRE_EVOKER:
                item.setPosition(leftPos,positionE);
                break;

            case RECOVER:
                item.setPosition(midPos,positionB);
                break;
            case HANDLER:
                item.setPosition(midPos - (int)(itemHeight/2f) - 3,positionC);
                break;
            case RESOURCEFUL:
                item.setPosition((int)(itemHeight/2f) + midPos + 3,positionC);
                break;
            case HUNTER:
                item.setPosition(midPos,positionD);
                break;
            case FOCUSED_EVOKER:
                item.setPosition(midPos,positionE);
                break;

            case REGEN:
                item.setPosition(rightPos,positionB);
                break;
            case TRAVELER:
                item.setPosition(rightPos - (int)(itemHeight/2f) - 3,positionC);
                break;
            case BARGAINER:
                item.setPosition((int)(itemHeight/2f) + rightPos + 3,positionC);
                break;
            case PARAMEDIC:
                item.setPosition(rightPos,positionD);
                break;
            case MASTER_EVOKER:
                item.setPosition(rightPos,positionE);
                break;
        }
        //Add the item to the list
        list.addActor(item);
    }
    /**
     * Draws each tree edge once, from the parent icon down to its child, and passes whether the
     * child is in the save's unlock list, which decides the colour.
     */
    private void connectAbilityItems(HashMap<ESingleplayerAbility, GroupListItem> items, Group list){
        ArrayList<ESingleplayerAbility> learnedAbilityList = mContext.mSaveManager.SINGLEPLAYER_ABILITY;
        for(ESingleplayerAbility currentAbility : items.keySet()){
            GroupListItem currentItem = items.get(currentAbility);

            switch(currentAbility){
                // The root links sideways and down into the three column heads. The first
                // direction is the side the bar leaves the parent from, and the second is how it
                // meets the child.
                case EVOKER:
                    drawConnector(currentItem, items.get(ESingleplayerAbility.BUSINESSMAN),
                            EDirections.LEFT, EDirections.UP, list, learnedAbilityList.contains(ESingleplayerAbility.BUSINESSMAN));

                    drawConnector(currentItem, items.get(ESingleplayerAbility.RECOVER),
                            EDirections.DOWN, EDirections.UP, list, learnedAbilityList.contains(ESingleplayerAbility.RECOVER));

                    drawConnector(currentItem, items.get(ESingleplayerAbility.REGEN),
                            EDirections.RIGHT, EDirections.UP, list, learnedAbilityList.contains(ESingleplayerAbility.REGEN));
                    break;
                case BUSINESSMAN:
                    drawConnector(currentItem, items.get(ESingleplayerAbility.BULLSEYE),
                            EDirections.LEFT, EDirections.UP, list, learnedAbilityList.contains(ESingleplayerAbility.BULLSEYE));
                    drawConnector(currentItem, items.get(ESingleplayerAbility.FORTUNE),
                            EDirections.RIGHT, EDirections.UP, list, learnedAbilityList.contains(ESingleplayerAbility.FORTUNE));
                    break;
                // A row-C icon joins each row-D or row-E icon that needs it with an L shape that
                // enters from the side; HANDLER is needed by none.
                case BULLSEYE:
                    drawConnector(currentItem, items.get(ESingleplayerAbility.INSTRUCTOR),
                            EDirections.DOWN, EDirections.LEFT, list, learnedAbilityList.contains(ESingleplayerAbility.INSTRUCTOR));
                    break;
                case FORTUNE:
                    drawConnector(currentItem, items.get(ESingleplayerAbility.DIRE_EVOKER),
                            EDirections.DOWN, EDirections.RIGHT, list, learnedAbilityList.contains(ESingleplayerAbility.DIRE_EVOKER));
                    break;
                // A straight vertical link runs from row D to row E in the same column.
                case INSTRUCTOR:
                    drawConnector(currentItem, items.get(ESingleplayerAbility.DIRE_EVOKER),
                            EDirections.DOWN, EDirections.UP, list, learnedAbilityList.contains(ESingleplayerAbility.DIRE_EVOKER));
                    break;
                case RECOVER:
                    drawConnector(currentItem, items.get(ESingleplayerAbility.HANDLER),
                            EDirections.LEFT, EDirections.UP, list, learnedAbilityList.contains(ESingleplayerAbility.HANDLER));
                    drawConnector(currentItem, items.get(ESingleplayerAbility.RESOURCEFUL),
                            EDirections.RIGHT, EDirections.UP, list, learnedAbilityList.contains(ESingleplayerAbility.RESOURCEFUL));
                    break;
                case RESOURCEFUL:
                    drawConnector(currentItem, items.get(ESingleplayerAbility.HUNTER),
                            EDirections.DOWN, EDirections.RIGHT, list, learnedAbilityList.contains(ESingleplayerAbility.HUNTER));
                    drawConnector(currentItem, items.get(ESingleplayerAbility.FOCUSED_EVOKER),
                            EDirections.DOWN, EDirections.RIGHT, list, learnedAbilityList.contains(ESingleplayerAbility.FOCUSED_EVOKER));
                    break;
                case HUNTER:
                    drawConnector(currentItem, items.get(ESingleplayerAbility.FOCUSED_EVOKER),
                            EDirections.DOWN, EDirections.UP, list, learnedAbilityList.contains(ESingleplayerAbility.FOCUSED_EVOKER));
                    break;
                case REGEN:
                    drawConnector(currentItem, items.get(ESingleplayerAbility.TRAVELER),
                            EDirections.LEFT, EDirections.UP, list, learnedAbilityList.contains(ESingleplayerAbility.TRAVELER));
                    drawConnector(currentItem, items.get(ESingleplayerAbility.BARGAINER),
                            EDirections.RIGHT, EDirections.UP, list, learnedAbilityList.contains(ESingleplayerAbility.BARGAINER));
                    break;
                case TRAVELER:
                    drawConnector(currentItem, items.get(ESingleplayerAbility.PARAMEDIC),
                            EDirections.DOWN, EDirections.LEFT, list, learnedAbilityList.contains(ESingleplayerAbility.PARAMEDIC));
                    break;
                case BARGAINER:
                    drawConnector(currentItem, items.get(ESingleplayerAbility.PARAMEDIC),
                            EDirections.DOWN, EDirections.RIGHT, list, learnedAbilityList.contains(ESingleplayerAbility.PARAMEDIC));
                    break;
                case PARAMEDIC:
                    drawConnector(currentItem, items.get(ESingleplayerAbility.MASTER_EVOKER),
                            EDirections.DOWN, EDirections.UP, list, learnedAbilityList.contains(ESingleplayerAbility.MASTER_EVOKER));
                    break;
            }
        }
    }

    /**
     * Builds up to two 2 px bars: connertorA is horizontal at an icon's vertical centre, and
     * connectorB is vertical at an icon's horizontal centre. The first switch draws the part that
     * leaves itemA, and the second draws the part that reaches itemB.
     */
    private void drawConnector(GroupListItem itemA, GroupListItem itemB, EDirections aDirection, EDirections bDirection, Group list, boolean hasConnection){
        //Horizontal connector (A) and vertical connector (B)
        RectangleActor connertorA = null;
        RectangleActor connectorB = null;

        //Measure and place the connectors
        int length, x , y;
        // LEFT or RIGHT makes a horizontal bar ending 2 px from itemA's side; DOWN makes a
        // vertical bar ending 2 px below itemA.
        switch(aDirection){
            case LEFT:
                length = (measureConnector(itemA, itemB, aDirection, bDirection, false));
                x = (int)(itemA.getX() - length - 2);
                y = (int)(itemA.getY() + itemA.getHeight()*0.5f);
                connertorA = new RectangleActor(x,y, length, 2, mContext);
                break;
            case RIGHT:
                length = (measureConnector(itemA, itemB, aDirection, bDirection, false));
                x = (int)(itemA.getX() + itemA.getWidth()+ 2);
                y = (int)(itemA.getY() + itemA.getHeight()*0.5f);
                connertorA = new RectangleActor(x,y, length, 2, mContext);
                break;
            // If both directions are vertical (DOWN then UP), the UP case below replaces this bar,
            // so one bar is drawn, from itemB's top.
            case DOWN:
                length = (measureConnector(itemA, itemB, aDirection, bDirection, true));
                x = (int)(itemA.getX() + itemA.getWidth()*0.5f - 1);
                y = (int)(itemA.getY() - length - 2);
                connectorB = new RectangleActor(x,y, 2, length, mContext);
                break;
        }
        // LEFT or RIGHT here places a horizontal bar beside itemB and replaces any horizontal bar
        // from the first switch; UP places a vertical bar starting 2 px above itemB's top.
        switch(bDirection){
            case LEFT:
                length = (measureConnector(itemA, itemB, aDirection, bDirection, false));
                x = (int)(itemB.getX() - length - 2);
                y = (int)(itemB.getY() + itemB.getHeight()*0.5f);
                connertorA = new RectangleActor(x,y, length, 2, mContext);
                break;
            case RIGHT:
                length = (measureConnector(itemA, itemB, aDirection, bDirection, false));
                x = (int)(itemB.getX() + itemB.getWidth()+ 2);
                y = (int)(itemB.getY() + itemB.getHeight()*0.5f);
                connertorA = new RectangleActor(x,y, length, 2, mContext);
                break;
            case UP:
                length = (measureConnector(itemA, itemB, aDirection, bDirection, true));
                x = (int)(itemB.getX() + itemB.getWidth()*0.5f - 1);
                y = (int)(itemB.getY() + itemB.getHeight() + 2);
                connectorB = new RectangleActor(x,y, 2, length, mContext);
                break;
        }

        //Add it to the list then change color
        if(connertorA!=null){
            list.addActor(connertorA);
            if(hasConnection){
                connertorA.setColor(GameConstants.COLOR_LIGHT_BLUE_TEXT);
            }
            else{
                connertorA.setColor(GameConstants.COLOR_RED_CREO);
            }
        }
        if(connectorB!=null){
            list.addActor(connectorB);
            if(hasConnection){
                connectorB.setColor(GameConstants.COLOR_LIGHT_BLUE_TEXT);
            }
            else{
                connectorB.setColor(GameConstants.COLOR_RED_CREO);
            }
        }

    }
    /**
     * Returns a bar length so that a horizontal and a vertical bar meet at a corner. Example with
     * icons of height 17, EVOKER at (103,165) and BUSINESSMAN at (25,127), going LEFT then UP:
     * horizontal |103-25| = 78 less 10 gives 68, spanning 33 to 101, so it ends at BUSINESSMAN's
     * centre column. Vertical |165-127-21| = 17 plus 12 gives 29, spanning 146 to 175, which
     * reaches EVOKER's centre line.
     */
    private int measureConnector(GroupListItem itemA, GroupListItem itemB, EDirections aDirection, EDirections bDirection, boolean vertical){
        int length;
        if(vertical){
            // The vertical base is the gap from itemA's Y to 4 px above itemB's top; the
            // horizontal base is the difference in X between the two icons.
            length = (int)Math.abs((itemA.getY() - itemB.getY() - (itemB.getHeight() + 4)));
        }else{
            length = (int)Math.abs((itemA.getX() - itemB.getX()));
        }

        // Corrections by half the icon height let the bars reach centre lines. Two opposite
        // horizontal sides subtract a whole icon height, because both ends stop at an edge.
        switch(aDirection){
            case LEFT:
                if(!vertical){
                    if(bDirection.equals(EDirections.RIGHT)){
                        length -= (int)itemA.getHeight();
                    }else{
                        length -= (int)(itemA.getHeight()/2f + 2);
                    }
                }else{
                    if(bDirection.equals(EDirections.UP)){
                        length+= (int)(itemA.getHeight()/2f + 4);
                    }
                }
                break;
            case RIGHT:
                if(!vertical){
                    if(bDirection.equals(EDirections.LEFT)){
                        length -= (int)itemA.getHeight();
                    }else{
                        length -= (int)(itemA.getHeight()/2f + 2);
                    }
                }else{
                    if(bDirection.equals(EDirections.UP)){
                        length+= (int)(itemA.getHeight()/2f + 4);
                    }
                }
                break;
            // DOWN paired with a side entry lengthens the vertical bar to reach itemB's centre
            // line. For example, BULLSEYE at (6,89) to INSTRUCTOR at (25,51) gives 17 + 10 = 27,
            // spanning 60 to 87.
            case DOWN:
                if (vertical) {
                    if(!bDirection.equals((EDirections.UP))) {
                        length += (int)(itemA.getHeight() / 2f + 2);
                    }
                } else {
                    if(!bDirection.equals((EDirections.UP))) {
                        length -= (int)(itemA.getHeight() / 2f + 2);
                    }
                }
                break;
        }

        return length;
    }

    /**
     * Builds the back button from frames 0 (up) and 1 (down) of the shared back texture, places it
     * at the panel's lower left and adds it to the scene's menu group.
     */
    private MenuButton createBackButton(){
        TextureRegion[] backButtonTexture = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("GeneralScene Back Button");

        ButtonStyle backButtonTextureStyle = new ButtonStyle();
        backButtonTextureStyle.up = new TextureRegionDrawable(backButtonTexture[0]);
        backButtonTextureStyle.down = new TextureRegionDrawable(backButtonTexture[1]);
        backButtonTextureStyle.checkedOver = GeneralMethods.getcheckedOverTexture(backButtonTextureStyle, mContext);
        backButtonTextureStyle.checked = GeneralMethods.getcheckedTexture(backButtonTextureStyle, mContext);

        MenuButton backButton = new AbilityInfoLeftButton(this, backButtonTextureStyle, mContext);

        addActor(backButton);
        backButton.setPosition(8, 10);

        menuGroup.add(backButton);
        return backButton;
    }

    /**
     * Static entry point; each call builds and attaches a new unlock button, and storing it in
     * mUnlockButton is left to the caller.
     */
    public static MenuTextButton buildUnlockButton(PlayerInfoSceneAbilityItem abilityItem){
        return abilityItem.createUnlockButton();
    }

    /**
     * The unlock button sits in the top-right corner of the info box, inset 3 px, so it moves with
     * the box.
     */
    private MenuTextButton createUnlockButton(){
        ArrayList<ESingleplayerAbility> unlockedAbilityList = mContext.mSaveManager.SINGLEPLAYER_ABILITY;

        TextButtonStyle learnAbilityButtonStyle = new TextButtonStyle();
        TextureRegion[] learnAbilityButtonTexture = mContext.mAssetManager.mPlayerInfoSceneAssets.mTiledTexture.get("Unlock button");
        learnAbilityButtonStyle.up = new TextureRegionDrawable(learnAbilityButtonTexture[0]);
        learnAbilityButtonStyle.down = new TextureRegionDrawable(learnAbilityButtonTexture[1]);
        learnAbilityButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(learnAbilityButtonStyle, mContext);
        learnAbilityButtonStyle.checked = GeneralMethods.getcheckedTexture(learnAbilityButtonStyle, mContext);
        learnAbilityButtonStyle.font = mContext.mAssetManager.mFont;
        learnAbilityButtonStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;
        // The learn button gets the same live unlock list reference as the select listeners.
        MenuTextButton unlockButton = new AbilityLearnButton(this, mContext.mLanguageManager.getString("LabelUnlock"), learnAbilityButtonStyle, mContext,unlockedAbilityList);

        //Set Position
        infoBox.addActor(unlockButton);
        unlockButton.setPosition(infoBox.getWidth() - unlockButton.getWidth() - 3,infoBox.getHeight() - unlockButton.getHeight() - 3);
        //Add it to menu group
        menuGroup.add(unlockButton);
        return unlockButton;
    }

    /**
     * Uses the same unlock textures and font as the unlock button, but is placed on the panel
     * itself, 5 px from the right edge and 7 px from the top.
     */
    private MenuTextButton createResetButton(){
        TextButtonStyle learnAbilityButtonStyle = new TextButtonStyle();
        TextureRegion[] learnAbilityButtonTexture = mContext.mAssetManager.mPlayerInfoSceneAssets.mTiledTexture.get("Unlock button");
        learnAbilityButtonStyle.up = new TextureRegionDrawable(learnAbilityButtonTexture[0]);
        learnAbilityButtonStyle.down = new TextureRegionDrawable(learnAbilityButtonTexture[1]);
        learnAbilityButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(learnAbilityButtonStyle,mContext);
        learnAbilityButtonStyle.checked = GeneralMethods.getcheckedTexture(learnAbilityButtonStyle,mContext);
        learnAbilityButtonStyle.font = mContext.mAssetManager.mFont;
        learnAbilityButtonStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;
        MenuTextButton resetButton = new AbilityResetButton(this, mContext.mLanguageManager.getString("LabelReset"), learnAbilityButtonStyle, mContext);

        //Set Position
        this.addActor(resetButton);
        resetButton.setPosition(this.getWidth() - resetButton.getWidth() - 5, this.getHeight() - resetButton.getHeight() - 7);
        //Add it to menu group
        menuGroup.add(resetButton);
        return resetButton;
    }

    /**
     * Static entry point that takes the stored unlock button out of the menu group and the stage.
     */
    public static void clearUnlockButton(PlayerInfoSceneAbilityItem abilityItem){
        abilityItem.removeUnlockButton();
    }

    /**
     * This does nothing if mUnlockButton is null, and the field is left set, so a later
     * clearSelection is still needed to drop it.
     */
    private void removeUnlockButton(){
        if(mUnlockButton!=null) {
            menuGroup.remove(mUnlockButton);
            mUnlockButton.remove();
            mUnlockButton.clear();
        }
    }

    /**
     * Static entry point that clears the current selection.
     */
    public static void deselectAbility(PlayerInfoSceneAbilityItem abilityItem){
        abilityItem.clearSelection();
    }

    /**
     * The icon lookup always finds an entry, because the map holds every enum value. mUnlockButton
     * is only nulled here, so call clearUnlockButton first, or the button stays in the menu group
     * and on stage with no reference left.
     */
    private void clearSelection(){
        if(mSelectedAbility!=null) {
            abilityItems.get(mSelectedAbility).clearHighlight();
        }
        mSelectedAbility = null;
        mUnlockButton = null;
    }
}
