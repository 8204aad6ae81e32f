/*
 * Builds a CreoPedia panel that lists every move a creo learns, ordered by level, and shows the
 * stats and description of the move the player taps. The constructor first computes the shared
 * text layout values from the "Creo Info Text box" region. It then attaches the move list, the
 * stat bar holder and the default text box in that order. Each list item's touch listener toggles
 * the selection through mSelectedMove: a new move fills the element badge, the three bar scales
 * and the description, and tapping the same move again restores the empty state. onDetached
 * detaches the list and drops the held references.
 */
package dratalor.evocreo.sprite.CreoPedia;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.GroupList;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.CreoBase;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.ScrollableList;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.shader.StaticShader;

import java.util.ArrayList;
import java.util.HashMap;

public class CreoPediaMoveSprite extends GroupImage
{

    /**
     * Base damage is divided by this to get the power bar scale, so a damage of 50 gives 0.5.
     * Anything above 100 is clamped to a full bar.
     */
    public static final float POWER_MAX = 100.0F;
    /**
     * Accuracy is divided by 1.0, so it is read as a fraction already, and values over 1 are
     * clamped to a full bar.
     */
    public static final float ACCURACY_MAX = 1.0F;
    /**
     * The recharge bar shows (10 - recovery) / 10, so a shorter recovery draws a longer bar: a
     * recovery of 3 gives 0.7 and a recovery of 0 gives 1.
     */
    public static final int RECOVERY_DURATION_MAX = 10;
    protected static final String TAG = CreoPediaMoveSprite.class.getSimpleName();
    /**
     * Inclusive upper bound of the levels scanned in the move map, so the keys checked run from 0
     * to 100.
     */
    private static final int MAX_LEVEL = 100;
    /**
     * These static layout values are rewritten by every constructor call and shared by all
     * instances. For a text box 200 wide, TEXT_X is 5 and AUTOWRAP is 190.
     */
    private static int TEXT_X;
    private static int TEXT_Y;
    private static int AUTOWRAP;
    /**
     * Holds the currently shown move, or null when nothing is selected; the touch listener
     * compares against it to decide between selecting and clearing.
     */
    protected EMove_ID mSelectedMove;
    protected MenuButton mSelectedMoveButton;
    protected ScrollableList mMoveList;
    private EvoCreoMain mContext;
    private GroupImage mTextBack;
    private Image mElementBadge;
    private AnimatedImage mAccuracyBar, mPowerBar, mReChargeBar;
    private GroupImage mStatBackground;
    private CreoBase mCreo;
    private MyScene mScene;
    private Label.LabelStyle labelStyleWhite;

    public CreoPediaMoveSprite(CreoBase pCreo, MyScene pScene, EvoCreoMain pContext)
    {
        super((TextureRegion) pContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("CreoPedia Move Background"), pContext);
        mContext = pContext;
        mCreo = pCreo;
        mScene = pScene;
        labelStyleWhite = new Label.LabelStyle(pContext.mAssetManager.mFont, new Color(GameConstants.COLOR_WHITE_TEXT));

        // TEXT_Y sits one pixel under the top of the text box, and labels are placed by
        // subtracting their height from it so that their tops line up there.
        TEXT_X = (int) (mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo Info Text box").getRegionWidth() * 0.025F);
        TEXT_Y = mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo Info Text box").getRegionHeight() - 1;
        AUTOWRAP = (int) (mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo Info Text box").getRegionWidth() * 0.95F);

        // The bars and the text box must exist before any touch can reach updateMoveData. The
        // order of these calls also sets the order in which the children are added.
        attachAvailableMovesList();
        attachSelectedMoveStats();
        attachDefaultText();
    }

    @Override
    public void onDetached()
    {
        // The list is detached while mMoveList is still set; the fields are nulled only
        // afterwards.
        mMoveList.detachList();
        mCreo = null;
        mContext = null;
        mScene = null;
        mTextBack = null;
        mElementBadge = null;
        mAccuracyBar = null;
        mPowerBar = null;
        mReChargeBar = null;
        mStatBackground = null;
    }

    private void attachAvailableMovesList()
    {
        // Any earlier list is detached before a new one is built, so repeated calls do not stack
        // lists.
        if (mMoveList != null){
            mMoveList.detachList();
        }

        // The move map is keyed by the level at which each move is learned. Levels with no move
        // return null and produce no item.
        HashMap<Integer, EMove_ID> lMoves = mCreo.getCreoData(mContext).getMoveList();
        ArrayList<GroupListItem> lItems = new ArrayList<GroupListItem>();
        // Walking the levels in ascending order makes the list order follow the learn level. Keys
        // outside 0 to 100 are never shown, and a move stored under two levels gets two items.
        for (int i = 0; i <= MAX_LEVEL; i++) //MAX LEVEL
        {
            final EMove_ID iMoveAttached = lMoves.get(i);
            if (iMoveAttached != null)
            {
                TextureRegion lCurrentSkillTabRegion;
                // The skill type picks a frame of the tiled skin texture by its enum ordinal. Any
                // type other than ELITE or HEALING falls through the default case to the NORMAL
                // frame.
                switch (Moves.getSkillType(iMoveAttached, mContext))
                {
                    case ELITE:
                    {
                        lCurrentSkillTabRegion = mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info OLD Skill Back")[EMove_Skill_Type.ELITE.ordinal()];
                        break;
                    }
                    case HEALING:
                    {
                        lCurrentSkillTabRegion = mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info OLD Skill Back")[EMove_Skill_Type.HEALING.ordinal()];
                        break;
                    }
                    default:
                    case NORMAL:
                    {
                        lCurrentSkillTabRegion = mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Creo info OLD Skill Back")[EMove_Skill_Type.NORMAL.ordinal()];
                        break;
                    }
                }
                Image lOldSkillMenuList_SkillSkin = new Image(lCurrentSkillTabRegion);
                GroupList.GroupListStyle lMoveMenuStyle = new GroupList.GroupListStyle();
                lMoveMenuStyle.unselected = new TextureRegionDrawable(iMoveAttached.getIconTextureRegion(mContext));
                GroupListItem lOldMoveMenuSprite = new GroupListItem(lMoveMenuStyle, mContext);
                // The loop counter is copied into a final local so that the listener can report
                // the level the move is learned at.
                final int level = i;
                lOldMoveMenuSprite.setTouchListener(new OnTouchListener()
                {
                    @Override
                    public void onTouchReleased()
                    {
                        // When nothing is selected, equals against null is false, so the first tap
                        // selects the move. A tap on a different item replaces the selection, and
                        // a second tap on the same item clears the text, the stats and the
                        // highlight.
                        if (!iMoveAttached.equals(mSelectedMove))
                        {
                            mSelectedMove = iMoveAttached;
                            updateMoveData(mSelectedMove, level);
                        }
                        else
                        {
                            mSelectedMove = null;
                            resetText();
                            resetStats();
                            lOldMoveMenuSprite.clearHighlight();
                        }
                    }
                });
                // The skin is offset by -2, -2 and sent behind the icon, so it frames the icon
                // instead of covering it.
                lOldSkillMenuList_SkillSkin.setOrigin(0, 1);
                lOldSkillMenuList_SkillSkin.setPosition(-2, -2);
                lOldMoveMenuSprite.addActor(lOldSkillMenuList_SkillSkin);
                lOldSkillMenuList_SkillSkin.toBack();

                lItems.add(lOldMoveMenuSprite);
            }
        }

        // The items are passed in level order; an empty move map yields a list with no items.
        mMoveList = new ScrollableList(80, 56, 139, 82, 3, 10, 10, lItems.toArray(new GroupListItem[0]), this, mContext);
    }

    private void attachSelectedMoveStats()
    {
        // All three bars cut frames from the same tiled texture. Frames 0, 1 and 2 pick the
        // accuracy, power and recharge appearance.
        mAccuracyBar = new AnimatedImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Move info Stat Bars"));
        mAccuracyBar.setCurrentFrame(0);
        mPowerBar = new AnimatedImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Move info Stat Bars"));
        mPowerBar.setCurrentFrame(1);
        mReChargeBar = new AnimatedImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTiledTexture.get("Move info Stat Bars"));
        mReChargeBar.setCurrentFrame(2);

        // The holder switches the batch to the static shader only for its own drawing, and resets
        // it to null so that siblings drawn later use the default shader.
        mStatBackground = new GroupImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Move info Stats bar holder"), mContext)
        {
            @Override
            public void draw(Batch batch, float parentAlpha)
            {
                batch.setShader(StaticShader.getShader());
                super.draw( batch,parentAlpha);
                batch.setShader(null);
            }
        };
        addActor(mStatBackground);
        mStatBackground.addActor(mAccuracyBar);
        mStatBackground.addActor(mPowerBar);
        mStatBackground.addActor(mReChargeBar);

        // With the origin at the left edge, setScaleX shrinks or grows each bar from the left.
        mAccuracyBar.setOrigin(0, 0);
        mPowerBar.setOrigin(0, 0);
        mReChargeBar.setOrigin(0, 0);

        mAccuracyBar.setCurrentFrame(0);
        mPowerBar.setCurrentFrame(1);
        mReChargeBar.setCurrentFrame(2);

        mStatBackground.setPosition(7, 57);

        mAccuracyBar.setPosition(20, 44);
        mPowerBar.setPosition(20, 24);
        mReChargeBar.setPosition(20, 4);
        // The bars start at zero width so that the panel shows empty stats until a move is chosen.
        mAccuracyBar.setScaleX(0);
        mPowerBar.setScaleX(0);
        mReChargeBar.setScaleX(0);
    }

    private void attachDefaultText()
    {
        mTextBack = new GroupImage(mContext.mAssetManager.mCreoInfoSceneAssets.mTexture.get("Creo Info Text box"), mContext);
        ShiftLabel lDefaultText = new ShiftLabel(mContext.mLanguageManager.getString("CreoInfoMoveDefault"), labelStyleWhite, mContext);
        lDefaultText.setColor(GameConstants.COLOR_BLACK_TEXT);
        addActor(mTextBack);
        mTextBack.addActor(lDefaultText);
        // Aligns the text box to 5 pixels inside the panel's right edge and 3 pixels above its
        // bottom.
        mTextBack.setPosition((int) (getWidth() - 5) - mTextBack.getWidth(), 3);
        lDefaultText.setPosition(TEXT_X, TEXT_Y - lDefaultText.getHeight());
    }

    private void updateSelectedMoveDescription(EMove_ID pMove, int pLevel)
    {
        // Removes the previous labels so that repeated selections do not pile text in the box.
        mTextBack.clear();

        int lLineStart = TEXT_Y;
        // Name, class and level share one line, split by three spaces; for example, a move picked
        // from level 12 ends with the level label followed by 12.
        String lMoveDetails = mContext.mLanguageManager.getString("LabelName") + Moves.getName(pMove) + "   " + mContext.mLanguageManager.getString("LabelClass") + Moves.getMoveClassName(pMove, mContext) + "   " + mContext.mLanguageManager.getString("LabelLvl") + pLevel;
        String lMoveDescription = Moves.getDescription(pMove, mContext);

        ShiftLabel lSkillInfoText1 = new ShiftLabel(lMoveDetails, labelStyleWhite, mContext);
        ShiftLabel lSkillInfoText2 = new ShiftLabel(lMoveDescription, labelStyleWhite, mContext);
        lSkillInfoText1.setColor(GameConstants.COLOR_BLACK_TEXT);
        lSkillInfoText2.setColor(GameConstants.COLOR_BLACK_TEXT);
        mTextBack.addActor(lSkillInfoText1);
        mTextBack.addActor(lSkillInfoText2);
        // Only the description wraps. Its width is fixed to AUTOWRAP first, so getPrefHeight then
        // returns the height of the wrapped text.
        lSkillInfoText2.setWrap(true);

        lSkillInfoText2.setWidth(AUTOWRAP);
        lSkillInfoText2.setHeight(lSkillInfoText2.getPrefHeight());

        // The name line's scaled height minus 2 pixels is subtracted, so the description starts
        // just under the name line with a slight overlap.
        int lNameHeight = (int) (lSkillInfoText1.getHeight() * lSkillInfoText1.getFontScaleY()) - 2;
        lSkillInfoText1.setPosition(TEXT_X, lLineStart - lSkillInfoText1.getPrefHeight() * lSkillInfoText1.getFontScaleY());
        lSkillInfoText2.setPosition(TEXT_X, lLineStart - lNameHeight - lSkillInfoText2.getPrefHeight() * lSkillInfoText2.getFontScaleY());
    }

    private void updateMoveData(EMove_ID pMove, int pLevel)
    {
        // The previous badge is kept until the new one is built and then removed from its parent,
        // so only one badge is shown.
        Image oldReference = mElementBadge;
        switch (Moves.getElement(pMove, mContext))
        {
            case WATER:
            {
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon water"));
                break;
            }
            case AIR:
            {
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Air"));
                break;
            }
            case NORMAL:
            {
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Normal"));
                break;
            }
            case LIGHT:
            {
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Light"));
                break;
            }
            case DARK:
            {
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Dark"));
                break;
            }
            case ELECTRIC:
            {
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Electric"));
                break;
            }
            case NATURE:
            {
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  nature"));
                break;
            }
            case EARTH:
            {
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon Earth"));
                break;
            }
            case FIRE:
            {
                mElementBadge = new Image(mContext.mAssetManager.mIconAssets.mTexture.get("Battle icon  Fire"));
                break;
            }
        }

        mElementBadge.setPosition(22, 65);

        // Each ratio starts at 0 and is clamped to at most 1 before being applied as the
        // horizontal scale of its bar.
        float lAccuracyBarSize = 0;
        if (pMove != null)
        {
            lAccuracyBarSize = (float) Moves.getAccuracy(pMove, mContext) / ACCURACY_MAX;
            if (lAccuracyBarSize > 1) lAccuracyBarSize = 1;
        }
        float lPowerBarSize = 0;
        if (pMove != null)
        {
            lPowerBarSize = Moves.getBaseDamage(pMove, mContext) / POWER_MAX;
            if (lPowerBarSize > 1) lPowerBarSize = 1;
        }
        float lReChargeBarSize = 0;
        if (pMove != null)
        {
            lReChargeBarSize = (RECOVERY_DURATION_MAX - Moves.getRecoveryDuration(pMove, mContext)) / (float)RECOVERY_DURATION_MAX;
            if (lReChargeBarSize > 1) lReChargeBarSize = 1;
        }

        mAccuracyBar.setScaleX(lAccuracyBarSize);
        mPowerBar.setScaleX(lPowerBarSize);
        mReChargeBar.setScaleX(lReChargeBarSize);
        // The old badge is detached here, and the new badge is then added to the stat holder at
        // (22, 65).
        if (oldReference != null)
        {
            oldReference.remove();
        }
        mStatBackground.addActor(mElementBadge);
        // The description is rebuilt last, with the level that the tapped item captured.
        updateSelectedMoveDescription(pMove, pLevel);
    }

    private void resetText()
    {
        // Unlike the first default text, the rebuilt label is scaled by 1.1 and wraps to AUTOWRAP,
        // and its height is set from the wrapped text before it is positioned.
        mTextBack.clear(true);
        ShiftLabel lDefaultText = new ShiftLabel(mContext.mLanguageManager.getString("CreoInfoMoveDefault"), labelStyleWhite, mContext);
        lDefaultText.setColor(new Color(GameConstants.COLOR_BLACK_TEXT));
        mTextBack.addActor(lDefaultText);
        lDefaultText.setScale(1.1f);
        lDefaultText.setWrap(true);
        lDefaultText.setWidth(AUTOWRAP);
        lDefaultText.setHeight(lDefaultText.getPrefHeight());
        lDefaultText.setPosition(TEXT_X, TEXT_Y - lDefaultText.getHeight());
    }

    private void resetStats()
    {
        // The badge is null until a move has first been selected, so the check avoids removing
        // nothing. The bars return to zero width.
        if (mElementBadge != null)
        {
            mElementBadge.remove();
        }
        mAccuracyBar.setScaleX(0);
        mPowerBar.setScaleX(0);
        mReChargeBar.setScaleX(0);
    }
}
