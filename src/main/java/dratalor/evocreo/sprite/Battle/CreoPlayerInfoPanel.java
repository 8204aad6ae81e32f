/*
 * The player's creature info panel. It adds an EXP bar and an EXP button to the shared layout.
 * updateCreoInfo rescales the HP bar, and the EXP bar only when leveling up, before the base
 * update runs. setEXPBarLength animates the EXP bar toward a clamped ratio. Reveal and auto-hide
 * work by position as on the opponent side, but hidePanel schedules nothing while the panel is
 * already stored. delete detaches both bars and drops the HP bar reference.
 */
package dratalor.evocreo.sprite.Battle;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.Special.ElementButton;
import dratalor.evocreo.menu.Button.Special.ExpButton;
import dratalor.evocreo.sprite.DisplayBar;

import java.util.TimerTask;

import unnamed.PlayerPanelHideTask;
import unnamed.PlayerPanelHideTimer;

public class CreoPlayerInfoPanel extends CreoBaseInfoPanel
{
    protected static final String TAG = "CreoPlayerInfoPanel";
    public static final int[] PANEL_LOCATION = {3,50};
    /**
     * isHidden needs an exact match with x = -24, y = 73.
     */
    public static final int[] PANEL_STORED_POS = {-18-6,73};
    private DisplayBar mExpBar;
    private TimerTask mHideTask;
    private ExpButton mExpButton;

    public CreoPlayerInfoPanel(Creo creo, EvoCreoMain context)
    {
        super(creo, context.mSceneManager.mBattleScene.mCreoInfoPlayerBox,true,context);
        mTouchEntity.setPosition(0,0);

        mMonNameText.setX(35);
        mMonLevelText.setX(17);
        mTotalHPText.setX(36);
        // Right-aligns current HP against total HP using the label's preferred width.
        mCurrentHPText.setX(mTotalHPText.getX()-(mCurrentHPText.getPrefWidth()*mCurrentHPText.getFontScaleX()));

        addActor(mCreoInfoBox);
        mCreoInfoBox.setVisible(true);
        // Anchors the info box's start point to the panel's right edge.
        mCreoInfoBox.setStartCoord(getWidth()-mCreoInfoBox.getWidth(),4);
        mHPBar.setPosition(31,2);

        // Fraction of the current level's EXP already earned, used as the starting bar scale.
        float expSize = creo.mEXPGainedFromCurrentLevel/CreoMethodsExperience.getExperienceToNextLevel(creo, context);
        mExpBar = new DisplayBar(25,2, expSize, mContext.mAssetManager.mBattleAssets.mBattleTexture.get("battle_console_xp"),true,false,mContext);
        mExpBar.setOrigin(0, 0);
        addActor(mExpBar);

        ElementButton[] tempBadges = getElementBadge(7,69);
        addActor(tempBadges[0]);
        addActor(tempBadges[1]);


        mPanelButtons.add(tempBadges[0]);
        mPanelButtons.add(tempBadges[1]);

        mExpButton = new ExpButton(25,2,this,creo,context);
        addActor(mExpButton);
        mPanelButtons.add(mExpButton);

        mNameButton.setPosition(0, 0);
        mHPButton.setPosition(31, 2);

    }

    @Override
    public void delete()
    {
        // Each bar is removed from its parent and cleared; only mHPBar is then set to null.
        if(mHPBar != null)
        {
            mHPBar.remove();
            mHPBar.clear();
        }
        if(mExpBar != null)
        {
            mExpBar.remove();
            mExpBar.clear();
        }
        mHPBar = null;

    }

    @Override
    public void updateCreoInfo(boolean isLevelingUp)
    {
        // HP fraction, applied on whichever axis the bar runs along: 30 of 120 HP gives 0.25.
        float scale = (float)mCreo.mCurrentHP / (float)mCreo.mTotalHP;
        if(mHPBar.mVertical)
        {
            mHPBar.setScaleY(scale);
        }
        else
        {
            mHPBar.setScaleX(scale);
        }
        if(isLevelingUp)
        {
            // Only a level-up rescales the EXP bar here; other EXP changes go through
            // setEXPBarLength.
            mExpBar.setBarScale((mCreo.mEXPGainedFromCurrentLevel/CreoMethodsExperience.getExperienceToNextLevel(mCreo, mContext)));

        }
        super.updateCreoInfo(isLevelingUp);
    }

    @Override
    public void revealPanel()
    {
        if(isHidden())
        {
            mNameButton.setVisible(true);
            mNameButton.addAction(Actions.moveTo(PANEL_LOCATION[0],PANEL_LOCATION[1] + getHeight() + 1,.5f, Interpolation.pow3Out));
            this.addAction(Actions.sequence(Actions.moveTo(PANEL_LOCATION[0],PANEL_LOCATION[1],.5f,Interpolation.pow3Out),
                    Actions.run(new PlayerPanelHideTask(this))));
        }
        else
        {
            resetHideDuration();
        }
    }

    @Override
    public void hidePanel()
    {
        hidePanel(.5f);
    }

    @Override
    public void hidePanel(float delay)
    {
        // Skips scheduling while the panel is already stored. Otherwise it replaces any pending
        // task so only the newest delay applies.
        if(!isHidden())
        {
            if(mHideTask != null)
            {
                mHideTask.cancel();
            }
            mHideTask = new PlayerPanelHideTimer(this);

            // Schedules a new task each time, since a cancelled TimerTask cannot be reused; 4
            // becomes 4000 ms.
            mContext.mAsyncThread[0].schedule(mHideTask,(long)(1000*delay));
        }
    }

    @Override
    public void resetHideDuration()
    {
        hidePanel(4);
    }

    @Override
    public boolean isHidden()
    {
        return this.getX()== PANEL_STORED_POS[0] && this.getY() == PANEL_STORED_POS[1];
    }

    @Override
    public void showPanelInfo()
    {
        // Closes the opponent's info box so that only one details box is open.
        mContext.mSceneManager.mBattleScene.mOpponentInfo.mCreoInfoBox.hideBox();
        super.showPanelInfo();
    }

    public DisplayBar getEXPBar()
    {
        return mExpBar;
    }

    /**
     * xpTotal is turned into a fraction of the EXP needed for the next level.
     */
    public void setEXPBarLength(float xpTotal, OnStatusUpdateListener listener)
    {
        float startSize = mExpBar.getBarScale();

        float xpNeeded = 1;

        // The ratio is clamped to [0, 1]: 150 of 100 needed becomes 1, and a negative total
        // becomes 0.
        float expRatio = (float)xpTotal/ CreoMethodsExperience.getExperienceToNextLevel(mCreo, mContext);
        if(expRatio > 1)
        {
            xpNeeded = 1;
        }
        else if(expRatio < 0)
        {
            xpNeeded = 0;
        }
        else
        {
            xpNeeded = expRatio;
        }

        // Speed grows with the distance the bar moves: going from 0.2 to 1 gives 0.8 × 1.25 = 1.0,
        // and no change gives 0.
        float speed = (float)Math.abs(startSize - xpNeeded)*1.25f;
        mExpBar.setBarLength(xpNeeded, speed, listener);
    }

}
