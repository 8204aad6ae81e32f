/*
 * Timeline step that makes a new creo the active one on one side after a forced switch and plays
 * its entry. It picks the side's battle sprite and stores that sprite and its info panel in the
 * scene. It then starts the force-in animation and the info panel intro together. Only
 * ForceInAnimationListener resumes the timeline; IntroCreoInfoListener only hides the panel.
 */
package unnamed;

import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.ForceSwitchCreoItem;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class ForceInAnimationItem extends TimeLineItem {
    final ForceSwitchCreoItem item;
    private final boolean isPlayer;
    private final Creo creo;

    public ForceInAnimationItem(final ForceSwitchCreoItem item, final boolean isPlayer, final Creo creo) {
        this.item = item;
        this.isPlayer = isPlayer;
        this.creo = creo;
    }

    @Override
    public void procedure() {
        // Prefer the sprite of the requested creo, otherwise the last living one
        CreoBattleSprite creoBattleSprite = null;
        // The two branches differ only in the sprite array, info map, setters and position array
        // they use, so any change to one needs the same change in the other.
        CreoBaseInfoPanel creoBaseInfoPanel;
        final int[] array;
        if (this.isPlayer) {
            final CreoBattleSprite[] mPlayerBattleSprites = ForceSwitchCreoItem.getBattleScene(this.item).mPlayerBattleSprites;
            CreoBattleSprite matchingSprite = null;
            // Null and fainted entries keep the previous choice, so after the loop
            // creoBattleSprite is the last living sprite. matchingSprite is the last sprite whose
            // key equals the requested creo's, whatever its HP. For example, with [A hp 10, B hp
            // 0, null] and B requested, A is the fallback and B the match, so B wins.
            for (CreoBattleSprite candidate : mPlayerBattleSprites) {
                if (candidate != null) {
                    if (candidate.getCreo().getKey().contentEquals(this.creo.getKey())) {
                        matchingSprite = candidate;
                    }
                    if (candidate.getCreo().mCurrentHP <= 0) {
                        candidate = creoBattleSprite;
                    }
                } else {
                    candidate = creoBattleSprite;
                }
                creoBattleSprite = candidate;
            }
            if (matchingSprite != null) {
                creoBattleSprite = matchingSprite;
            }
            // The scene's active sprite and info panel are set before the animation check, so they
            // change even when nothing is animated.
            ForceSwitchCreoItem.getBattleScene(this.item).setPlayerCreoSprite(creoBattleSprite);
            ForceSwitchCreoItem.getBattleScene(this.item).setPlayerInfoSprite(ForceSwitchCreoItem.getBattleScene(this.item).mPlayerBattleInfo.get(creoBattleSprite.getCreo()));
            creoBaseInfoPanel = ForceSwitchCreoItem.getBattleScene(this.item).mPlayerBattleInfo.get(creoBattleSprite.getCreo());
            // PLAYER_POSITION is the position array handed to forceIn for this side.
            array = BattleScene.PLAYER_POSITION;
        } else {
            final CreoBattleSprite[] mOppBattleSprites = ForceSwitchCreoItem.getBattleScene(this.item).mOppBattleSprites;
            CreoBattleSprite matchingSprite = null;
            for (CreoBattleSprite candidate : mOppBattleSprites) {
                if (candidate != null) {
                    if (candidate.getCreo().getKey().contentEquals(this.creo.getKey())) {
                        matchingSprite = candidate;
                    }
                    if (candidate.getCreo().mCurrentHP <= 0) {
                        candidate = creoBattleSprite;
                    }
                } else {
                    candidate = creoBattleSprite;
                }
                creoBattleSprite = candidate;
            }
            if (matchingSprite != null) {
                creoBattleSprite = matchingSprite;
            }
            ForceSwitchCreoItem.getBattleScene(this.item).setOpponentCreoSprite(creoBattleSprite);
            ForceSwitchCreoItem.getBattleScene(this.item).setOpponentInfoSprite(ForceSwitchCreoItem.getBattleScene(this.item).mOppBattleInfo.get(creoBattleSprite.getCreo()));
            creoBaseInfoPanel = ForceSwitchCreoItem.getBattleScene(this.item).mOppBattleInfo.get(creoBattleSprite.getCreo());
            array = BattleScene.OPPONENT_POSITION;
        }
        if (!ForceSwitchCreoItem.shouldAnimate(this.item)) {
            ForceSwitchCreoItem.getTimeline(this.item).unpauseTimeline();
            return;
        }
        SummonAnimation.forceIn(this.item.mContext, creoBattleSprite, array, this.isPlayer, new ForceInAnimationListener(this));
        // Both animations are started here without waiting for each other, and their listeners act
        // independently.
        SummonAnimation.IntroCreoInfo(this.item.mContext, creoBaseInfoPanel, this.isPlayer, new IntroCreoInfoListener(this, creoBaseInfoPanel));
    }
}
