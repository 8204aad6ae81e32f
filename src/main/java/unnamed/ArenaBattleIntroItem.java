/*
 * Timeline step that starts the arena pre-battle theme as background music. It then has the world
 * sprite exclaim with the surprise sound. The FaceNextTileListener passed to exclaim is given this
 * item, so it can reach the same arena battle.
 */
package unnamed;

import dratalor.evocreo.audioManager.MusicManager;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.cutscene.ArenaBattle;
import dratalor.evocreo.handler.TimeLineItem;

public class ArenaBattleIntroItem extends TimeLineItem {

    final ArenaBattle battle;

    public ArenaBattleIntroItem(ArenaBattle arenaBattle) {
        this.battle = arenaBattle;
    }

    @Override
    public void procedure() {
        ArenaBattle.getGame(this.battle).mMusicManager.playBackgroundMusic(ArenaBattle.getGame(this.battle).mAssetManager.mBattleAssets.mMusicPreBattleTheme[MusicManager.EBattleThemes.ARENA.ordinal()]);
        ArenaBattle.getWorldSprite(this.battle).exclaim(SoundManager.EWorldSound.SURPRISE_WORLD, new FaceNextTileListener(this));
    }
}
