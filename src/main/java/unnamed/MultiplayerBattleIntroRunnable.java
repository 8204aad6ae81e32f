/*
 * Builds the scene's battle state for a multiplayer match on the render thread, then starts
 * MultiplayerBattleIntroSequence with the opponent user. It requests sprite assets for both
 * parties. For each of the first count slots, it creates panels and battle sprites and resets move
 * recharge, and each opponent also gets an empty match-up list. Opponent creos are marked as
 * non-player before their sprites are built. There is no FORTUNE boon step, so singleplayer
 * abilities do not change either party here. Party holders are created after the loop, so the
 * intro sequence starts with a complete scene.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.multiplayer.User.GoogleUser;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.MultiplayerBattleIntroSequence;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.Battle.CreoContainerSprite;
import dratalor.evocreo.sprite.Battle.CreoOpponentInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoPlayerInfoPanel;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

import java.util.ArrayList;

class MultiplayerBattleIntroRunnable implements Runnable {
    final MultiplayerAssetLoadWaitTask owner;
    private final Creo[] playerCreos;
    private final Creo[] oppCreos;
    private final int count;
    private final GoogleUser user;

    MultiplayerBattleIntroRunnable(final MultiplayerAssetLoadWaitTask owner0, final Creo[] playerCreos, final Creo[] oppCreos, final int count, final GoogleUser user) {
        this.owner = owner0;
        this.playerCreos = playerCreos;
        this.oppCreos = oppCreos;
        this.count = count;
        this.user = user;
    }

    @Override
    public void run() {
        // The elite background is requested under either the MEMORY or the PERFORM setting,
        // whereas the NPC and wild paths check only MEMORY.
        if (BattleScene.getContext(this.owner.scene).mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.MEMORY) || BattleScene.getContext(this.owner.scene).mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.PERFORM)) {
            BattleScene.getContext(this.owner.scene).mAssetManager.mBattleAssets.getBattleEliteBackground();
        }
        BattleScene.getContext(this.owner.scene).mAssetManager.mBattleSpriteAssets.getCreoAssets(this.playerCreos);
        BattleScene.getContext(this.owner.scene).mAssetManager.mBattleSpriteAssets.getCreoAssets(this.oppCreos);
        // count bounds both party arrays and the scene's sprite arrays. Null slots on either side
        // are skipped independently.
        for (int i = 0; i < this.count; ++i) {
            if (this.playerCreos[i] != null) {
                final CreoPlayerInfoPanel creoPlayerBattleInfo = new CreoPlayerInfoPanel(this.playerCreos[i], BattleScene.getContext(this.owner.scene));
                this.owner.scene.mPlayerBattleInfo.put(this.playerCreos[i], creoPlayerBattleInfo);
                this.owner.scene.mPlayerBattleSprites[i] = new CreoBattleSprite(this.playerCreos[i], BattleScene.getContext(this.owner.scene));
                CreoMethodsMove.resetMovesRecharge(this.playerCreos[i], BattleScene.getContext(this.owner.scene));
            }
            if (this.oppCreos[i] != null) {
                final CreoOpponentInfoPanel creoOpponentBattleInfo = new CreoOpponentInfoPanel(this.oppCreos[i], BattleScene.getContext(this.owner.scene));
                this.owner.scene.mOppBattleInfo.put(this.oppCreos[i], creoOpponentBattleInfo);
                // Each opponent creo is flagged as non-player before its sprite is built, and the
                // sprite is created with false as well.
                this.oppCreos[i].setIsPlayer(false);
                this.owner.scene.mOppBattleSprites[i] = new CreoBattleSprite(this.oppCreos[i], false, BattleScene.getContext(this.owner.scene));
                CreoMethodsMove.resetMovesRecharge(this.oppCreos[i], BattleScene.getContext(this.owner.scene));
                // These lists go into the scene's existing match-up map, which this method does
                // not create.
                this.owner.scene.mCreoMatchUps.put(this.oppCreos[i], new ArrayList<>());
            }
        }
        BattleScene.setPlayerPartyHolder(this.owner.scene, new CreoContainerSprite(true, BattleScene.getContext(this.owner.scene)));
        BattleScene.setOpponentPartyHolder(this.owner.scene, new CreoContainerSprite(false, BattleScene.getContext(this.owner.scene)));
        // Started last, once the scene holds all panels, sprites, match-ups and party holders.
        new MultiplayerBattleIntroSequence(this.user, BattleScene.getContext(this.owner.scene));
    }
}
