/*
 * Announces during battle that a creo has unlocked a move, wrapping the message in its own
 * TimeLineHandler. procedure starts that handler, and its onFinish notifies the optional caller
 * listener before deleting the timeline. Unlike the ability and trait items, the move is passed in
 * rather than looked up by level.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.scene.BattleScene;

public class LearnMoveItem extends TimeLineItem {
    private final static String TAG = "LearnMoveItem";
    private final BattleScene mScene;
    private final TimeLineHandler mSequence;
    private final Creo mPlayerCreo;
    private final EMove_ID mLearnMove;
    private final LanguagesManager mRes;


    public LearnMoveItem(Creo pPlayerCreo, EMove_ID pLearnMove, final EvoCreoMain pContext, boolean pShowOlder, final OnStatusUpdateListener pStatusListener) {
        mScene = pContext.mSceneManager.mBattleScene;
        mPlayerCreo = pPlayerCreo;
        mLearnMove = pLearnMove;
        mRes = pContext.mLanguageManager;
        // The third flag is the inverse of pShowOlder. When pShowOlder is false, no text step is
        // added, so the started timeline holds no items.
        mSequence = new TimeLineHandler(TAG, false, !pShowOlder, pContext) {
            @Override
            public void onFinish() {
                // The listener may be null, so it is called only when one was supplied.
                if (pStatusListener != null) {
                    pStatusListener.onFinish();
                }
                mSequence.deleteTimeline();
            }
        };
        if (pShowOlder) {
            mSequence.add(LearnMoveText());
        }
    }


    @Override
    public void procedure() {
        mSequence.start();
    }

    private TimeLineItem LearnMoveText() {
        return new TimeLineItem() {
            @Override
            public void procedure() {
                String text = mPlayerCreo.getName() +mRes.getString("unlocked_move")+ Moves.getName(mLearnMove) +"!";
                mScene.showBaseDelayText(text, 2f, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        // unpauseTimeline is called only after the delayed text reports it has
                        // finished, so the inner sequence cannot run ahead of the message.
                        mSequence.unpauseTimeline();
                    }
                });
            }
        };
    }
}
