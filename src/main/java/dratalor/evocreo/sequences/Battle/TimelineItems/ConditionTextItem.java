/*
 * Shows the battle message for a condition placed on a Creo, with wording chosen by whether the
 * condition was newly set, extended or upgraded. The constructor captures the scene, foe label and
 * player side. procedure resolves the resulting condition, looks up its text and hands it to the
 * battle scene, whose finish callback then finishes the caller's listener.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.BattlePhase3;

import java.util.Locale;

public class ConditionTextItem extends TimeLineItem{
	protected static final String TAG = "ConditionTextItem";
	private EvoCreoMain mContext;
	private BattleScene mScene;
	private Creo mDefendingCreo;
	private EConditions mCondition;
	private BattlePhase3.BCStatus mConditionUpgraded;
	private LanguagesManager mRes;
	private OnStatusUpdateListener mOnStatusUpdateListener;
	private boolean mIsPlayer;
	private boolean mDisplay;
	private String mFoeString;

	public ConditionTextItem(Creo defendingCreo, EConditions condition, BattlePhase3.BCStatus upgraded, boolean display,
			EvoCreoMain context, OnStatusUpdateListener onStatusUpdateListener) {
		mContext = context;
		mScene = mContext.mSceneManager.mBattleScene;
		mDefendingCreo = defendingCreo;
		mCondition = condition;
		mConditionUpgraded = upgraded;	
		mRes = mContext.mLanguageManager;
		mOnStatusUpdateListener = onStatusUpdateListener;
		// Side is fixed at construction, so later changes to the Creo's side do not change the foe
		// prefix.
		mIsPlayer = defendingCreo.mIsPlayer;
		mDisplay = display;
		mFoeString = mScene.getFoeString();
	}

	@Override
	public void procedure() {
		
			// An empty suffix for any other status selects the base key.
			String keySuffix = "";
			switch (mConditionUpgraded) {
			case EXTEND:
				keySuffix = "_extend";
				break;
			case UPGRADE:
				keySuffix ="_upgrade";
				break;
			default:
				break;
			}
			
			EConditions newCondition = CreoMethodsEffects.upgradeCondition(mDefendingCreo, mCondition);
			
			// The key is the lowercased enum name plus the suffix; Locale.US keeps lowercasing
			// independent of the device locale. For example, BLEEDING with EXTEND looks up
			// bleeding_extend.
			String message = mDefendingCreo.getName() + mRes.getString(newCondition.toString().toLowerCase(Locale.US) + keySuffix);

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
