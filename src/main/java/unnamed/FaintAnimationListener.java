/*
 * Listens to the return animation started by FaintAnimationItem. The faint sound plays when the
 * animation starts, and when it ends the creo item for the sprite's creo runs before the info
 * panel is removed.
 */
package unnamed;

import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.audioManager.SoundManager.EBattleSound;
import dratalor.evocreo.sequences.Battle.BattlePhase5;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

/**
 *
 * Plays the faint sound, then runs the creo item and removes the information panel of the creo.
 *
 */
class FaintAnimationListener implements IBattleAnimationListener {
    /**
     * Gives access to the owning item's phase, through which the context, sound manager and creo
     * item are reached.
     */
    final FaintAnimationItem parent;
    private final CreoBattleSprite sprite;
    private final CreoBaseInfoPanel panel;
    
    FaintAnimationListener(final FaintAnimationItem faintAnimationItem, final CreoBattleSprite sprite, final CreoBaseInfoPanel panel) {
        this.parent = faintAnimationItem;
        this.sprite = sprite;
        this.panel = panel;
    }
    
    @Override
    public void onAnimationStart() {
        // The sound is picked from the battle sound array by the ordinal of EBattleSound.FAINT, so
        // that array's order must follow the enum's order.
        BattlePhase5.getContext(parent.phase).mSoundManager.playSound(BattlePhase5.getContext(parent.phase).mAssetManager.mBattleAssets.mSoundBattle[EBattleSound.FAINT.ordinal()]);
    }
    
    @Override
    public void onAnimationFinish() {
        BattlePhase5.getCreoItem(parent.phase, sprite.getCreo()).procedure();
        SummonAnimation.RemoveCreoInfo(panel);
    }
}
