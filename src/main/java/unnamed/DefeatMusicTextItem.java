/*
 * Picks a post-battle theme from the map and the kind of battle, then shows a defeat message that
 * waits for a touch. DefeatTouchListener resumes the phase timeline when the touch is released.
 * The map check runs first: any map whose id name contains ARENA, and the COLISEUM map, gets the
 * arena theme whoever the opponent is.
 */
package unnamed;

import dratalor.evocreo.audioManager.MusicManager;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.Battle.Phase3;

public class DefeatMusicTextItem extends TimeLineItem {

    final Phase3 phase;

    public DefeatMusicTextItem(Phase3 phase) {this.phase = phase;}

    @Override
    public void procedure() {
        // Because the map test comes first, an NPC battle fought in an arena still plays the arena
        // theme rather than the trainer theme.
        if (Phase3.getContext(phase).mSceneManager.mWorldScene.getTMXMapLoader()
                .getMapIndex().toString().contains("ARENA") ||
                Phase3.getContext(phase).mSceneManager.mWorldScene.getTMXMapLoader()
                        .getMapIndex().equals(EMap_ID.COLISEUM)) {
            Phase3.getContext(phase).mMusicManager
                .playBackgroundMusic(
                        Phase3.getContext(phase).mAssetManager.mBattleAssets.mMusicPostBattleTheme[MusicManager.EBattleThemes.ARENA.ordinal()]);
        } else if (Phase3.getScene(phase).isNPCBattle() ||
                Phase3.getScene(phase).isMultiplayer()) {
            // The trainer theme covers both NPC and multiplayer battles held outside arenas.
            Phase3.getContext(phase).mMusicManager
                .playBackgroundMusic(
                        Phase3.getContext(phase).mAssetManager.mBattleAssets.mMusicPostBattleTheme[MusicManager.EBattleThemes.TRAINER.ordinal()]);
        } else {
            // Wild battles away from arenas get the calm theme.
            Phase3.getContext(phase).mMusicManager
                .playBackgroundMusic(
                        Phase3.getContext(phase).mAssetManager.mBattleAssets.mMusicPostBattleTheme[MusicManager.EBattleThemes.CALM.ordinal()]);
        }
        // Only NPC battles name the NPC. Every other case, multiplayer included, names the
        // opponent's creo, built as defeated phrase, space, wild_mid phrase, creo name and "!".
        String text =
                (Phase3.getScene(phase).isNPCBattle())
                        ? Phase3.getLanguagesManager(phase).getString("Player_defeated") +
                                " " +
                                Phase3.getScene(phase).getNPC().getName() +
                                "!"
                        : Phase3.getLanguagesManager(phase).getString("Player_defeated") +
                                " " +
                                Phase3.getLanguagesManager(phase).getString("wild_mid") +
                                Phase3.getScene(phase).getOpponentCreoSprite().getCreo().getName() +
                                "!";
        // This message waits for a touch instead of a timed delay, so the timeline holds until the
        // player taps.
        Phase3.getScene(phase).showBaseText(text, new DefeatTouchListener(this));
    }
}
