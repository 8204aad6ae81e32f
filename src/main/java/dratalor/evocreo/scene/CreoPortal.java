/*
 * Runs the Creo portal screen, where the player moves Creo between the party array and the storage
 * list kept by the save manager. create picks the multiplayer or single-player collections, builds
 * one AnimatedImage per Creo, and fills a MenuStructure with one list per element plus an
 * all-storage list. It then builds the fixed scene art, the party slot buttons, the back button
 * and the sort button. Tapping a party button or a storage entry sets a selection field and calls
 * queryText, which offers actions. Each action edits the shared collections, rebuilds the party
 * buttons and refreshes the affected lists. The back button hands off to the previous scene and
 * disposes this one once the switch finishes.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.main.manager.SceneManager;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.menu.VariableOptionsMenu;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sprite.CreoPortal.CreoPortalList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class CreoPortal extends MyScene {
    /**
     * Indexes into the sort-button drawable arrays in attachOrderListButton, together with
     * NUMERICAL, LEVEL and STAR; sort mode i draws texture 2*i as its normal frame and 2*i+1 as
     * its highlighted frame.
     */
    private static final int ALPHA = 0;
    public static final float ANIM_DURATION = .75f;
    /**
     * BACK_X and BACK_Y hold the same numbers that attachBackButton passes as literals to
     * setPosition.
     */
    public static final int BACK_X = 2;
    public static final int BACK_Y = 120;
    private static final int LEVEL = 2;
    private static final int MAX_CHARACTERS = 35;
    private static final int NUMERICAL = 1;
    /**
     * attachOrderListButton asks for one z-index above this value for the sort button.
     */
    private static final int PORTAL_COVER_Z_INDEX = 100;
    private static final int STAR = 3;
    protected static final String TAG = "CreoPortal";
    /**
     * Frame indexes played by every party icon; createPartyList pairs them with an HP-derived
     * duration for each frame.
     */
    protected static final int[] ICON_FRAMES = {0, 1};
    /**
     * Static, so one map is shared by every instance; the constructor writes the scene name into
     * it and inFocus sends it as analytics event data.
     */
    private static final HashMap<String, String> map = new HashMap<>();
    private ShiftLabel mBaseText;
    private ArrayList<Creo> mCreoParty;
    private MenuStructure mCreoPortal;
    /**
     * Ten list sprites; element lists sit at their EElements ordinal and the last slot holds the
     * list of the whole storage, so code reaches a Creo's list through
     * getElement(...)[0].ordinal().
     */
    private dratalor.evocreo.sprite.CreoPortal.CreoPortalList[] mCreoPortalSprites;
    /**
     * Keyed by Creo, so lookups depend on Creo.equals and hashCode; the same image actor is
     * detached and re-parented when its Creo moves between a party button and a list.
     */
    public HashMap<Creo, AnimatedImage> mCreoSpriteMap;
    private boolean mMultiplayer;
    private OnStatusUpdateListener mOnStatusUpdateListener;
    private VariableOptionsMenu mOptionButtons;
    /**
     * This is the save manager's array itself, not a copy, so every assignment into a slot changes
     * the saved party at once; mStorage likewise refers to the save manager's list.
     */
    private Creo[] mParty;
    /**
     * Set when a party button is tapped and reset to null after most actions; queryText reads it
     * together with mStorageSelectedCreo to decide which options to show.
     */
    public Creo mPartySelectedCreo;
    /**
     * Rebuilt from scratch by createPartyList, so the buttons held here are valid only until the
     * next updatePartyList.
     */
    private HashMap<Creo, ToggleButton> mPlayerPartySprites;
    private ArrayList<Creo> mStorage;
    public Creo mStorageSelectedCreo;
    private MenuButtonGroup menuGroup;
    private TextButton.TextButtonStyle textOptionStyle;
    /**
     * Scene that the back button returns to; the constructor sets it to the world scene, and
     * setPreviousScene can replace it.
     */
    private MyScene mPreviousScene;

    public CreoPortal(EvoCreoMain context) {
        super(EvoCreoMain.mMainCamera, context);

        map.put("Current Scene", "CreoPortal");

        // Defaults to the world scene, so onBackButtonPressed also restores the trailing Creo
        // unless a caller chooses another scene.
        mPreviousScene = mContext.mSceneManager.mWorldScene;
        addTextureManager(context.mAssetManager.mCreoPortalAssets);
    }

    public void setPreviousScene(MyScene pScene) {
        mPreviousScene = pScene;
    }

    /**
     * Must be called before create, because create reads mMultiplayer to choose which save
     * collections to edit; the listener is only called when the player leaves the scene.
     */
    public void setMultiplayer(boolean isMultiplayer, OnStatusUpdateListener updateListener) {
        mMultiplayer = isMultiplayer;
        mOnStatusUpdateListener = updateListener;
    }

    public ShiftLabel getBaseText() {
        return mBaseText;
    }

    public VariableOptionsMenu getVariableOptionsMenu() {
        return mOptionButtons;
    }

    @Override
    public MyScene create() {
        // Shared style for every option button that queryText creates: the selection texture as
        // background and black text.
        textOptionStyle = new TextButton.TextButtonStyle(new TextureRegionDrawable(mContext.mAssetManager.mCreoPortalAssets.mTexture.get("creoportal_menue_selection")), null, null, mContext.mAssetManager.mFont);
        textOptionStyle.fontColor = GameConstants.COLOR_BLACK_TEXT;

        menuGroup = new MenuButtonGroup(mSceneMainStage, mContext);

        // Multiplayer mode edits the multiplayer party and the available-Creo list; otherwise the
        // player's own party and storage are edited. The rest of the scene only goes through
        // mParty and mStorage.
        if (mMultiplayer) {
            mParty = mContext.mSaveManager.MULTIPLAYER_CREO_PARTY;
            mStorage = mContext.mSaveManager.MULTIPLAYER_CREO_AVAILABLE;
        } else {
            mParty = mContext.mSaveManager.PLAYER_CREO_PARTY;
            mStorage = mContext.mSaveManager.PLAYER_CREO_STORAGE;
        }

        // Ten slots: the element lists at their ordinals and the all-storage list at index 9.
        mCreoPortalSprites = new CreoPortalList[10];
        mCreoSpriteMap = new HashMap<>();
        // Snapshot of the party as a list, passed to the info scene by queryText; updatePartyList
        // takes a new snapshot after each change.
        mCreoParty = new ArrayList<>(Arrays.asList(mParty));
        ArrayList<Creo> creoSpriteCreos = new ArrayList<>();

        creoSpriteCreos.addAll(mStorage);

        // Builds one world-texture image per party Creo, skipping empty slots; a Creo that is also
        // in storage gets its image replaced by the later loop, because the map keeps only the
        // last put.
        for (int i = 0, size = mCreoParty.size(); i < size; i++) {
            if (mCreoParty.get(i) != null) {
                mCreoSpriteMap.put(
                        mCreoParty.get(i),
                        new AnimatedImage(
                                mCreoParty.get(i).getID().getWorldTexture(mContext, mCreoParty.get(i).mAltColor)));
            }
        }

        for (int i = 0, size = creoSpriteCreos.size(); i < size; i++) {
            if (creoSpriteCreos.get(i) != null) {
                mCreoSpriteMap.put(
                        creoSpriteCreos.get(i),
                        new AnimatedImage(
                                creoSpriteCreos.get(i).getID().getWorldTexture(mContext, creoSpriteCreos.get(i).mAltColor)));
            }
        }

        // The order matters: prepareCreoPortal needs mStorage and mCreoPortalSprites,
        // createGeneralCreoPortalScene calls mCreoPortal.toFront, and the party buttons need
        // mCreoSpriteMap and menuGroup to exist.
        mCreoPortal = prepareCreoPortal();
        mCreoPortal.create();
        createGeneralCreoPortalScene();

        // Closing the option menu in any way re-enables the buttons and lists that queryText
        // disabled, so every path through removeOptions undoes disableButtons.
        mOptionButtons = new VariableOptionsMenu(
                mContext.mAssetManager.mCreoPortalAssets.mTexture.get("creoportal_menue_selection"),
                mSceneMainStage,
                mContext) {
            @Override
            public void removeOptions() {
                super.removeOptions();
                CreoPortal.this.enableButtons();
            }
        };
        // The party buttons go in after the option menu exists, because their handlers call
        // mOptionButtons when tapped.
        createPartyList();
        attachBackButton();
        attachOrderListButton();
        return super.create();
    }

    @Override
    public void dispose() {
        // UNLOAD EXTRA MENU CREO PORTAL
        if (mCreoPortal != null){

            mCreoPortal.dispose();
            // removeOptions also runs enableButtons through the override, so it has to come before
            // menuGroup.dispose and before the sprite array is nulled.
            mOptionButtons.removeOptions();

            mPlayerPartySprites.clear();
            mCreoSpriteMap.clear();

            menuGroup.dispose();
            for (int index = 0; index < mCreoPortalSprites.length; index++) {
                mCreoPortalSprites[index] = null;
            }
        }
        //UNLOAD ACTORS AND SPRITES
        textOptionStyle = null;
        mCreoPortal = null;
        mBaseText = null;
        mOptionButtons = null;
        mPartySelectedCreo = null;
        mPlayerPartySprites = null;
        mCreoSpriteMap = null;
        mCreoParty = null;
        mStorageSelectedCreo = null;
        mCreoPortalSprites = null;
    }

    @Override
    public void delete() {
        super.delete();
    }

    @Override
    public void inFocus() {
        mContext.mFacade.tagEvent("Scene", map);
    }

    @Override
    public SceneManager.EScene_Type getSceneType() {
        return SceneManager.EScene_Type.CREO_PORTAL;
    }

    @Override
    public void onBackButtonPressed() {
        super.onBackButtonPressed();

        // Only when returning to the world scene: the first party slot is attached as the player's
        // trailing Creo, so a party change made here shows on the map.
        if (mPreviousScene.equals(mContext.mSceneManager.mWorldScene)){
            mContext.mSceneManager.mWorldScene.getPlayerSprite().attachTrailingCreo(mParty[0], mContext.mSceneManager.mWorldScene.getTMXMapLoader());
            mContext.mSceneManager.mWorldScene.getPlayerSprite().getTrailingSprite().setVisible(true);
        }
        // Constructing the sequence starts the switch. The listener hears onFinish during
        // background progress, and this scene disposes itself only when the sequence finishes, so
        // its actors stay valid during the transition.
        new SceneSwitchLoadSequence(mPreviousScene,mContext,false) {
            @Override
            public void onSequenceBackgroundProgress(TimeLineHandler timeline) {
                if (mOnStatusUpdateListener != null) {
                    mOnStatusUpdateListener.onFinish();
                }

                if (timeline != null) {
                    // The timeline is null-checked and resumed here so the load sequence can
                    // continue after the callbacks above have run.
                    timeline.unpauseTimeline();
                }
            }

            @Override
            public void onSequenceStarted() {}

            @Override
            public void onSequenceFinished() {
                CreoPortal.this.dispose();
            }
        };
    }

    /**
     * Locks the arrows, back, sort and party buttons and every storage list while the option menu
     * is open; enableButtons is called from the removeOptions override.
     */
    private void disableButtons() {
        menuGroup.setButtonsDisabled(true);

        // Walks every slot of mCreoPortalSprites and calls into each entry.
        for (CreoPortalList list : mCreoPortalSprites) {
            list.getCreoScrollList().setListDisabled(true);
        }
    }

    private void enableButtons() {
        menuGroup.setButtonsDisabled(false);

        for (CreoPortalList list : mCreoPortalSprites) {
            list.getCreoScrollList().setListDisabled(false);
        }
    }

    public void updatePartyList() {
        // Takes a new snapshot of the party array after it has been changed in place.
        mCreoParty = new ArrayList<>(Arrays.asList(mParty));

        // Each old party button is taken off the stage and its children are cleared, which
        // detaches the Creo image it carried.
        MenuButton[] buttons = mPlayerPartySprites.values().toArray(new MenuButton[0]);
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].remove();
            buttons[i].clear();
        }

        // The party Creo images are also detached on their own so that createPartyList can add
        // them to fresh buttons.
        for (Creo mParty1 : mParty) {
            if (mParty1 != null) {
                mCreoSpriteMap.get(mParty1).remove();
            }
        }

        createPartyList();
    }

    /**
     * Restores the default prompt; called after cancel, arrow presses and when the info scene
     * opens.
     */
    public void resetText() {
        setText(mContext.mLanguageManager.getString("Choose_Creo"));
    }

    public void setText(String pText) {
        mBaseText.setText(pText);
        // Keeps the label's top edge at y = 40 as the text grows: a prefHeight of 12 puts its
        // bottom at 28, and wrapped text of height 24 puts it at 16.
        mBaseText.setY(40f - mBaseText.getPrefHeight());
        mBaseText.setHeight(mBaseText.getPrefHeight());
    }

    public void queryText(final ArrayList<Creo> pCreoType, final boolean pIsParty) {
        // pIsParty chooses which selection the prompt names. The chosen field must be non-null,
        // because getName is called on it.
        Creo mCreoSelected = (pIsParty ? mPartySelectedCreo : mStorageSelectedCreo);

        setText(mContext.mLanguageManager.getString("Do_what_with") + mCreoSelected.getName() + "?");

        // Withdraw: after moving the Creo it untoggles the party button and clears highlights in
        // the Creo's element list and the all-storage list, then clears both selections.
        MenuTextButton pWithdraw = new MenuTextButton(mContext.mLanguageManager.getString("WithdrawLabel"), textOptionStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                withdrawCreo();

                // HashMap.get(null) returns null here, so the untoggle is skipped when no party
                // Creo is selected.
                if (mPlayerPartySprites.get(mPartySelectedCreo) != null) {
                    mPlayerPartySprites.get(mPartySelectedCreo).setToggle(false);
                }

                // mStorageSelectedCreo is still set at this point because withdrawCreo does not
                // clear it, so it can still pick the element list whose highlight is cleared.
                mCreoPortalSprites[mStorageSelectedCreo.getElement(mContext)[0].ordinal()].getCreoScrollList().clearHighlight();
                mCreoPortalSprites[mCreoPortalSprites.length - 1].getCreoScrollList().clearHighlight();

                mPartySelectedCreo = null;
                mStorageSelectedCreo=null;
                mOptionButtons.removeOptions();
            }
        };

        // Deposit is offered only from a party selection, so mStorageSelectedCreo may be null
        // here; the highlight clearing is guarded for that case.
        MenuTextButton pDeposit = new MenuTextButton(mContext.mLanguageManager.getString("DepositLabel"), textOptionStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                depositCreo();
                if (mPlayerPartySprites.get(mPartySelectedCreo) != null) {
                    mPlayerPartySprites.get(mPartySelectedCreo).setToggle(false);
                }

                if (mStorageSelectedCreo!=null) {
                    mCreoPortalSprites[mStorageSelectedCreo.getElement(mContext)[0].ordinal()].getCreoScrollList().clearHighlight();
                    mCreoPortalSprites[mCreoPortalSprites.length - 1].getCreoScrollList().clearHighlight();
                }

                mPartySelectedCreo = null;
                mStorageSelectedCreo=null;
                mOptionButtons.removeOptions();
            }
        };

        // Release only opens a confirmation dialog; the Creo is removed later by the dialog
        // callback in releaseCreo.
        MenuTextButton pRelease = new MenuTextButton(mContext.mLanguageManager.getString("ReleaseLabel"), textOptionStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                releaseCreo();
                if (mPlayerPartySprites.get(mPartySelectedCreo) != null) {
                    mPlayerPartySprites.get(mPartySelectedCreo).setToggle(false);
                }

                if (mStorageSelectedCreo != null) {
                    mCreoPortalSprites[mStorageSelectedCreo.getElement(mContext)[0].ordinal()].getCreoScrollList().clearHighlight();
                    mCreoPortalSprites[mCreoPortalSprites.length - 1].getCreoScrollList().clearHighlight();
                }

                // mStorageSelectedCreo is left set on purpose, because the confirmation callback
                // still reads it after this handler returns; that callback clears it after a
                // release.
                mPartySelectedCreo = null;
                mOptionButtons.removeOptions();
            }
        };

        // Switch is offered only when both selections exist, and switchCreo throws an Error if
        // either is null.
        MenuTextButton pSwitch = new MenuTextButton(mContext.mLanguageManager.getString("SwitchLabel"), textOptionStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                switchCreo();

                if (mPlayerPartySprites.get(mPartySelectedCreo) != null) {
                    mPlayerPartySprites.get(mPartySelectedCreo).setToggle(false);
                }

                mCreoPortalSprites[mStorageSelectedCreo.getElement(mContext)[0].ordinal()].getCreoScrollList().clearHighlight();
                mCreoPortalSprites[mCreoPortalSprites.length - 1].getCreoScrollList().clearHighlight();

                mPartySelectedCreo = null;
                mStorageSelectedCreo = null;
                mOptionButtons.removeOptions();
            }
        };

        MenuTextButton pInfo = new MenuTextButton(mContext.mLanguageManager.getString("InfoLabel"), textOptionStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                if (mPlayerPartySprites.get(mPartySelectedCreo) != null) {
                    mPlayerPartySprites.get(mPartySelectedCreo).setToggle(false);
                }

                if (mStorageSelectedCreo != null) {
                    mCreoPortalSprites[mStorageSelectedCreo.getElement(mContext)[0].ordinal()].getCreoScrollList().clearHighlight();
                    mCreoPortalSprites[mCreoPortalSprites.length - 1].getCreoScrollList().clearHighlight();
                }


                mOptionButtons.removeOptions();

                // The info scene is given this scene to return to, plus the party snapshot or the
                // storage list together with the chosen Creo, before the selections are cleared.
                mContext.mSceneManager.mCreoInfoScene.setPreviousScene(CreoPortal.this);
                if (pIsParty) {
                    mContext.mSceneManager.mCreoInfoScene.setCreo(pCreoType,mPartySelectedCreo);
                } else {
                    mContext.mSceneManager.mCreoInfoScene.setCreo(pCreoType,mStorageSelectedCreo);
                }

                mPartySelectedCreo = null;
                mStorageSelectedCreo = null;

                //null this after grabbing the info of the creo

                new SceneSwitchLoadSequence(mContext.mSceneManager.mCreoInfoScene, mContext, false,false,false,true) {
                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler timeline) {
                        CreoPortal.this.resetText();
                        mContext.mSceneManager.mCreoInfoScene.create();
                        if (timeline != null) {
                            timeline.unpauseTimeline();
                        }
                    }

                    @Override
                    public void onSequenceStarted() {}

                    @Override
                    public void onSequenceFinished() {
                    }
                };
            }
        };

        // Cancel undoes only the side that opened the menu: for a party query it untoggles the
        // selected button, which therefore must exist in mPlayerPartySprites; for a storage query
        // it clears both list highlights.
        MenuTextButton pCancel = new MenuTextButton(mContext.mLanguageManager.getString("CancelLabel"), textOptionStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                if (pIsParty) {
                    mPlayerPartySprites.get(mPartySelectedCreo).setToggle(false);
                    mPartySelectedCreo=null;
                }else{
                    mCreoPortalSprites[mStorageSelectedCreo.getElement(mContext)[0].ordinal()].getCreoScrollList().clearHighlight();
                    mCreoPortalSprites[mCreoPortalSprites.length - 1].getCreoScrollList().clearHighlight();
                    mStorageSelectedCreo=null;
                }
                CreoPortal.this.resetText();
                mOptionButtons.removeOptions();
            }
        };

        // Every option button is created highlighted; the checks below choose which of them are
        // actually added.
        pWithdraw.setHighlight(true);
        pDeposit.setHighlight(true);
        pSwitch.setHighlight(true);
        pInfo.setHighlight(true);
        pCancel.setHighlight(true);
        pRelease.setHighlight(true);

        // Release applies only to a storage selection outside multiplayer.
        if (!pIsParty && !mMultiplayer) {
            mOptionButtons.add(pRelease);
        }

        // Withdraw needs a storage selection and an empty fifth party slot (index 4).
        if (!pIsParty && mParty[4] == null) {
            mOptionButtons.add(pWithdraw);
        }

        // Deposit needs a party selection and a filled second slot. Because deposits close gaps
        // and withdrawals fill the first empty slot, this normally means at least two Creo are in
        // the party.
        if (pIsParty && mParty[1] != null) {
            mOptionButtons.add(pDeposit);
        }

        // Switch needs both a storage and a party selection, which holds when one side was picked
        // before the other opened the menu.
        if (mStorageSelectedCreo != null && mPartySelectedCreo != null) {
            mOptionButtons.add(pSwitch);
        }

        mOptionButtons.add(pInfo);
        mOptionButtons.add(pCancel);
        // Info and Cancel are always added last, and the menu is then attached at (185, 48).
        mOptionButtons.attachOptions(185, 48);

        // Input is locked until the option menu is removed; the removeOptions override restores
        // it.
        disableButtons();
    }

    /**
     * Every party slot equal to the selected party Creo is replaced by the storage Creo. The
     * storage Creo is then taken out of storage, and the party Creo goes into it.
     */
    public void switchCreo() {
        // Throws an Error instead of returning, so a missing selection ends the action here.
        if (mStorageSelectedCreo == null || mPartySelectedCreo == null) {
            throw new Error("One of the selected creos is NULL!");
        }

        for (int i = 0; i < mParty.length; i++) {
            if (mParty[i] != null && mParty[i].equals(mPartySelectedCreo)) {
                mParty[i]=mStorageSelectedCreo;
            }
        }

        // The storage Creo leaves storage and the party Creo is appended at the end of the list,
        // so its place in the list is not kept.
        mStorage.remove(mStorageSelectedCreo);
        mStorage.add(mPartySelectedCreo);
        updatePartyList();
        // Both element lists are refreshed, along with the all-storage list in the last slot; the
        // two updates hit the same list when both Creo share a primary element.
        mCreoPortalSprites[mPartySelectedCreo.getElement(mContext)[0].ordinal()].updateList(creoElementList(mPartySelectedCreo.getElement(mContext)[0]));
        mCreoPortalSprites[mStorageSelectedCreo.getElement(mContext)[0].ordinal()].updateList(creoElementList(mStorageSelectedCreo.getElement(mContext)[0]));
        mCreoPortalSprites[mCreoPortalSprites.length - 1].updateList();
        setText(mContext.mLanguageManager.getString("Switched") + mPartySelectedCreo.getName() + mContext.mLanguageManager.getString("with") + mStorageSelectedCreo.getName() + "!");
        mBaseText.setOrigin(0f, 0f);
    }

    public void depositCreo() {
        // The selected party Creo is required; a null selection throws IllegalArgumentException.
        if (mPartySelectedCreo == null) {
            throw new IllegalArgumentException("The selected party Creo is NULL!");
        }

        int arrayIndex = 0;
        int i = 0;

        // Every slot equal to the selection is emptied and its image detached; arrayIndex keeps
        // the last match and stays 0 if nothing matched.
        while(i < mParty.length) {
            if(mParty[i] != null && mParty[i].equals(mPartySelectedCreo)) {
                arrayIndex = i;
                mCreoSpriteMap.get(mPartySelectedCreo).remove();
                mParty[i] = null;
            }
            ++i;
        }

        // One pass from the freed slot pulls each later Creo down one place. Example: [A, B, C,
        // null, null] after depositing B becomes [A, null, C, …] and then [A, C, null, null,
        // null].
        i = arrayIndex;

        while(i < mParty.length - 1) {
            if(mParty[i] == null) {
                mParty[i] = mParty[i + 1];
                mParty[i + 1] = null;
            }
            ++i;
        }

        // The contains check stops a Creo from being added to storage twice.
        if (!mStorage.contains(mPartySelectedCreo)) {
            mStorage.add(mPartySelectedCreo);
        }
        updatePartyList();
        mCreoPortalSprites[mPartySelectedCreo.getElement(mContext)[0].ordinal()].updateList(creoElementList(mPartySelectedCreo.getElement(mContext)[0]));
        mCreoPortalSprites[mCreoPortalSprites.length - 1].updateList();
        setText(mContext.mLanguageManager.getString("Deposited") + mPartySelectedCreo.getName() + mContext.mLanguageManager.getString("intoStorage"));
    }

    public void releaseCreo() {
        // Returns at once; the work runs after the player answers the dialog and the text box has
        // closed, and it reads the selection fields at that later time.
        mContext.mSceneManager.mNotificationScene.setQueryText(mContext.mLanguageManager.getString("CreoPortalReleaseCreoQuery"), false, new OnTouchListener() {
            public void onTouchReleased(final int option) {
                mContext.mSceneManager.mNotificationScene.hideSelectBox(null);
                mContext.mSceneManager.mNotificationScene.hideTextBox(false, new OnStatusUpdateListener() {
                    public void onFinish() {
                        // Option 0 does nothing. Option 1 removes the Creo from the player's
                        // storage list and refreshes its element list and the all-storage list.
                        switch (option) {
                            case 0:
                                break;
                            case 1:
                                // Removes from PLAYER_CREO_STORAGE directly rather than from
                                // mStorage; release is offered only outside multiplayer, where the
                                // two are the same list.
                                mContext.mSaveManager.PLAYER_CREO_STORAGE.remove(mStorageSelectedCreo);

                                EElements element = mStorageSelectedCreo.getElement(mContext)[0];

                                mCreoPortalSprites[element.ordinal()].updateList(creoElementList(element));
                                mCreoPortalSprites[mCreoPortalSprites.length-1].updateList();

                                setText(mContext.mLanguageManager.getString("CreoPortalReleaseCreoSuccessP1") + mStorageSelectedCreo.getName() + mContext.mLanguageManager.getString("CreoPortalReleaseCreoSuccessP2"));

                                mStorageSelectedCreo = null;
                                break;
                        }
                    }
                });
            }
        });
    }

    public void withdrawCreo() {
        if (mStorageSelectedCreo == null) {
            throw new Error("The selected storage Creo is NULL!");
        }

        // The Creo goes into the first empty party slot and no later ones.
        for (int i = 0; i < mParty.length; i++) {
            if (mParty[i] == null) {
                mParty[i]=mStorageSelectedCreo;
                break;
            }
        }

        // Removed from storage whether or not a slot was found in the loop above.
        mStorage.remove(mStorageSelectedCreo);
        // The image is detached from its storage list so that updatePartyList can put it on a
        // party button.
        mCreoSpriteMap.get(mStorageSelectedCreo).remove();
        updatePartyList();
        mCreoPortalSprites[mStorageSelectedCreo.getElement(mContext)[0].ordinal()].updateList(creoElementList(mStorageSelectedCreo.getElement(mContext)[0]));
        mCreoPortalSprites[mCreoPortalSprites.length - 1].updateList();
        setText(mContext.mLanguageManager.getString("Withdrew") + mStorageSelectedCreo.getName() + mContext.mLanguageManager.getString("fromStorage"));
    }

    private MenuStructure prepareCreoPortal() {
        // NORMAL is the key page; every other element list and the all-storage list are added as
        // items under it. NORMAL is also the page shown on opening.
        MenuStructure menuStruct = new MenuStructure(this,mContext,false);
        dratalor.evocreo.sprite.CreoPortal.CreoPortalList pNormal = new dratalor.evocreo.sprite.CreoPortal.CreoPortalList(creoElementList(EElements.NORMAL), EElements.NORMAL, mContext);
        mCreoPortalSprites[EElements.NORMAL.ordinal()] = pNormal;
        menuStruct.addKey(pNormal);
        mCreoPortalSprites[EElements.FIRE.ordinal()] = new dratalor.evocreo.sprite.CreoPortal.CreoPortalList(creoElementList(EElements.FIRE), EElements.FIRE, mContext);
        menuStruct.addItem(pNormal, mCreoPortalSprites[EElements.FIRE.ordinal()]);
        mCreoPortalSprites[EElements.WATER.ordinal()] = new dratalor.evocreo.sprite.CreoPortal.CreoPortalList(creoElementList(EElements.WATER), EElements.WATER, mContext);
        menuStruct.addItem(pNormal, mCreoPortalSprites[EElements.WATER.ordinal()]);
        mCreoPortalSprites[EElements.AIR.ordinal()] = new dratalor.evocreo.sprite.CreoPortal.CreoPortalList(creoElementList(EElements.AIR), EElements.AIR, mContext);
        menuStruct.addItem(pNormal, mCreoPortalSprites[EElements.AIR.ordinal()]);
        mCreoPortalSprites[EElements.EARTH.ordinal()] = new dratalor.evocreo.sprite.CreoPortal.CreoPortalList(creoElementList(EElements.EARTH), EElements.EARTH, mContext);
        menuStruct.addItem(pNormal, mCreoPortalSprites[EElements.EARTH.ordinal()]);
        mCreoPortalSprites[EElements.NATURE.ordinal()] = new dratalor.evocreo.sprite.CreoPortal.CreoPortalList(creoElementList(EElements.NATURE), EElements.NATURE, mContext);
        menuStruct.addItem(pNormal, mCreoPortalSprites[EElements.NATURE.ordinal()]);
        mCreoPortalSprites[EElements.ELECTRIC.ordinal()] = new dratalor.evocreo.sprite.CreoPortal.CreoPortalList(creoElementList(EElements.ELECTRIC), EElements.ELECTRIC, mContext);
        menuStruct.addItem(pNormal,mCreoPortalSprites[EElements.ELECTRIC.ordinal()]);
        mCreoPortalSprites[EElements.LIGHT.ordinal()] = new dratalor.evocreo.sprite.CreoPortal.CreoPortalList(creoElementList(EElements.LIGHT), EElements.LIGHT, mContext);
        menuStruct.addItem(pNormal, mCreoPortalSprites[EElements.LIGHT.ordinal()]);
        mCreoPortalSprites[EElements.DARK.ordinal()] = new dratalor.evocreo.sprite.CreoPortal.CreoPortalList(creoElementList(EElements.DARK), EElements.DARK, mContext);
        menuStruct.addItem(pNormal, mCreoPortalSprites[EElements.DARK.ordinal()]);
        // last slot lists the whole storage
        CreoPortalList pAll = new CreoPortalList(mStorage, mContext);
        mCreoPortalSprites[mCreoPortalSprites.length - 1] = pAll;
        menuStruct.addItem(pNormal, pAll);
        menuStruct.setSpawnKey(pNormal);

        return menuStruct;
    }

    /**
     * Returns a new list of storage Creo whose first element equals the one given, skipping null
     * entries; order follows mStorage, and an empty storage gives an empty list.
     */
    private ArrayList<Creo> creoElementList(EElements element) {
        ArrayList<Creo> creoType = new ArrayList<>();
        ArrayList<Creo> temp = new ArrayList<>();
        temp.addAll(mStorage);
        Creo newCreo;

        for (int i = 0; i < temp.size(); i++) {
            newCreo = temp.get(i);
            if (newCreo != null) {
                if (newCreo.getElement(mContext)[0].equals(element)) {
                    creoType.add(newCreo);
                }
            }
        }

        return creoType;
    }

    private void createGeneralCreoPortalScene() {
        // The cover is drawn over the lists and holds the prompt label.
        GroupImage pCoverImage = new GroupImage(mContext.mAssetManager.mCreoPortalAssets.mTexture.get("creoportal_cover"),mContext);
        Image pBackGroundImage = new Image(mContext.mAssetManager.mCreoPortalAssets.mTexture.get("creoportal_background"));

        // The cover ignores touches so that taps reach the lists and buttons beneath it.
        pCoverImage.setTouchable(Touchable.disabled);

        mBaseText = new ShiftLabel(mContext.mLanguageManager.getString("Choose_Creo"), mContext.blackLabelStyle, mContext);
        // Same placement rule as setText: the label's top edge sits at y = 40.
        mBaseText.setPosition(40f, 40f - mBaseText.getPrefHeight());
        pCoverImage.addActor(mBaseText);

        Button.ButtonStyle leftButtonStyle = new Button.ButtonStyle();
        TextureRegion[] leftButtonTextures = mContext.mAssetManager.mCreoPortalAssets.mTiledTexture.get("creoportal_left_button");
        leftButtonStyle.up = new TextureRegionDrawable(leftButtonTextures[0]);
        leftButtonStyle.down = new TextureRegionDrawable(leftButtonTextures[1]);
        leftButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(leftButtonStyle, mContext);
        leftButtonStyle.checked = GeneralMethods.getcheckedTexture(leftButtonStyle, mContext);

        MenuButton pLeftButton = new MenuButton(leftButtonStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();

                // Moves the menu structure to the previous page; the right arrow does the same
                // with EDirections.RIGHT.
                mCreoPortal.manualDirection(EDirections.LEFT);

                mStorageSelectedCreo = null;
                CreoPortal.this.resetText();

                mOptionButtons.removeOptions();

                // The left arrow turns the selected party button's toggle off and clears the
                // selection. The right arrow turns it off and keeps the selection.
                if (mPartySelectedCreo != null) {
                    mPlayerPartySprites.get(mPartySelectedCreo).setToggle(false);
                }

                mPartySelectedCreo = null;

                // Clears highlights in all ten lists, since a storage selection may be highlighted
                // both in its element list and in the all-storage list.
                for (int i = 0; i < mCreoPortalSprites.length; i++) {
                    mCreoPortalSprites[i].getCreoScrollList().clearHighlight();
                }
            }
        };

        mSceneMainStage.addActor(pLeftButton);
        pLeftButton.setPosition(43f, 130f);

        Button.ButtonStyle pRightButtonStyle = new Button.ButtonStyle();
        TextureRegion[] pRightButtonTextures = mContext.mAssetManager.mCreoPortalAssets.mTiledTexture.get("creoportal_right_button");
        pRightButtonStyle.up = new TextureRegionDrawable(pRightButtonTextures[0]);
        pRightButtonStyle.down = new TextureRegionDrawable(pRightButtonTextures[1]);
        pRightButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(pRightButtonStyle, mContext);
        pRightButtonStyle.checked = GeneralMethods.getcheckedTexture(pRightButtonStyle, mContext);

        MenuButton pRightButton = new MenuButton(pRightButtonStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();

                mCreoPortal.manualDirection(EDirections.RIGHT);

                mStorageSelectedCreo = null;
                CreoPortal.this.resetText();

                mOptionButtons.removeOptions();

                if (mPartySelectedCreo != null) {
                    mPlayerPartySprites.get(mPartySelectedCreo).setToggle(false);
                }

                for (int i = 0; i < mCreoPortalSprites.length; i++) {
                    mCreoPortalSprites[i].getCreoScrollList().clearHighlight();
                }
            }
        };

        mSceneMainStage.addActor(pRightButton);
        pRightButton.setPosition(160f, 130f);

        // Layering: background, then the portal lists, then the cover on top of them, with both
        // arrows brought in front of the cover so they stay tappable.
        mSceneMainStage.addActor(pBackGroundImage);
        mCreoPortal.toFront();
        mSceneMainStage.addActor(pCoverImage);
        pRightButton.toFront();
        pLeftButton.toFront();

        menuGroup.add(pRightButton);
        menuGroup.add(pLeftButton);
    }

    private void createPartyList() {
        // Lays out one slot per entry of mParty: a filled slot gets a toggle button carrying the
        // Creo's image, and an empty slot gets a static image.
        List<Creo> list = Arrays.asList(mParty);

        if (mPlayerPartySprites != null) {
            mPlayerPartySprites.clear();
        }

        mPlayerPartySprites = new HashMap<>();
        int size = list.size();

        for (int i = 0; i < size; i++) {
            final Creo lCreo = list.get(i);
            // Slots 0–2 form the left column at x = 5 from y = 85 downward, and slots 3 onward
            // form the right column at x = 34 from y = 75, each row 28 lower. Slot 4, for example,
            // goes to (34, 47).
            int iX = (i < 3 ? 5 : 34);
            int iY = (i < 3 ? 85 : 75) - (i % 3) * 28;

            // remove whatever occupied this party slot before
            Array<Actor> deleteActors = mSceneMainStage.getActors();
            // Any stage actor at exactly this slot position is cleared and removed, which also
            // removes the empty-slot images left by an earlier rebuild; matching uses exact float
            // equality.
            for (Actor a : deleteActors) {
                if (a.getX() == iX && a.getY() == iY) {
                    a.clear();
                    a.remove();
                }
            }

            if (lCreo != null) {
                TextureRegion[] groupImagePart = mContext.mAssetManager.mCreoPortalAssets.mTiledTexture.get("creoportal_storage_buttons");
                Button.ButtonStyle buttonStyle = new Button.ButtonStyle();
                buttonStyle.up = new TextureRegionDrawable(groupImagePart[0]);
                buttonStyle.down = new TextureRegionDrawable(groupImagePart[1]);
                buttonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(buttonStyle, mContext);
                buttonStyle.checked = GeneralMethods.getcheckedTexture(buttonStyle, mContext);

                ToggleButton playerPartySprite = new ToggleButton(buttonStyle, mContext) {
                    @Override
                    public void onActivate() {
                        super.onActivate();

                        if (mPlayerPartySprites.get(mPartySelectedCreo) != null) {
                            mPlayerPartySprites.get(mPartySelectedCreo).setToggle(false);
                        }

                        // Tapping another party Creo selects it and opens the menu; tapping the
                        // selected one again deselects it and closes the menu.
                        if (!lCreo.equals(mPartySelectedCreo)) {
                            mPartySelectedCreo = lCreo;
                            mOptionButtons.removeOptions();
                            queryText(mCreoParty, true);
                        } else {
                            mPartySelectedCreo = null;
                            CreoPortal.this.resetText();
                            mOptionButtons.removeOptions();
                        }

                    }
                };

                playerPartySprite.setPosition(iX, iY);

                // The image is added as a child of the button, so its position below is relative
                // to the button.
                mCreoSpriteMap.get(lCreo).setOrigin(0f, 0f);
                playerPartySprite.addActor(mCreoSpriteMap.get(lCreo));
                mCreoSpriteMap.get(lCreo).setScale(mContext.scaleSmallSprite);
                // Centres the scaled image horizontally and sets its bottom at half the button
                // height minus 0.4 of its scaled height, so the image sits slightly above the
                // vertical centre.
                int actorX = (int) (playerPartySprite.getWidth() / 2 - mCreoSpriteMap.get(lCreo).getWidth() * mCreoSpriteMap.get(lCreo).getScaleX() / 2);
                int actorY = (int) (playerPartySprite.getHeight() / 2 - mCreoSpriteMap.get(lCreo).getHeight() * mCreoSpriteMap.get(lCreo).getScaleY() * 0.4f);
                mCreoSpriteMap.get(lCreo).setPosition(actorX, actorY);
                // Maps HP to a value from 1 to 10. At 25 of 100 HP, 25*10/100 = 2.5, which
                // truncates to 2 and gives 3; at full HP 10 + 1 = 11, which is capped at 10.
                int hp = (int) ((lCreo.mCurrentHP * 10.0F) / lCreo.mTotalHP) + 1;
                if (hp > 10) {
                    hp = 10;
                }

                // Both icon frames get the same duration, so a Creo with less HP plays a shorter
                // duration per frame.
                float[] framesDuration = new float[2];
                framesDuration[1] = framesDuration[0] = hp;

                mCreoSpriteMap.get(lCreo).play(framesDuration, ICON_FRAMES);
                // The image does not take touches, so taps go to the toggle button under it.
                mCreoSpriteMap.get(lCreo).setTouchable(Touchable.disabled);
                mCreoSpriteMap.get(lCreo).setOrigin(0f, 0f);
                mPlayerPartySprites.put(lCreo, playerPartySprite);
                menuGroup.add(playerPartySprite);
                mSceneMainStage.addActor(playerPartySprite);
            } else {
                // Frame 2 of the storage-button strip marks an empty party slot.
                TextureRegion[] groupImagePart = mContext.mAssetManager.mCreoPortalAssets.mTiledTexture.get("creoportal_storage_buttons");
                Image curImage = new Image(groupImagePart[2]);
                curImage.setPosition(iX, iY);
                mSceneMainStage.addActor(curImage);
            }
        }
    }

    private void attachBackButton() {
        TextureRegion[] backButtonTextures = mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("general_back_button_big");

        Button.ButtonStyle backButtonStyle = new Button.ButtonStyle();
        backButtonStyle.up = new TextureRegionDrawable(backButtonTextures[0]);
        backButtonStyle.down = new TextureRegionDrawable(backButtonTextures[1]);
        backButtonStyle.checkedOver = GeneralMethods.getcheckedOverTexture(backButtonStyle, mContext);
        backButtonStyle.checked = GeneralMethods.getcheckedTexture(backButtonStyle, mContext);

        MenuButton backButton = new MenuButton(backButtonStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                CreoPortal.this.onBackButtonPressed();
            }
        };

        backButton.setPosition(2f,120f);

        menuGroup.add(backButton);
        mSceneMainStage.addActor(backButton);
    }

    private void attachOrderListButton() {
        // Four sort modes; each takes a pair of frames from the sort-button strip, the normal one
        // at an even index and the highlighted one at the next odd index.
        TextureRegionDrawable[] listDrawables = {null, null, null, null};
        TextureRegionDrawable[] listHighlightDrawables = {null, null, null, null};
        TextureRegion[] orderListTextures = mContext.mAssetManager.mCreoPortalAssets.mTiledTexture.get("creoportal_sort_buttons");

        for (int i = 0; i < listDrawables.length; i++) {
            listDrawables[i] = new TextureRegionDrawable(orderListTextures[i * 2]);
            listHighlightDrawables[i] = new TextureRegionDrawable(orderListTextures[i * 2 + 1]);
        }

        Button.ButtonStyle orderButtonStyle = new Button.ButtonStyle();
        // The button starts on the NUMERICAL frames, so the first press moves it to LEVEL.
        orderButtonStyle.up = listDrawables[1];
        orderButtonStyle.down = listHighlightDrawables[1];
        orderButtonStyle.checkedOver = listHighlightDrawables[1];
        orderButtonStyle.checked = listDrawables[1];
        MenuButton orderListButton = new MenuButton(orderButtonStyle, mContext) {
            @Override
            public void onActivate() {
                super.onActivate();
                // The mode is chosen by comparing the current up drawable with the stored
                // drawables by identity; if none matches, NUMERICAL is applied without changing
                // the frames.
                ECreoOrder state = ECreoOrder.NUMERICAL;

                // cycle the sort order: numerical -> level -> alphabetical -> star -> numerical
                if (getStyle().up == listDrawables[3]) {
                    state = ECreoOrder.NUMERICAL;
                    Button.ButtonStyle style = getStyle();
                    style.up = listDrawables[NUMERICAL];
                    style.down = listHighlightDrawables[NUMERICAL];
                    style.checked = listHighlightDrawables[NUMERICAL];
                    style.checkedOver = listDrawables[NUMERICAL];
                } else if (getStyle().up == listDrawables[NUMERICAL]) {
                    state = ECreoOrder.LEVEL;
                    Button.ButtonStyle style = getStyle();
                    style.up = listDrawables[LEVEL];
                    style.down = listHighlightDrawables[LEVEL];
                    style.checked = listHighlightDrawables[LEVEL];
                    style.checkedOver = listDrawables[LEVEL];
                } else if (getStyle().up == listDrawables[LEVEL]) {
                    state = ECreoOrder.ALPHABETICAL;
                    Button.ButtonStyle style = getStyle();
                    style.up = listDrawables[ALPHA];
                    style.down = listHighlightDrawables[ALPHA];
                    style.checked = listHighlightDrawables[ALPHA];
                    style.checkedOver = listDrawables[ALPHA];
                } else if (getStyle().up == listDrawables[ALPHA]) {
                    state = ECreoOrder.STAR;
                    Button.ButtonStyle style = getStyle();
                    style.up = listDrawables[STAR];
                    style.down = listHighlightDrawables[STAR];
                    style.checked = listHighlightDrawables[STAR];
                    style.checkedOver = listDrawables[STAR];
                }

                // Every list, the all-storage list included, is re-sorted with the new mode.
                for (int i = 0; i < mCreoPortalSprites.length; i++) {
                    mCreoPortalSprites[i].orderList(state);
                }
            }
        };

        orderListButton.setPosition(208f, 134f);
        // The z-index is set before the button is added to the stage.
        orderListButton.setZIndex(PORTAL_COVER_Z_INDEX+1);
        mSceneMainStage.addActor(orderListButton);

        menuGroup.add(orderListButton);
    }

    /**
     * Sort modes passed to CreoPortalList.orderList by the sort button.
     */
    public enum ECreoOrder {
        ALPHABETICAL,
        NUMERICAL,
        LEVEL,
        STAR
    }
}
