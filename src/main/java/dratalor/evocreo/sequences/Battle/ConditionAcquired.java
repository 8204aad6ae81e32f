/*
 * Applies a condition to a Creo at once, then plays its feedback as a short nested timeline: an
 * animation item followed by a ConditionTextItem. Everything happens in the constructor, which
 * also starts the timeline, so creating an instance is the whole operation. The condition's turn
 * count comes from the battle result for the given side and condition, and the status returned by
 * addCondition is handed to the text item. Once the text item has unpaused the timeline, the
 * caller's listener is notified and the timeline is deleted.
 */
package dratalor.evocreo.sequences.Battle;

import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.ConditionTextItem;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

/**
 * Animations and Text for acquired Conditions
 * 
 */
public class ConditionAcquired {
    private static final String TAG = "ConditionAcquired";
    private BattleScene mScene;
    private EvoCreoMain mContext;
    private LanguagesManager mRes;
    private TimeLineHandler mConditionSequence;
    /**
     * Status returned by addCondition for this condition, passed unchanged to ConditionTextItem.
     */
    protected BattlePhase3.BCStatus mConditionUpgrade;
    private boolean mIsPlayer;
    private boolean mDisplay;
    private String mFoeString;
    /**
     * Delay handed to unpauseTimeline after the animation starts, before the text item runs.
     */
    public static final float ANIM_DELAY = 0.5f;

    public ConditionAcquired( final CreoBattleSprite pCreoBattleSprite, final CreoBaseInfoPanel pPlayerInfoSprite, final EConditions pCondition,
            final boolean pIsPlayer, final boolean pDisplay, final EvoCreoMain pContext,
            final OnStatusUpdateListener pOnStatusUpdateListener ) {
        this.mContext = pContext;
        this.mRes = mContext.mLanguageManager;
        this.mScene = pContext.mSceneManager.mBattleScene;
        this.mIsPlayer = pIsPlayer;
        this.mDisplay = pDisplay;
        this.mFoeString = mScene.getFoeString();

        // The caller's listener runs before the timeline deletes itself.
        mConditionSequence = new TimeLineHandler(TAG, false, !this.mDisplay, pContext) {
            @Override
            public void onFinish() {
                pOnStatusUpdateListener.onFinish();
                mConditionSequence.deleteTimeline();
            }
        };
        // The condition is added before anything is queued, so the panel refresh in ConditionAnim
        // already shows it.
        mConditionUpgrade = CreoMethodsEffects.addCondition(pCreoBattleSprite.getCreo(), pCondition, this.mScene.getBattleResult().getConditionTurnCount(this.mIsPlayer, pCondition));
        mConditionSequence.add(ConditionAnim(pCondition, pCreoBattleSprite, pPlayerInfoSprite));
        mConditionSequence.add(new ConditionTextItem(pCreoBattleSprite.getCreo(), pCondition, mConditionUpgrade, pDisplay, pContext, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                mConditionSequence.unpauseTimeline();
            }
        }));
        mConditionSequence.start();
    }

    /**
     * With display off, the animation is skipped and the timeline resumes at once. With display
     * on, the condition animates on the sprite before the info panel refreshes (the reverse of the
     * boon order), and the timeline resumes after ANIM_DELAY.
     */
    private TimeLineItem ConditionAnim(final EConditions pCondition, final CreoBattleSprite pSprite, final CreoBaseInfoPanel pCreoInfoSprite) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                if (!ConditionAcquired.this.mDisplay) {
                    ConditionAcquired.this.mConditionSequence.unpauseTimeline();
                } else {
                    pCondition .doAnimation(pSprite, mContext);
                    pCreoInfoSprite.updateCreoInfo();
                    ConditionAcquired.this.mConditionSequence.unpauseTimeline(ANIM_DELAY);
                }
            }
        };
    }
}
