/*
 * Switches to the trainer post-battle theme, then shows a delayed message that the player defeated
 * the opponent user. TrainerDefeatListener resumes the phase timeline when the text completes.
 */
package unnamed;

import dratalor.evocreo.audioManager.MusicManager;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.Phase3;

public class TrainerDefeatItem extends TimeLineItem {

    final Phase3 phase;

    public TrainerDefeatItem(Phase3 phase) {this.phase = phase;}

    @Override
    public void procedure() {
        // The theme array is indexed by the TRAINER constant's ordinal, so the array order must
        // follow EBattleThemes.
        Phase3.getContext(phase).mMusicManager
            .playBackgroundMusic(Phase3.getContext(phase).mAssetManager.mBattleAssets.mMusicPostBattleTheme[MusicManager.EBattleThemes.TRAINER.ordinal()]);
        // A literal space separates the localized phrase from the opponent's name.
        String text = Phase3.getLanguagesManager(phase).getString("Player_defeated") + " " +
                Phase3.getScene(phase).mOpponentUser.getName() +
                "!";
        Phase3.getScene(phase).showBaseDelayText(text,
                                           2.0f,
                                           new TrainerDefeatListener(this));
    }
}
