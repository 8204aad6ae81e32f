/*
 * Builds the spinning vortex that shows one side's party as status icons. attachPartyBar picks an
 * icon texture for each slot and places the container in that side's corner. It then adds the
 * container to the scene stage at scale 0 and plays the open animation. detachPartyBar plays the
 * closing animation once per attach, with mAttached as the guard. Both animations address icons 0
 * to 4 directly, so at least five icons must exist, which means battleCasts needs at least five
 * entries.
 */
package dratalor.evocreo.sprite.Battle;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.scene.BattleScene;

import java.util.ArrayList;

import unnamed.PartyBarHideListener;
import unnamed.PartyBarShowEnd;
import unnamed.PartyBarHideEnd;

public class CreoContainerSprite extends GroupImage
{
    private final ArrayList<Image> mPartyIcons;
    private boolean mIsPlayerSide;
    /**
     * Set by attachPartyBar and cleared by detachPartyBar, so a second detach does nothing.
     */
    private boolean mAttached = false;
    private final EvoCreoMain mContext;

    public CreoContainerSprite(boolean isPlayerSide, EvoCreoMain context)
    {
        super(context.mAssetManager.mBattleAssets.mBattleTexture.get("battle_creo_vortex"), context);
        mPartyIcons = new ArrayList<>();
        mContext = context;
        mIsPlayerSide = isPlayerSide;
    }

    public void attachPartyBar(BattleScene battleScene, CreoBattleSprite[] battleCasts, OnStatusUpdateListener listener)
    {
        mAttached = true;
        // Initial icon x, mirrored per side. createIconSlide jumps each icon to its start point
        // when its action first runs, so this value only holds until then.
        final int ICON_X = mIsPlayerSide ? 100 : -100;

        this.setColor(GameConstants.COLOR_VISIBLE);

        for (Image oldIcon : mPartyIcons)
        {
            oldIcon.remove();
        }
        mPartyIcons.clear();

        for (int i = 0; i < battleCasts.length; i++)
        {
            TextureRegion region;

            // The order of checks sets priority: empty slot, then fainted (HP at or below 0), then
            // not summonable in the scene's location type, then any condition, then full. A
            // fainted creature that also has a condition therefore gets the fainted icon.
            if (battleCasts[i] == null)
            {
                region = mContext.mAssetManager.mBattleAssets.mBattleTexture.get("Empty_Monster_link");
            }
            else if (battleCasts[i].getCreo().mCurrentHP <= 0)
            {
                region = mContext.mAssetManager.mBattleAssets.mBattleTexture.get("Fainted_Monster_link");
            }
            else if (!battleCasts[i].getCreo().canSummon(battleScene.mLocationType))
            {
                region = mContext.mAssetManager.mBattleAssets.mBattleTexture.get("Disabled_Monster_link");
            }
            else if (!battleCasts[i].getCreo().mConditions.isEmpty())
            {
                region = mContext.mAssetManager.mBattleAssets.mBattleTexture.get("Condition_Monster_link");
            }
            else
            {
                region = mContext.mAssetManager.mBattleAssets.mBattleTexture.get("Full_Monster_link");
            }

            Image tempLink = new Image(region);
            // Places the icon one icon-height below the container's origin.
            tempLink.setPosition(ICON_X, -tempLink.getHeight());
            // The list is cleared at the start of each attach, so it holds only this attach's icons.
            mPartyIcons.add(tempLink);
        }

        // Player side: y = 92 - height and x = 240 - width - 30. Opponent side: y = 152 - height
        // and x = 30. A 50×40 container on the player side lands at (160, 52).
        int y = (mIsPlayerSide ? 92 : 152) - (int) this.getHeight();
        int x = mIsPlayerSide ? (int) (240.0F - this.getWidth() - 30) : 30;
        this.setPosition(x, y);
        // Kept invisible until animatePartyBar makes it visible at its first step.
        this.setVisible(false);

        // Added to the main stage only on the first attach.
        if (!this.hasParent())
        {
            battleScene.mSceneMainStage.addActor(this);
        }

        int count = mPartyIcons.size();
        for (int i = 0; i < count; i++)
        {
            // Skips icons already in the group, so a repeated attach does not add them twice.
            if (!mPartyIcons.get(i).hasParent())
            {
                this.addActor(mPartyIcons.get(i));
            }
        }

        // A centred origin makes the rotation and scale pivot around the middle; scale 0 lets the
        // open animation grow from nothing.
        this.setOrigin(this.getWidth() / 2.f, this.getHeight() / 2.f);
        this.setScale(0);

        animatePartyBar(false, listener);
    }

    public void detachPartyBar()
    {
        if (mAttached)
        {
            mAttached = false;
            // Hides the bar with a listener built around this container, not a caller's.
            animatePartyBar(true, new PartyBarHideListener(this));
        }
    }

    /**
     * Runs the container's rotation and scale in parallel with one slide per icon, all lasting
     * DURATION. The listener's onStart fires at once, and the run action fires only after the
     * rotation ends.
     */
    private void animatePartyBar(boolean hide, final OnStatusUpdateListener listener)
    {
        this.setVisible(true);

        if(listener != null)
        {
            listener.onStart();
        }

        final float DURATION = .5f;

        if (hide)
        {
            // rotateTo is absolute, so starting from the 360 left by the open animation, turning
            // to -360 spins through two full turns while the container shrinks to 0.
            this.addAction(Actions.parallel(
                    Actions.sequence(Actions.rotateTo(-360, DURATION, Interpolation.elasticOut),
                            Actions.run(new PartyBarShowEnd(this, listener))),
                    Actions.scaleTo(0, 0, DURATION, Interpolation.pow3Out)));

            // Closing gathers each icon from its spread-out slot into (10, 14); the open branch
            // below reverses each pair.
            mPartyIcons.get(0).addAction(createIconSlide(DURATION, -2, 20, 10, 14));
            mPartyIcons.get(1).addAction(createIconSlide(DURATION, 17, 26, 10, 14));
            mPartyIcons.get(2).addAction(createIconSlide(DURATION, 30, 12, 10, 14));
            mPartyIcons.get(3).addAction(createIconSlide(DURATION, 0, 0, 10, 14));
            mPartyIcons.get(4).addAction(createIconSlide(DURATION, 20, -5, 10, 14));
        }
        else
        {
            this.addAction(Actions.parallel(
                    Actions.sequence(Actions.rotateTo(360, DURATION, Interpolation.elasticOut),
                            Actions.run(new PartyBarHideEnd(this, listener))),
                    Actions.scaleTo(1, 1, DURATION, Interpolation.pow3Out)));

            mPartyIcons.get(0).addAction(createIconSlide(DURATION, 10, 14, -2, 20));
            mPartyIcons.get(1).addAction(createIconSlide(DURATION, 10, 14, 17, 26));
            mPartyIcons.get(2).addAction(createIconSlide(DURATION, 10, 14, 30, 12));
            mPartyIcons.get(3).addAction(createIconSlide(DURATION, 10, 14, 0, 0));
            mPartyIcons.get(4).addAction(createIconSlide(DURATION, 10, 14, 20, -5));
        }
    }

    /**
     * Jumps instantly to the start point, then eases to the end over dur.
     */
    private SequenceAction createIconSlide(float dur, float startX, float startY, float endX, float endY)
    {
        return Actions.sequence(Actions.moveTo(startX, startY),
                Actions.moveTo(endX, endY, dur, Interpolation.pow3Out));
    }

    /**
     * Hands out the live list itself, so changes made by the caller affect this container.
     */
    public static ArrayList getPartyIcons(CreoContainerSprite creoContainerSprite)
    {
        return creoContainerSprite.mPartyIcons;
    }
}
