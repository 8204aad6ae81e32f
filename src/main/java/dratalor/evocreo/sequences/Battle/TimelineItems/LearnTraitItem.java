/*
 * Shows a battle message that a creo has unlocked a trait, using a private TimeLineHandler that
 * holds one text step. procedure starts it, and the step resumes the timeline after the delayed
 * text ends. onFinish then calls the caller's listener when one is given and deletes the timeline.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;

public class LearnTraitItem extends TimeLineItem {
    private final static String TAG = "LearnTraitItem";
    private final BattleScene mScene;
    private final TimeLineHandler mSequence;
    private final Creo mPlayerCreo;
    private final ECreo_Traits mTraitLearned;
    private final LanguagesManager mRes;
    private EvoCreoMain mContext;


    public LearnTraitItem(Creo creo, final EvoCreoMain pContext, final OnStatusUpdateListener pStatusListener) {
        mContext = pContext;
        mScene = pContext.mSceneManager.mBattleScene;
        mPlayerCreo = creo;
        // The trait is fixed at construction by indexing the trait list with the creo's current
        // level, so level 12 reads entry 12. The level at construction, not at procedure time,
        // therefore decides which trait is shown.
        mTraitLearned = mPlayerCreo.getTraitList(pContext).get(mPlayerCreo.mCurrentLevel);
        mRes = mContext.mLanguageManager;
        mSequence = new TimeLineHandler(TAG, false, mContext) {
            @Override
            public void onFinish() {
                if (pStatusListener != null) {
                    pStatusListener.onFinish();
                }
                mSequence.deleteTimeline();
            }
        };
        mSequence.add(LearnTrait());
    }


    @Override
    public void procedure() {
        mSequence.start();
    }

    private TimeLineItem LearnTrait() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                // The localized fragment supplies the wording between the creo name and the trait
                // name, and the closing "!" is appended in code.
                String text = mPlayerCreo.getName()+mRes.getString("unlock_trait")+mTraitLearned.getName()+"!";
                mScene.showBaseDelayText(text, 2f, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        mSequence.unpauseTimeline();
                    }
                });
            }
        };
    }
}
