/*
 * Plays the battle effects for evolution and level-up, and for the info-panel, heal and
 * trait-defense events only reports completion right away. The evolution and level-up paths each
 * take an AnimatedImage from a pool in the asset manager, scale and place it, attach it to the
 * scene or to the creo sprite, and play it. The pool goes along with the image to the code that
 * handles the end of play. Evolution also starts SummonAnimation.EvolutionSummon on the enemy
 * sprite, so the grow-in and the effect run together.
 */
package dratalor.evocreo.animation.Battle;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.EvolutionScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.EvolutionSequenceItem;
import dratalor.evocreo.sprite.Battle.Background.BattleBackground;
import dratalor.evocreo.sprite.Battle.BattleSprite;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.FlashSprite.EFlash_Color;
import dratalor.evocreo.util.Helper.AnimationHelper;
import dratalor.evocreo.util.Nearest;

import unnamed.ListenerNotifyTask;
import unnamed.DualAnimationFinishListener;

public class GeneralBattleAnim {
    
    protected static final float ANIM_DURATION = 0.00f;

    public static void evolutionAnim(EvoCreoMain aContext,
                                     CreoBattleSprite aPlayer,
                                     CreoBattleSprite aEnemy,
                                     EvolutionScene aScene,
                                     AnimatedImageListener animationListener) {
        // The summon gets a null listener, so only animationListener, passed to the effect below,
        // follows this evolution to its end.
        SummonAnimation.EvolutionSummon(aContext, aEnemy, EvolutionSequenceItem.EVOLUTION_POS, aScene, null);
        aPlayer.flashHold(EFlash_Color.WHITE);
        aEnemy.flashHold(EFlash_Color.WHITE);
        // The pool is picked by the ordinal of the enemy creo's first element, so getElement must
        // return at least one entry.
        Pool<AnimatedImage> mEvolutionAnimatedPool = aContext.mAssetManager.mBattleAssets.mEvolutionTiledPool.get(aEnemy.getCreo().getElement(aContext)[0].ordinal());
        AnimatedImage evolutionAnimation = null;
        // If obtain throws, the image stays null and the fallback below runs. If a later setup
        // step throws, the image is already obtained and is still played, set up only in part.
        try {
            evolutionAnimation = mEvolutionAnimatedPool.obtain();
            evolutionAnimation.setOrigin(0,0);
            evolutionAnimation.setScale(BattleSprite.DEFAULT_SCALE);
            // Centres the image on EVOLUTION_POS[0] using its scaled width: width 64 at scale 2
            // puts its left edge 64 left of that point. It sits 10 below EVOLUTION_POS[1].
            evolutionAnimation.setPosition(EvolutionSequenceItem.EVOLUTION_POS[0]- evolutionAnimation.getWidth()*evolutionAnimation.getScaleX()/2
                    ,EvolutionSequenceItem.EVOLUTION_POS[1] - 10);
        } catch (Exception e) {
            aContext.mFacade.sendExceptionMessage("GeneralBattleAnim","",e);
        }
        // Frame 0 plays once, frames 1–4 form the loop and frames 5–6 close it. These arrays and
        // the two 15s are handed to nestedAnimation together with the pool.
        int[] beginFrame = {0};
        int[] loopFrame = {1,2,3,4};
        int[] endFrame = {5,6};
        if(evolutionAnimation !=null) {
            AnimationHelper.nestedAnimation(mEvolutionAnimatedPool, evolutionAnimation, beginFrame, loopFrame, endFrame, 15, 15, animationListener);
            aScene.mSceneMainStage.addActor(evolutionAnimation);
        }else{
            // With no image, the listener goes to a task scheduled on the first async thread with
            // 5000 and 10000, so the caller still hears back.
            ListenerNotifyTask listenerFinish = new ListenerNotifyTask(animationListener);
            aContext.mAsyncThread[0].schedule(listenerFinish,5000,10000);
        }
    }
    
    public static void LevelUpCreoAnim(CreoBattleSprite aSprite,
                                       EvoCreoMain aContext,
                                       BattleBackground aBackground,
                                       final IBattleAnimationListener aListener) {

        aSprite.flashLoop(EFlash_Color.WHITE, 0.4f);
        Pool<AnimatedImage> levelUpPool = aContext.mAssetManager.mBattleAssets.mBattleTiledPool.get("LEVEL_UP");
        AnimatedImage levelUpAnimation = levelUpPool.obtain();
        Pool<AnimatedImage> levelUpPoolFront = aContext.mAssetManager.mBattleAssets.mBattleTiledPool.get("LEVEL_UP_FRONT");
        AnimatedImage levelUpAnimationFront = levelUpPoolFront.obtain();
        levelUpAnimation.setPosition(0, -10);
        levelUpAnimationFront.setPosition(0, -10);
        levelUpAnimation.setOrigin(0,0);
        levelUpAnimationFront.setOrigin(0,0);
        levelUpAnimation.setScale(Nearest.Scale(.65f, EvoCreoMain.mMainCamera));
        levelUpAnimationFront.setScale(Nearest.Scale(.65f, EvoCreoMain.mMainCamera));
        // Both images share one x, worked out from the front image so it sits centred in the
        // sprite. For a sprite 100 wide at scale 1 and a front image 60 wide at 0.65, the result
        // is 50 − 19.5 = 30.5, which the int cast makes 30.
        int localX = (int) ((aSprite.getWidth() * aSprite.getScaleX()) / 2 - (levelUpAnimationFront.getWidth() * levelUpAnimationFront.getScaleX()) / 2);
        levelUpAnimation.setX(localX);
        levelUpAnimationFront.setX(localX);
        levelUpAnimationFront.setVisible(false);
        aSprite.addActor(levelUpAnimation);
        // The back image is added first and sent behind the sprite's other children. The front
        // image is added afterwards, so it draws on top.
        levelUpAnimation.toBack();
        aSprite.addActor(levelUpAnimationFront);
        aBackground.enableFade();
        if (aListener != null)
            aListener.onAnimationStart();
        aSprite.setVisible(true);
        // The front image stays hidden until after onAnimationStart has been sent.
        levelUpAnimationFront.setVisible(true);
        levelUpAnimationFront.play(30, 0);
        // Only the back image's play gets a finish listener. That listener is given the
        // background, aListener, both images and both pools.
        levelUpAnimation.play(30, 0, new DualAnimationFinishListener(aBackground, aListener,
                levelUpAnimationFront, levelUpAnimation, levelUpPoolFront, levelUpPool));
    }

    /**
     * No animation runs. onAnimationFinish is called at once, and onAnimationStart is never sent.
     */
    public static void LevelUpInfoAnim(CreoBaseInfoPanel aCreoInfoPanel, IBattleAnimationListener aListener) {
        if (aListener != null) {
            aListener.onAnimationFinish();
        }
    }
    
    /**
     * Like LevelUpInfoAnim, this only tells a non-null listener that it has finished.
     */
    public static void healAnim(CreoBaseInfoPanel aCreoInfoPanel, IBattleAnimationListener aListener) {
        if (aListener != null) {
            aListener.onAnimationFinish();
        }
    }

    /**
     * This ends at once through onAnimationFinish and leaves aCreo untouched.
     */
    public static void traitDefenseAnim(CreoBattleSprite aCreo, IBattleAnimationListener aListener) {
        if (aListener != null) {
            aListener.onAnimationFinish();
        }
    }

}
