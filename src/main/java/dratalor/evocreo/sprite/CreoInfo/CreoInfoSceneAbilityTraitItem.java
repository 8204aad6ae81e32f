/*
 * Builds the trait and ability panel of a creo info screen: a background group that holds two
 * scrollable lists, one for the creo's attached traits and one for its attached abilities, plus a
 * text box for descriptions. The constructor first attaches the scene's mini links, then the two
 * lists, then the text box. When switching is allowed, tapping a list item makes that trait or
 * ability active on the creo and shows its description; otherwise it shows an error string. A list
 * locks once an entry is active while the player sprite is not free for an encounter. onDetached
 * detaches both lists and drops references.
 */
package dratalor.evocreo.sprite.CreoInfo;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.menu.ScrollableList;
import dratalor.evocreo.scene.CreoInfoScene;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import java.util.ArrayList;

public class CreoInfoSceneAbilityTraitItem extends GroupImage {
    protected static final String TAG = "CreoInfoSceneTraitItem";
    /**
     * Frame indices of mTextToggle that updateText shows, so the tag matches whether a trait or an
     * ability text is displayed.
     */
    protected static final int TRAIT_TOGGLE = 0;
    protected static final int ABILITY_TOGGLE = 1;
    private EvoCreoMain mContext;
    private ScrollableList traitList;
    private ScrollableList abilityList;
    private Creo mCreo;
    private GroupImage mTextBack;
    private AnimatedImage mTextToggle;
    private ShiftLabel mDescriptionText;
    /**
     * Localized placeholder shown in the text box until an item is tapped.
     */
    private String mDefaultString;
    private CreoInfoScene mScene;
    /**
     * Taken from the world scene and may be null, so every isFreeForEncounter call below is
     * guarded by a null check.
     */
    private PlayerWorldSprite mPlayerSprite;

    public CreoInfoSceneAbilityTraitItem(Creo creo, CreoInfoScene creoInfoScene, EvoCreoMain context) {
        super(context.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Trait Background"), context);
        mContext = context;
        mCreo = creo;
        mScene = creoInfoScene;
        mDefaultString = mContext.mLanguageManager.getString("CreoInfoAbilityTraitDefault");
        mPlayerSprite = mContext.mSceneManager.mWorldScene.getPlayerSprite();
        // Fields are assigned before this point because the list builders read mCreo, mContext and
        // mPlayerSprite, and the listeners they create call updateText, which needs the text box
        // built last.
        creoInfoScene.attachMiniLinks(this, creo);
        attachTraits();
        attachAbility();
        attachDefaultText();
    }

    /**
     * Call only when the item leaves the scene: the touch listeners dereference mCreo and
     * mContext, which are nulled here.
     */
    public void onDetached() {
        mCreo = null;
        mContext = null;
        mTextBack = null;
        mTextToggle = null;
        mDescriptionText = null;
        mDefaultString = null;
        // The null checks make a repeated call harmless, since the lists are set to null after
        // being detached.
        if (abilityList != null)
            abilityList.detachList();
        if (traitList != null)
            traitList.detachList();
        traitList = null;
        abilityList = null;
    }

    private void attachTraits() {
        ArrayList<ECreo_Traits> MonTraits = mCreo.mAttachedTraits;
        int size = MonTraits.size();
        ArrayList<GroupListItem> traitItems = new ArrayList<>();
        GroupList.GroupListStyle style = new GroupList.GroupListStyle();
        style.unselected = new TextureRegionDrawable(mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo info TA Select"));

        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = mContext.mAssetManager.mFont;
        labelStyle.fontColor = new Color(GameConstants.COLOR_WHITE_TEXT);

        // Stays -1 when no attached trait equals mTraitActive, which leaves the list with no
        // selection and skips the lock below.
        int activeTraitIndex = -1;
        for (int i = 0; i < size; i++) {
            GroupListItem item = new GroupListItem(style, mContext);
            // Final copy of the loop index, so each listener captures its own trait position.
            final int M = i;
            item.setTouchListener(new OnTouchListener() {
                @Override
                public void onTouchReleased() {
                    // A switch is allowed if the scene permits it, or if a player sprite exists
                    // and either no trait is active yet or the player is free for an encounter.
                    // For example, with the player not free and mTraitActive NONE, the first tap
                    // passes this check.
                    if (mScene.getCanSwitchMoves() || (mPlayerSprite != null && (mCreo.mTraitActive.equals(ECreo_Traits.NONE) || mPlayerSprite.isFreeForEncounter()))) {
                        // That first pick from NONE, made while the player is not free, locks the
                        // list so the choice then holds like a trait that was active on opening.
                        if (mCreo.mTraitActive.equals(ECreo_Traits.NONE) && mPlayerSprite != null && !mPlayerSprite.isFreeForEncounter()) {
                            traitList.getList().setLock(true);
                        }

                        CreoMethodsExperience.setTraitActive(mCreo, MonTraits.get(M));
                        updateText(MonTraits.get(M).getDescription(mContext), TRAIT_TOGGLE);
                    } else {
                        updateText(mContext.mLanguageManager.getString("CreoInfoTraitSwitchError"), TRAIT_TOGGLE);
                    }
                }
            });
            ShiftLabel txtTraitName = new ShiftLabel(
                    MonTraits.get(i).getName(),
                    labelStyle,
                    mContext
            );
            // Centers the name horizontally in the item, truncated to whole pixels; for example,
            // item width 67 and label width 40 give x 13.
            txtTraitName.setPosition((int) (item.getWidth() / 2 - txtTraitName.getWidth() / 2), 1);
            item.addActor(txtTraitName);
            traitItems.add(item);
            // Highlights the item that matches the creo's current trait and remembers its index
            // for the list selection.
            if (MonTraits.get(i) != null && MonTraits.get(i).equals(mCreo.mTraitActive)) {
                activeTraitIndex = i;
                item.highlight();
            }
        }

        // The trait list uses the same arguments as the ability list except the first, 68 here
        // against 150 there.
        traitList = new ScrollableList(
                68,
                55,
                67,
                71,
                1, 10, 6,
                traitItems.toArray(new GroupListItem[0]),
                this,
                mContext);
        traitList.getList().setSelectedIndex(activeTraitIndex);

        // Restores the lock when the screen is reopened with a trait already active and the player
        // not free for an encounter.
        if (activeTraitIndex != -1 && mPlayerSprite != null && !mPlayerSprite.isFreeForEncounter()) {
            traitList.getList().setLock(true);
        }
    }

    private void attachAbility() {
        ArrayList<ECreo_Abilities> MonAbilities = mCreo.mAttachedAbilities;
        ArrayList<GroupListItem> abilityItems = new ArrayList<>();
        int size = MonAbilities.size();

        GroupList.GroupListStyle style = new GroupList.GroupListStyle();
        style.unselected = new TextureRegionDrawable(mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo info TA Select"));

        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = mContext.mAssetManager.mFont;
        labelStyle.fontColor = new Color(GameConstants.COLOR_WHITE_TEXT);

        int activeAbilityIndex = -1;
        for (int i = 0; i < size; i++) {
            GroupListItem item = new GroupListItem(style, mContext);
            final int M = i;
            item.setTouchListener(new OnTouchListener() {
                @Override
                public void onTouchReleased() {
                    // Same rule as for traits, applied to mAbilityActive.
                    if (mScene.getCanSwitchMoves() || (mPlayerSprite != null && (mCreo.mAbilityActive.equals(ECreo_Abilities.NONE) || mPlayerSprite.isFreeForEncounter()))) {
                        if (mCreo.mAbilityActive.equals(ECreo_Abilities.NONE) && mPlayerSprite != null && !mPlayerSprite.isFreeForEncounter()) {
                            abilityList.getList().setLock(true);
                        }
                        CreoMethodsExperience.setAbilityActive(mCreo, MonAbilities.get(M));
                        updateText(MonAbilities.get(M).getDescription(mContext), ABILITY_TOGGLE);
                    } else {
                        updateText(mContext.mLanguageManager.getString("CreoInfoAbilitySwitchError"), ABILITY_TOGGLE);
                        // Unlike the trait list, a refused ability tap also calls revert on the
                        // list after showing the error.
                        abilityList.getList().revert();
                    }
                }
            });

            ShiftLabel abilityName = new ShiftLabel(
                    MonAbilities.get(i).getName(),
                    labelStyle,
                    mContext
            );
            abilityName.setPosition((int) (item.getWidth() / 2 - abilityName.getWidth() / 2), 1);
            item.addActor(abilityName);
            abilityItems.add(item);
            if (MonAbilities.get(i) != null && MonAbilities.get(i).equals(mCreo.mAbilityActive)) {
                activeAbilityIndex = i;
                item.highlight();
            }
        }

        abilityList = new ScrollableList(
                150,
                55,
                67,
                71,
                1, 10, 6,
                abilityItems.toArray(new GroupListItem[0]),
                this,
                mContext);
        // Passing -1 sets no initial selection when the creo has no matching active ability.
        abilityList.getList().setSelectedIndex(activeAbilityIndex);
        if (activeAbilityIndex != -1 && mPlayerSprite != null && !mPlayerSprite.isFreeForEncounter()) {
            abilityList.getList().setLock(true);
        }
    }

    private void attachDefaultText() {
        mTextBack = new GroupImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo Info Text box"), mContext);
        mTextToggle = new AnimatedImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Trait Ability Tag"));
        mTextBack.setPosition(-mTextBack.getWidth(), 0);

        mDescriptionText = new ShiftLabel(mDefaultString, new Label.LabelStyle(mContext.mAssetManager.mFont, GameConstants.COLOR_BLACK_TEXT), mContext);
        mDescriptionText.setColor(GameConstants.COLOR_BLACK_TEXT);
        int posR = (int) (getWidth() - 5);
        int posX = (int) (mTextBack.getWidth() * mTextBack.getScaleX() * 0.025F);
        // Label y is its bottom edge, so the top is anchored at 92.5% of the box height by
        // subtracting the label height; for a box 80 high and a label 20 high, posY is 74 and the
        // label sits at y 54.
        int posY = (int) (mTextBack.getHeight() * 0.925F);
        // Text wraps at 95% of the box width, leaving a margin next to the 2.5% left offset.
        int wrapWidth = (int) (mTextBack.getWidth() * 0.95F);
        mDescriptionText.setScale(1.1F);
        mDescriptionText.setWrap(true);
        mDescriptionText.setWidth(wrapWidth);
        // Height is taken from the preferred height after the width is set, so wrapped lines are
        // counted.
        mDescriptionText.setHeight(mDescriptionText.getPrefHeight());
        mTextBack.setPosition(posR - mTextBack.getWidth(), 3);
        mDescriptionText.setPosition(posX, posY - mDescriptionText.getHeight());
        mTextToggle.setPosition(9, 55);

        addActor(mTextBack);
        // As a child of mTextBack, the label's position is relative to the box, not to this group.
        mTextBack.addActor(mDescriptionText);
        addActor(mTextToggle);
    }

    /**
     * Recomputes the same offsets as attachDefaultText, so the text stays top-anchored when a new
     * string changes its line count.
     */
    private void updateText(String string, int ToggleID) {
        int posX = (int) (mTextBack.getWidth() * mTextBack.getScaleX() * 0.025F);
        int posY = (int) (mTextBack.getHeight() * 0.925F);
        // A null description is replaced by the "???" placeholder, so setText never gets null.
        if (string == null)
            string = "???";
        mTextToggle.setCurrentFrame(ToggleID);
        mDescriptionText.setText(string);
        mDescriptionText.setHeight(mDescriptionText.getPrefHeight());
        mDescriptionText.setPosition(posX, posY - mDescriptionText.getHeight());
    }

    /**
     * Restores the placeholder and sets the label's origin to x 0, y 1; unlike updateText, it does
     * not change the toggle frame or the height and position.
     */
    private void resetText() {
        mDescriptionText.setText(mDefaultString);
        mDescriptionText.setOrigin(0f, 1);
    }
}
