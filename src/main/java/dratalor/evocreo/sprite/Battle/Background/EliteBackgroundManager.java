/*
 * Builds and caches one elite background per element and swaps it in for the regular battle
 * background using half-second fades. getEliteBackground creates each entry on first request from
 * the battle asset lists, indexed by the element's ordinal, and reuses it after that.
 * setBattleBackground must be called before attaching or detaching, because both fade that
 * background's foreground. attachEliteBackground and detachEliteBackground do nothing when the
 * saved optimization setting is LIMITED. delete releases every cached entry and clears all
 * references.
 */
package dratalor.evocreo.sprite.Battle.Background;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.assetsLoader.Managers.BattleSceneAssetManager;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.EOptimization;

import unnamed.EliteAttachFinishAction;
import unnamed.EliteDetachFinishAction;

public class EliteBackgroundManager {

    protected static final String TAG = "EliteBackgroundManager";
    private EliteBackground[] mEliteBackgrounds;
    private EvoCreoMain mContext;
    private EliteBackground mAttachedEliteBackground;
    private BattleBackground mBattleBackground;
    private BattleScene mScene;

    public EliteBackgroundManager(BattleScene scene, EvoCreoMain context) {
        // Nine slots, one per element ordinal; each entry stays null until getEliteBackground
        // first builds it.
        mEliteBackgrounds = new EliteBackground[9];
        mContext = context;
        mScene = scene;
    }

    public EliteBackground getEliteBackground(EElements element) {
        // WATER, AIR and EARTH pass true as the boolean constructor argument; every other element
        // passes false.
        boolean strongElement = false;
        switch (element) {
            case WATER:
            case AIR:
            case EARTH:
                strongElement = true;
                break;
            default:
                break;
        }

        BattleSceneAssetManager assets = mContext.mAssetManager.mBattleAssets;
        // Builds the entry only once, and later calls return the cached instance. If a texture
        // lookup or the constructor throws, the error is logged and reported, the slot stays null
        // and null is returned, so the next call tries again.
        if (mEliteBackgrounds[element.ordinal()]==null) {
            try {
                mEliteBackgrounds[element.ordinal()] = new EliteBackground(assets.mEliteStageTexture.get(element.ordinal()), assets.mEliteBackgroundTexture.get(element.ordinal()), assets.mEliteForegroundTexture.get(element.ordinal()), 33, strongElement, mContext);
            } catch (Exception e) {
                Gdx.app.error(TAG,"Missing the " + element.toString() + " Elite Background!");
                mContext.mFacade.sendExceptionMessage(TAG,
                        "Missing the " + element.toString() + " Elite Background!", e);
                return null;
            }
        }
        return mEliteBackgrounds[element.ordinal()];
    }

    public static EvoCreoMain getContext(EliteBackgroundManager manager) {
        return manager.mContext;
    }

    public static EliteBackground getAttachedEliteBackground(EliteBackgroundManager manager) {
        return manager.mAttachedEliteBackground;
    }

    public void setBattleBackground(BattleBackground background) {
        mBattleBackground = background;
    }

    public void delete() {
        for(int i = 0; i < mEliteBackgrounds.length; i++) {
            // Backgrounds are loaded lazily, so some slots may be empty
            if (mEliteBackgrounds[i] != null) {
                mEliteBackgrounds[i].delete();
            }
            mEliteBackgrounds[i] = null;
        }
        mContext = null;
        mEliteBackgrounds = null;
        mBattleBackground = null;
        mScene = null;
    }

    public void attachEliteBackground(EElements element) {
        if (!mContext.mSaveManager.OPTIMIZATION.equals(EOptimization.LIMITED)) {
            try {
                mAttachedEliteBackground = getEliteBackground(element);

                if (mAttachedEliteBackground!=null) {
                    // Starts fully invisible so that the alpha actions below fade it in from zero
                    // rather than popping it in.
                    mAttachedEliteBackground.setColor(GameConstants.COLOR_INVISIBLE);
                    mAttachedEliteBackground.getForeground().setColor(GameConstants.COLOR_INVISIBLE);

                    // The backdrop goes into the battle background group and its foreground into
                    // the scene's foreground layer, so each sits beside its regular counterpart.
                    mBattleBackground.addActor(mAttachedEliteBackground);
                    mScene.mForeground.addActor(mAttachedEliteBackground.getForeground());
                    mAttachedEliteBackground.toFront();

                    // Hides the notification scene while the elite background is shown.
                    mContext.mSceneManager.mNotificationScene.setVisible(false);
                    // The regular foreground is hidden at once, but its fade still runs, so its
                    // alpha ends at 0 and detach can fade it back up from there.
                    mBattleBackground.getForeground().addAction(Actions.alpha(0f, 0.5f));
                    mBattleBackground.getForeground().setVisible(false);
                    mAttachedEliteBackground.getForeground().addAction(Actions.alpha(1f, 0.5f));
                    // The finish action runs only after the 0.5 s fade-in ends, and it receives
                    // this manager.
                    mAttachedEliteBackground.addAction(Actions.sequence(Actions.alpha(1, 0.5f), Actions.run(new EliteAttachFinishAction(this))));
                }
            } catch (Exception e) {
                mContext.mFacade.sendExceptionMessage(TAG, "", e);
            }
        }
    }

    public void detachEliteBackground() {
        if (!mContext.mSaveManager.OPTIMIZATION.equals(EOptimization.LIMITED)
                && mBattleBackground!=null) {
            try {
                // Made visible again before fading to 1, which undoes the hide done on attach.
                mBattleBackground.getForeground().setVisible(true);
                mBattleBackground.getForeground().addAction(Actions.alpha(1f, 0.5f));
                mAttachedEliteBackground.getForeground().addAction(Actions.alpha(0f, 0.5f));
                // The elite background and its foreground fade out together over 0.5 s, and then
                // the finish action runs with this manager.
                mAttachedEliteBackground.addAction(Actions.sequence(Actions.alpha(0f,0.5f), Actions.run(new EliteDetachFinishAction(this))));
            } catch (Exception e) {
                mContext.mFacade.sendExceptionMessage(TAG, "", e);
                // If the fades could not be set up, the finish action never runs, so the
                // notification scene hidden on attach is shown again here.
                mContext.mSceneManager.mNotificationScene.setVisible(true);
            }
        }
    }

}
