/*
 * Shows a floating damage or heal number over a battle sprite. A pooled label is styled by hit
 * type and placed in one reused group, which is attached to the sprite and slid away with an
 * easing before the label goes back to the pool. The six-argument displayDamage does all the work;
 * the other overloads fill in a height of half the scaled sprite height, a 0.75 second duration or
 * no listener. Each new call cancels any number still moving, and delete must come last since it
 * nulls the pool.
 */
package dratalor.evocreo.util.battle;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.util.pool.DamagePool;

public class DamageIndicator {

    private EvoCreoMain mContext;
    protected final static String TAG = "DamageIndicator";
    private Label.LabelStyle redLabelStyle, purpleLabelStyle, greenLabelStyle, yellowLabelStyle;
    private Group mDamageSprite;
    private DamagePool mDamagePool;

    public DamageIndicator(EvoCreoMain pContext) {
        mContext = pContext;

        redLabelStyle = new Label.LabelStyle(mContext.mAssetManager.mFont, GameConstants.COLOR_HIGHLIGHT_RED_TEXT);
        purpleLabelStyle = new Label.LabelStyle(mContext.mAssetManager.mFont, GameConstants.COLOR_HIGHLIGHT_PURPLE_TEXT);
        greenLabelStyle = new Label.LabelStyle(mContext.mAssetManager.mFont, GameConstants.COLOR_HIGHLIGHT_GREEN_TEXT);
        yellowLabelStyle = new Label.LabelStyle(mContext.mAssetManager.mFont, GameConstants.COLOR_HIGHLIGHT_YELLOW_TEXT);

        mDamagePool = new DamagePool(mContext);

        // For drawing text onto the battle screen
        mDamageSprite = new Group();
    }

    public void delete() {
        mDamagePool.clear();
        mDamageSprite.clear();
        mDamagePool = null;
        redLabelStyle = null;
        purpleLabelStyle = null;
        greenLabelStyle = null;
        yellowLabelStyle = null;
    }

    /**
     * damageAmount must hold at least three entries: the amount at [0], a flag at [1] where 1
     * means yellow with 1.5 scale and a 12 rise, and a sign at [2] where positive means red at 1.5
     * scale and negative means purple dropped by 15. Later checks replace earlier styles, so a
     * heal that also has [2] above zero shows green but keeps the 1.5 scale.
     */
    public void displayDamage(final CreoBattleSprite pNPCSprite, float damageAmount[], float pDuration, int pHeight, final boolean isHeal, final OnStatusUpdateListener pListener) {
        mDamageSprite.clearChildren();
        mDamageSprite.clearActions();

        final ShiftLabel damageLabel = mDamagePool.obtain();
        mDamageSprite.addActor(damageLabel);
        // White stays only when no case below matches, for example [1] is 0, [2] is 0 and it is
        // not a heal.
        damageLabel.setStyle(mContext.whiteLabelStyle);
        damageLabel.setFontScale(1f);
        float superEffective = 1f;
        if (damageAmount[2] > 0f) {
            damageLabel.setStyle(redLabelStyle);
            superEffective = 1.5f;
        }
        int[] deltaPos = new int[2];
        int offsetY = 0;
        if (damageAmount[1] == 1) {
            damageLabel.setStyle(yellowLabelStyle);
            superEffective = 1.5f;
            offsetY = 12;
        }
        else if (isHeal) {
            damageLabel.setStyle(greenLabelStyle);
        }
        else if (damageAmount[2] < 0f) {
            damageLabel.setStyle(purpleLabelStyle);
            offsetY = -15;
        }

        damageLabel.clearActions();
        // The amount is rounded to a whole number, so a heal of 12.6 shows "+13" and a hit of 4.4
        // shows "-4".
        damageLabel.setText((isHeal ? "+" : "-") + Math.round(damageAmount[0]));

        // Layout is redone first so the preferred size below fits the new text.
        damageLabel.invalidate();
        mDamageSprite.setSize(damageLabel.getPrefWidth(), damageLabel.getPrefHeight());
        // A bottom-left origin makes the 1.5 scale grow from the start point, not around the
        // centre.
        mDamageSprite.setOrigin(0f, 0f);
        mDamageSprite.setScale(superEffective);
        // X starts at the horizontal centre of the scaled sprite; Y comes from pHeight.
        mDamageSprite.setPosition((int) (pNPCSprite.getBattleSprite().getX() + pNPCSprite.getBattleSprite().getWidth() * pNPCSprite.getBattleSprite().getScaleX() * .5f), pHeight);
        // Hits drift sideways by half the scaled width plus 12, capped at 30; width 64 at scale 1
        // gives 44, which is cut to 30. The player's own creo drifts the other way.
        deltaPos[0] = (int) (pNPCSprite.getBattleSprite().getWidth() * pNPCSprite.getBattleSprite().getScaleX() * .5f + 12);
        if (deltaPos[0] > 30) {
            deltaPos[0] = 30;
        }
        if (pNPCSprite.getCreo().mIsPlayer) {
            deltaPos[0] = -deltaPos[0];
        }
        deltaPos[1] = offsetY;
        // Heals rise straight up instead, by half the scaled height plus 12, also capped at 30.
        if (isHeal) {
            deltaPos[0] = 0;
            deltaPos[1] = (int) (pNPCSprite.getBattleSprite().getHeight() * pNPCSprite.getBattleSprite().getScaleY() * .5f + 12);
            if (deltaPos[1] > 30) {
                deltaPos[1] = 30;
            }
        }
        Interpolation nTimer = Interpolation.pow5Out;
        pNPCSprite.addActor(mDamageSprite);

        mDamageSprite.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(deltaPos[0], deltaPos[1], pDuration, nTimer)),
                                                        Actions.run(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // Once the move ends, the label goes back to the
                                                                // pool and the group is detached and emptied so the
                                                                // next call starts clean; only then is the listener
                                                                // told.
                                                                mDamagePool.free(damageLabel);
                                                                mDamageSprite.remove();
                                                                mDamageSprite.clearChildren();
                                                                mDamageSprite.clearActions();
                                                                if (pListener != null) {
                                                                    pListener.onFinish();
                                                                }
                                                            }
                                                        })));
    }

    public void displayDamage(CreoBattleSprite pNPCSprite, float[] damageAmount, float pDuration, boolean pHeal) {
        displayDamage(pNPCSprite, damageAmount, pDuration, (int) (pNPCSprite.getBattleSprite().getHeight() * pNPCSprite.getBattleSprite().getScaleY() * .5f), pHeal, null);
    }

    public void displayDamage(CreoBattleSprite pNPCSprite, float[] damageAmount, boolean pHeal) {
        displayDamage(pNPCSprite, damageAmount, 0.75f, (int) (pNPCSprite.getBattleSprite().getHeight() * pNPCSprite.getBattleSprite().getScaleY() * .5f), pHeal, null);
    }
    public void displayDamage(CreoBattleSprite pNPCSprite, float[] damageAmount, boolean pHeal, OnStatusUpdateListener listener) {
        displayDamage(pNPCSprite, damageAmount, 0.75f, (int) (pNPCSprite.getBattleSprite().getHeight() * pNPCSprite.getBattleSprite().getScaleY() * .5f), pHeal, listener);
    }

    /**
     * A single amount is wrapped with zero flags, so it shows white, or green when it is a heal.
     */
    public void displayDamage(CreoBattleSprite pNPCSprite, float damageAmount, boolean pHeal) {
        displayDamage(pNPCSprite, new float[]{damageAmount, 0, 0}, 0.75f, (int) (pNPCSprite.getBattleSprite().getHeight() * pNPCSprite.getBattleSprite().getScaleY() * .5f), pHeal, null);
    }
}
