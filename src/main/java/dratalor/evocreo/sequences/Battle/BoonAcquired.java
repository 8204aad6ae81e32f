/*
 * Applies a boon to a Creo at once, then plays its feedback as a short nested timeline: an
 * animation item followed by a BoonTextItem. The constructor does all the work, including starting
 * the timeline, so creating an instance is the whole operation. The boon's turn count comes from
 * the battle result for the given side and boon, and the status returned by addBoon is handed to
 * the text item. Once the text item has unpaused the timeline, the caller's listener is notified
 * and the timeline is deleted.
 */
package dratalor.evocreo.sequences.Battle;

import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.BoonTextItem;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

/**
 * Animations and Text for acquired Boons
 * 
 */
public class BoonAcquired {
    private static final String TAG = "BoonAcquired";

    private BattleScene mScene;
    private EvoCreoMain mContext;
    private LanguagesManager mRes;
    private TimeLineHandler mBoonSequence;
    /**
     * Status returned by addBoon for this boon, passed unchanged to BoonTextItem.
     */
    protected BattlePhase3.BCStatus mBoonUpgrade;
    private boolean mIsPlayer;
    private boolean mDisplay;
    private String mFoeString;
    /**
     * Delay handed to unpauseTimeline after the animation starts, before the text item runs.
     */
    public static final float ANIM_DELAY = 0.5f;

    public BoonAcquired( final CreoBattleSprite pCreoBattleSprite,
            final CreoBaseInfoPanel pPlayerInfoSprite,
            final EBoons pBoon,
            final boolean pIsPlayer,
            boolean pDisplay, final EvoCreoMain pContext, final OnStatusUpdateListener pOnStatusUpdateListener ) {

        this.mContext = pContext;
        this.mRes = mContext.mLanguageManager;
        this.mDisplay = pDisplay;
        this.mScene = pContext.mSceneManager.mBattleScene;
        this.mFoeString = mScene.getFoeString();
        this.mIsPlayer = pIsPlayer;

        // The caller's listener runs before the timeline deletes itself.
        mBoonSequence = new TimeLineHandler(TAG, false, !this.mDisplay, mContext) {
            @Override
            public void onFinish() {
                pOnStatusUpdateListener.onFinish();
                mBoonSequence.deleteTimeline();
            }
        };
        // The boon is added before anything is queued, so the info panel refresh in BoonAnim
        // already shows it.
        mBoonUpgrade = CreoMethodsEffects.addBoon(pCreoBattleSprite.getCreo(), pBoon, this.mScene.getBattleResult().getBoonTurnCount(this.mIsPlayer, pBoon));
        mBoonSequence.add(BoonAnim(pBoon, pCreoBattleSprite, pPlayerInfoSprite));
        mBoonSequence.add(new BoonTextItem(pCreoBattleSprite.getCreo(), pBoon, mBoonUpgrade, pDisplay, pContext, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                mBoonSequence.unpauseTimeline();
            }
        }));
        mBoonSequence.start();
    }

    /**
     * With display off, the animation is skipped and the timeline resumes at once. With display
     * on, the info panel is refreshed first, the boon animates on the sprite, and the timeline
     * resumes after ANIM_DELAY.
     */
    private TimeLineItem BoonAnim(final EBoons pBoon, final CreoBattleSprite pSprite, final CreoBaseInfoPanel pCreoInfoSprite) {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                if (!BoonAcquired.this.mDisplay) {
                    BoonAcquired.this.mBoonSequence.unpauseTimeline();
                } else {
                    pCreoInfoSprite.updateCreoInfo();
                    pBoon.doAnimation(pSprite, mContext);
                    BoonAcquired.this.mBoonSequence.unpauseTimeline(ANIM_DELAY);
                }
            }
        };
    }
}
