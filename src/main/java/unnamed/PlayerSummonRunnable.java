/*
 * Runs inside the player sprite's action sequence to summon the active player creo. It logs
 * whether its inputs are non-null and sets the scene's player sprite and info panel. It then
 * starts the summon animation, which resumes the timeline when done, and the info animation, whose
 * listener hides the panels. Finally it shows the "Go" hold text.
 */
package unnamed;

import dratalor.evocreo.animation.Battle.SummonAnimation;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.BattleIntroSequence;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoPlayerInfoPanel;

class PlayerSummonRunnable implements Runnable {
    final PlayerSummonItem parentItem;
    private final boolean isNpc;

    PlayerSummonRunnable(PlayerSummonItem playerSummonItem, boolean z) {
        this.parentItem = playerSummonItem;
        this.isNpc = z;
    }

    @Override
    public void run() {
        // These three log lines record whether the scene, the active player sprite and the info
        // panel map exist before they are used below.
        BattleIntroSequence.getContext(this.parentItem.sequence).mFacade.logMessage("BattleIntroSequence", "mScene " + (BattleIntroSequence.getScene(this.parentItem.sequence) != null));
        BattleIntroSequence.getContext(this.parentItem.sequence).mFacade.logMessage("BattleIntroSequence", "mPlayerCreoSprite " + (BattleIntroSequence.getActivePlayerSprite(this.parentItem.sequence) != null));
        BattleIntroSequence.getContext(this.parentItem.sequence).mFacade.logMessage("BattleIntroSequence", "mPlayerMonInfo " + (BattleIntroSequence.getPlayerInfoPanels(this.parentItem.sequence) != null));
        BattleIntroSequence.getScene(this.parentItem.sequence).setPlayerCreoSprite(BattleIntroSequence.getActivePlayerSprite(this.parentItem.sequence));
        BattleIntroSequence.getScene(this.parentItem.sequence).setPlayerCreoSprite(BattleIntroSequence.getActivePlayerSprite(this.parentItem.sequence));
        // The panel is looked up by the active sprite's creo, and the cast requires a player info
        // panel.
        BattleIntroSequence.getScene(this.parentItem.sequence).setPlayerInfoSprite((CreoPlayerInfoPanel) BattleIntroSequence.getPlayerInfoPanels(this.parentItem.sequence).get(BattleIntroSequence.getActivePlayerSprite(this.parentItem.sequence).getCreo()));
        // Only this summon animation's listener resumes the timeline.
        SummonAnimation.IntroSummon(BattleIntroSequence.getContext(this.parentItem.sequence), BattleIntroSequence.getContext(this.parentItem.sequence).mSceneManager.mBattleScene.mMidground, BattleIntroSequence.getActivePlayerSprite(this.parentItem.sequence), BattleScene.PLAYER_POSITION, BattleIntroSequence.getScene(this.parentItem.sequence).mBattleBackground, new PlayerSummonAnimationListener(this));
        // This lookup is keyed by the active player creo. The listener hides the panels when the
        // animation ends, and isNpc decides which opponent panel is hidden.
        SummonAnimation.IntroCreoInfo(BattleIntroSequence.getContext(this.parentItem.sequence), (CreoBaseInfoPanel) BattleIntroSequence.getPlayerInfoPanels(this.parentItem.sequence).get(BattleIntroSequence.getActivePlayerCreo(this.parentItem.sequence)), true, new PlayerSummonInfoListener(this, this.isNpc));
        // The text is the localized "Go", the active creo name, then "!".
        BattleIntroSequence.getScene(this.parentItem.sequence).showBaseHoldText(BattleIntroSequence.getContext(this.parentItem.sequence).mLanguageManager.getString("Go") + BattleIntroSequence.getActivePlayerCreo(this.parentItem.sequence).getName() + "!");
    }
}
