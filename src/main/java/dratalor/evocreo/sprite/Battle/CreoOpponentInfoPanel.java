/*
 * The opponent's creature info panel. It lays out the name, level and HP texts, the element badges
 * and the buttons. In a wild battle it adds a linked icon when the species has already been
 * caught. revealPanel slides the panel to PANEL_LOCATION, and hiding is deferred through a
 * TimerTask on mAsyncThread[0]. Hidden state means sitting exactly at PANEL_STORED_POS. Showing
 * this panel's info box hides the player's.
 */
package dratalor.evocreo.sprite.Battle;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.Special.ElementButton;

import java.util.TimerTask;

import unnamed.OpponentPanelRevealEnd;
import unnamed.OpponentPanelHideTask;

public class CreoOpponentInfoPanel extends CreoBaseInfoPanel
{
    protected static final String TAG = "CreoOpponenetInfoPanel";
    public static final int[] PANEL_LOCATION = {195,50};
    /**
     * isHidden compares the panel's position exactly against these coordinates, so the panel only
     * counts as hidden when it rests precisely here.
     */
    public static final int[] PANEL_STORED_POS = {240-18,73};
    private TimerTask mHideTask;

    public CreoOpponentInfoPanel(Creo creo, EvoCreoMain context)
    {
        super(creo, context.mSceneManager.mBattleScene.mCreoInfoOpponentBox,false,context);
        mTouchEntity.setPosition(getWidth()-mTouchEntity.getWidth(),0);
        int x = 0;
        // Only in a wild battle, meaning neither NPC nor multiplayer, and only when CREO_CAUGHT
        // holds this species.
        if(!context.mSceneManager.mBattleScene.isNPCBattle() && !context.mSceneManager.mBattleScene.isMultiplayer() && context.mSaveManager.CREO_CAUGHT.contains(creo.getID()))
        {
            Image linkIcon = new Image(context.mAssetManager.mBattleAssets.mBattleTexture.get("linked_creo"));
            x = (int) linkIcon.getWidth();
            linkIcon.setPosition(4,14);
            mMonNameText.getParent().addActor(linkIcon);
        }
        // The name shifts right by the icon's width plus 6, or sits at x = 6 when there is no
        // icon.
        mMonNameText.setX(x + 6);
        mMonLevelText.setX(85);
        mTotalHPText.setX(83);
        // Right-aligns current HP against total HP: a 20-wide text at font scale 0.5 lands at 83 -
        // 10 = 73.
        mCurrentHPText.setX(mTotalHPText.getX()-(mCurrentHPText.getWidth()*mCurrentHPText.getFontScaleX()));

        addActor(mCreoInfoBox);
        mCreoInfoBox.setStartCoord(0,4);
        mHPBar.setPosition(13,2);


        ElementButton[] tempBadges = getElementBadge(22,69);
        addActor(tempBadges[0]);
        addActor(tempBadges[1]);

        mPanelButtons.add(tempBadges[0]);
        mPanelButtons.add(tempBadges[1]);

        mNameButton.setPosition(0,0);
        mHPButton.setPosition(11,2);

        //Keep the name and HP buttons above the element badges
        mNameButton.toFront();
        mHPButton.toFront();
    }

    @Override
    public void revealPanel()
    {
        // Slides in only from the stored spot. If the panel is already out, the call just pushes
        // the auto-hide back to 4 seconds.
        if(isHidden())
        {
            // The slide-out disabled the panels' buttons (OpponentPanelDisableButtons); out again,
            // they take touches. A slide-out that has reached the stored spot may still hold that
            // step for the next frame: it is dropped, so it cannot turn the buttons off again.
            clearActions();
            mContext.mSceneManager.mBattleScene.mPanelGroup.setButtonsDisabled(false);
            mNameButton.setVisible(true);
            // The name button goes 3 units in from the right edge of a 240 span and 1 unit above
            // the panel's top.
            mNameButton.addAction(Actions.moveTo(240-mNameButton.getWidth()-3,PANEL_LOCATION[1] + getHeight() + 1,.5f, Interpolation.pow3Out));
            this.addAction(Actions.sequence(Actions.moveTo(PANEL_LOCATION[0],PANEL_LOCATION[1],.5f,Interpolation.pow3Out),
                    Actions.run(new OpponentPanelRevealEnd(this))));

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
        // Cancelling the pending task means only the latest schedule fires.
        if(mHideTask != null)
        {
            mHideTask.cancel();
        }
        // A TimerTask cannot be scheduled again after cancellation, so each call builds a new one.
        mHideTask = new OpponentPanelHideTask(this);

        // Converts seconds to milliseconds: the default 0.5 becomes 500 ms.
        mContext.mAsyncThread[0].schedule(mHideTask,(long)(1000*delay));
    }

    @Override
    public void resetHideDuration()
    {
        hidePanel(4);
    }

    @Override
    public boolean isHidden()
    {
        return this.getX() == PANEL_STORED_POS[0] && this.getY() == PANEL_STORED_POS[1];
    }

    @Override
    public void showPanelInfo()
    {
        // Closes the player's info box so that only one details box is open at a time.
        mContext.mSceneManager.mBattleScene.mPlayerInfo.mCreoInfoBox.hideBox();
        super.showPanelInfo();
    }
}
