/*
 * Shows the player's experience bar, the level number and a floating "+N" gain label during
 * battle, all backed by the save manager's SINGLEPLAYER_EXP and SINGLEPLAYER_LEVEL. The
 * constructor draws the bar at the saved ratio. applyCaptureXP, applyBattleXP and addExperience
 * each work out an amount and pass it to applyExperience, which changes the saved values, shows
 * the gain and animates the bar. On a level-up the bar fills to full and an XpLevelUpListener is
 * passed as its completion callback, while XpBarHideTask runs after the gain label finishes
 * sliding.
 */
package dratalor.evocreo.sprite.Battle;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.enums.Creo.ECreo_Levlup_Speed;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.sprite.DisplayBar;
import dratalor.evocreo.util.Nearest;

import unnamed.XpBarHideTask;
import unnamed.XpLevelUpListener;

public class playerXPSprite extends GroupImage {
    protected static final String TAG = "playerXPBar";

    /**
     * Seconds for the gain label's slide; it also scales every bar animation, so a full bar takes
     * one second.
     */
    protected static final float EXP_BAR_DURATION = 1.0f;
    private DisplayBar xpBar;
    private ShiftLabel levelLabel;
    private ShiftLabel expGainedLabel;

    public static DisplayBar getXpBar(playerXPSprite p) {
        return p.xpBar;
    }

    public static ShiftLabel getExpGainedLabel(playerXPSprite p) {
        return p.expGainedLabel;
    }

    public playerXPSprite(EvoCreoMain context) {
        super(context.mAssetManager.mBattleAssets.mBattleTexture.get("Player XP Back"), context);

        float startRatio;
        int maxExp = CreoMethodsExperience.getExperienceToNextLevel(ECreo_Levlup_Speed.STANDARD, mContext.mSaveManager.SINGLEPLAYER_LEVEL, mContext);
        float currentRatio = mContext.mSaveManager.SINGLEPLAYER_EXP;
        // Ratio of saved experience to this level's requirement, for example 30 / 120 = 0.25,
        // clamped below to the range 0 to 1.
        startRatio = currentRatio / (maxExp);
        if (startRatio > 1.0F) {
            startRatio = 1.0F;
        }
        if (startRatio < 0.0F) {
            startRatio = 0;
        }
        xpBar = new DisplayBar(2, 3, (float) (startRatio), context.mAssetManager.mBattleAssets.mBattleTexture.get("Player XP Bar"), false, false, context);
        xpBar.setOrigin(0, 0);
        addActor(xpBar);
        levelLabel = new ShiftLabel(Integer.toString(context.mSaveManager.SINGLEPLAYER_LEVEL), context.whiteLabelStyle, context);
        levelLabel.setFontScale(0.65F);
        addActor(levelLabel);
        levelLabel.setPosition(88, -2);
        levelLabel.setTouchable(Touchable.disabled);

        LabelStyle labelStyle = new LabelStyle();
        labelStyle.font = context.mAssetManager.mFont;
        labelStyle.fontColor = GameConstants.COLOR_TOUCH_RECT_LIGHT_BLUE;
        expGainedLabel = new ShiftLabel("", labelStyle, context);
        expGainedLabel.setFontScale(Nearest.Scale(0.65F, EvoCreoMain.mMainCamera));
        addActor(expGainedLabel);
        expGainedLabel.setPosition(85, -1);
        expGainedLabel.setTouchable(Touchable.disabled);
        // Puts the gain label at the back of the child order, so the bar and level label are drawn
        // over it.
        expGainedLabel.toBack();
    }

    public void onDetach() {
        // After this xpBar is null, so applyExperience must not be called on this sprite any more.
        clear(false);
        xpBar = null;
    }

    public void showEXPGained(int pEXP) {
        expGainedLabel.setText("+" + pEXP);

        expGainedLabel.clearActions();
        expGainedLabel.setVisible(true);
        // Y is reset before every slide, so repeated gains all start from the same spot even if an
        // earlier slide was cut short.
        expGainedLabel.setY(-1);
        expGainedLabel.addAction(Actions.sequence(
                Actions.moveBy(0, -10, EXP_BAR_DURATION, Interpolation.exp5Out),
                Actions.run(new XpBarHideTask(this))
        ));
    }

    public void updateLevelLabel() {
        levelLabel.setText(Integer.toString(mContext.mSaveManager.SINGLEPLAYER_LEVEL));
    }

    public static void addExperience(playerXPSprite pPlayerXPBar, int pExp) {
        pPlayerXPBar.applyExperience(pExp);
    }

    private void applyExperience(int pExp) {
        float scale;
        // A zero amount shows no label but still updates the bar.
        if (pExp != 0) {
            showEXPGained(pExp);
        }

        mContext.mSaveManager.SINGLEPLAYER_EXP += pExp;

        int maxExp = CreoMethodsExperience.getExperienceToNextLevel(ECreo_Levlup_Speed.STANDARD, mContext.mSaveManager.SINGLEPLAYER_LEVEL, mContext);
        // The remainder is taken before negative experience is clamped. For example, with a
        // requirement of 100 and 90 saved, a gain of 25 gives 115, a remainder of -15, a level-up
        // and 15 carried over.
        int expToNext = maxExp - mContext.mSaveManager.SINGLEPLAYER_EXP;
        if (mContext.mSaveManager.SINGLEPLAYER_EXP < 0) {
            mContext.mSaveManager.SINGLEPLAYER_EXP = 0;
        }
        // At level 100 no level-up happens; experience keeps adding up and the bar clamps at full.
        if (expToNext <= 0 && mContext.mSaveManager.SINGLEPLAYER_LEVEL < 100) {
            mContext.mSaveManager.SINGLEPLAYER_EXP -= maxExp;
            mContext.mSaveManager.SINGLEPLAYER_LEVEL++;
            // The time is in proportion to the part of the bar still to fill: from 0.4 it takes
            // 0.6 s. This call adds at most one level, even if the carried experience exceeds the
            // next requirement.
            xpBar.setBarLength((1F), (1F - xpBar.getBarScale()) * EXP_BAR_DURATION, new XpLevelUpListener(this));
        } else {
            // The time is in proportion to the target fill, not to the change: 45 / 150 = 0.3
            // takes 0.3 s.
            scale = mContext.mSaveManager.SINGLEPLAYER_EXP / (float) maxExp;
            if (scale > 1.0F) {
                scale = 1.0F;
            }
            if (scale < 0.0F) {
                scale = 0;
            }
            xpBar.setBarLength((scale), (scale) * EXP_BAR_DURATION, null);
        }
    }

    public void applyCaptureXP(int plvl, float multiplier) {
        int exp = PlayerMethods.calcCaptureXP(plvl, multiplier, mContext);
        applyExperience(exp);
    }

    public void applyBattleXP(int creoLvl, int rewardSlotNo) {
        int exp = PlayerMethods.calcBattleXP(creoLvl, rewardSlotNo, mContext);
        applyExperience(exp);
    }
}
