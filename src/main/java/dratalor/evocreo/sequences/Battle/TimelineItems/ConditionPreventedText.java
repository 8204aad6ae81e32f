/*
 * Shows the battle message saying that a Creo's active trait blocked a condition, as one step of a
 * battle timeline. When procedure runs, it builds the text from language strings, prefixes the foe
 * label for a non-player Creo and passes it to the battle scene. The caller's listener finishes
 * only after the scene finishes showing the text.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;

public class ConditionPreventedText extends TimeLineItem{
	protected static final String TAG = "ConditionPreventedText";

	private EvoCreoMain mContext;
	private BattleScene mScene;
	private Creo mDefendingCreo;
	private EConditions mCondition;
	private LanguagesManager mRes;
	private OnStatusUpdateListener mOnStatusUpdateListener;
	private boolean mIsPlayer;
	private boolean mDisplay;
	private String mFoeString;

	public ConditionPreventedText(Creo defendingCreo, EConditions condition,
			EvoCreoMain context, boolean display,
			OnStatusUpdateListener onStatusUpdateListener) {
		mContext = context;
		mScene = mContext.mSceneManager.mBattleScene;
		mDefendingCreo = defendingCreo;
		mCondition = condition;
		mRes = mContext.mLanguageManager;
		mOnStatusUpdateListener = onStatusUpdateListener;
		mDisplay = display;
		mFoeString = mScene.getFoeString();
	}

	@Override
	public void procedure() {
		
		switch (mCondition) {
		case BADLY_BLEEDING:
		case BLEEDING:
		default:
			break;
		}
		
		// Reads mTraitActive when the item runs, so the defending Creo must have an active trait
		// by then or this line throws.
		String message = mDefendingCreo.getName() + mRes.getString("trait") + mDefendingCreo.mTraitActive.getName() + mRes.getString("prevented") + mCondition.getName() + "!";
		
		// Side is read when the item runs, not when it is built.
		mIsPlayer = mDefendingCreo.mIsPlayer;
		if (!mIsPlayer) {
			message = mFoeString + message;
		}

		mScene.showText(message, mDisplay, new OnStatusUpdateListener() {
			public void onFinish() {
				mOnStatusUpdateListener.onFinish();
			}
		});
	}

}
