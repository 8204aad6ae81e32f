/*
 * Announces in the battle scene that a creo has unlocked an ability. The constructor builds a
 * private TimeLineHandler holding a single text step. procedure starts that handler when the outer
 * timeline reaches this item. The handler's onFinish reports to the caller's listener and then
 * deletes the inner timeline.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;

public class LearnAbilityItem extends TimeLineItem {
    private final static String TAG = "LearnAbilityItem";
    private final BattleScene mScene;
    private final TimeLineHandler mSequence;
    private final Creo mPlayerCreo;
    private final ECreo_Abilities mLearnAbility;
    private final LanguagesManager mRes;
    private EvoCreoMain mContext;


    /**
     * pStatusListener must not be null, because onFinish below calls it without a check.
     */
    public LearnAbilityItem(Creo venomoth, final EvoCreoMain pContext, final OnStatusUpdateListener pStatusListener) {
        mContext = pContext;
        mScene = pContext.mSceneManager.mBattleScene;
        mPlayerCreo = venomoth;
        // The ability is chosen once, here, by indexing the creo's ability list with its current
        // level. For example, a level 5 creo announces entry 5 even if its level changes before
        // procedure runs.
        mLearnAbility = mPlayerCreo.getAbilityList(pContext).get(mPlayerCreo.mCurrentLevel);
        mRes = pContext.mLanguageManager;
        mSequence = new TimeLineHandler(TAG, false, mContext) {
            @Override
            public void onFinish() {
                pStatusListener.onFinish();
                mSequence.deleteTimeline();
            }
        };
        mSequence.add(LearnAbility());
    }


    @Override
    public void procedure() {
        mSequence.start();
    }

    private TimeLineItem LearnAbility() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                String text = mPlayerCreo.getName()+mRes.getString("unlock_ability")+mLearnAbility.getName()+"!";
                mScene.showBaseDelayText(text, 2f, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        // The inner timeline resumes only after the 2f delayed message has
                        // finished.
                        mSequence.unpauseTimeline();
                    }
                });
            }
        };
    }
}
