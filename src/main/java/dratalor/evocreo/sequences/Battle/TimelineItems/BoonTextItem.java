/*
 * Builds and shows the battle message for a Creo gaining or strengthening a boon, then hands
 * control back to the caller's listener. The constructor captures the scene, the language manager,
 * the Creo's side and the foe prefix. procedure passes the boon through
 * CreoMethodsEffects.upgradeBoon and builds a string key from the result and the upgrade kind. It
 * puts the Creo's name in front of the text, adds the foe string for the opponent, and forwards
 * the text's finish to the stored listener.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.BattlePhase3.BCStatus;

import java.util.Locale;

public class BoonTextItem extends TimeLineItem {
    protected static final String TAG = "BoonTextItem";
    private EvoCreoMain mContext;
    private BattleScene mScene;
    private Creo mAttackingCreo;
    private EBoons mBoon;
    private BCStatus mBoonUpgraded;
    private LanguagesManager mRes;
    private boolean mDisplay;
    private OnStatusUpdateListener mOnStatusUpdateListener;
    private boolean mIsPlayer;
    private String mFoeString;

    public BoonTextItem(Creo attackingCreo, EBoons boon, BCStatus boonUpgraded, boolean display, EvoCreoMain context, OnStatusUpdateListener onStatusUpdateListener) {
        this.mContext = context;
        this.mScene = mContext.mSceneManager.mBattleScene;
        this.mAttackingCreo = attackingCreo;
        this.mBoon = boon;
        this.mBoonUpgraded = boonUpgraded;
        this.mRes = mContext.mLanguageManager;
        this.mDisplay = display;
        this.mOnStatusUpdateListener = onStatusUpdateListener;
        mIsPlayer = mAttackingCreo.mIsPlayer;
        mFoeString = mScene.getFoeString();
    }

    @Override
    public void procedure() {
        String result = "";


        // A null status is treated as EXTEND; BCStatus values other than UPGRADE or EXTEND leave
        // the suffix empty.
        if (mBoonUpgraded == null) mBoonUpgraded = BCStatus.EXTEND;

        // Picks the string key suffix for an upgraded or extended boon
        switch (mBoonUpgraded) {
            case UPGRADE:
                result = "_upgrade";
                break;
            case EXTEND:
                result = "_extend";
                break;
        }
        EBoons finalBoon = CreoMethodsEffects.upgradeBoon(mAttackingCreo, mBoon);
        // The key uses finalBoon, the possibly upgraded boon, not mBoon; Locale.US keeps
        // lowercasing the same on any device locale, so a constant FOO with UPGRADE looks up
        // foo_upgrade.
        result = mAttackingCreo.getName() + mRes.getString(finalBoon.toString().toLowerCase(Locale.US) + result);
        if (!mIsPlayer) {
            // Opponent lines get the foe prefix, captured at construction, in front of the name.
            result = mFoeString + result;
        }

        mScene.showText(result, mDisplay, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                // The stored listener must be non-null, since it is called unconditionally once
                // the text finishes.
                mOnStatusUpdateListener.onFinish();
            }
        });
    }
}
