/*
 * Builds the scene's battle state for a wild encounter on the render thread, then starts
 * BattleIntroSequence with false. It requests assets for the player party, and for the passed creo
 * by its ID. Each present player creo gets panels, a sprite and a move recharge reset. The
 * opponent panel and slot-0 sprite use the scene's mWildCreo, not the passed creo, so mWildCreo
 * must already be set. A fresh match-up map holds only mWildCreo's empty list.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.BattleIntroSequence;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.Battle.CreoOpponentInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoPlayerInfoPanel;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite.EOptimization;

import java.util.ArrayList;
import java.util.HashMap;

class WildBattleIntroRunnable implements Runnable {
    final WildAssetLoadWaitTask owner;
    private final Creo[] playerCreos;
    private final Creo creo;

    WildBattleIntroRunnable(final WildAssetLoadWaitTask owner1, final Creo[] playerCreos, final Creo creo) {
        super();
        this.owner = owner1;
        this.playerCreos = playerCreos;
        this.creo = creo;
    }

    @Override
    public void run() {
        if (BattleScene.getContext(owner.scene).mSaveManager.OPTIMIZATION.equals(EOptimization.MEMORY)) {
            BattleScene.getContext(owner.scene).mAssetManager.mBattleAssets.getBattleEliteBackground();
        }
        BattleScene.getContext(owner.scene).mAssetManager.mBattleSpriteAssets.getCreoAssets(playerCreos);
        BattleScene.getContext(owner.scene).mAssetManager.mBattleSpriteAssets.getCreoAssets(creo.getID());
        // The loop bound is the world scene's party length rather than playerCreos.length. So
        // playerCreos and mPlayerBattleSprites must be at least that long.
        for (int count = BattleScene.getContext(owner.scene).mSceneManager.mWorldScene.getPlayerParty().length, i = 0; i < count; ++i) {
            if (playerCreos[i] != null) {
                // With the FORTUNE ability, each present player creo gets a random boon before its
                // info panel is built.
                if (BattleScene.getContext(owner.scene).mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.FORTUNE)) {
                    CreoMethodsEffects.addBoon(playerCreos[i], EBoons.getRandom(), 4);
                }
                final CreoPlayerInfoPanel creoPlayerBattleInfo = new CreoPlayerInfoPanel(playerCreos[i], BattleScene.getContext(owner.scene));
                owner.scene.mPlayerBattleInfo.put(playerCreos[i], creoPlayerBattleInfo);
                owner.scene.mPlayerBattleSprites[i] = new CreoBattleSprite(playerCreos[i], BattleScene.getContext(owner.scene));
                CreoMethodsMove.resetMovesRecharge(playerCreos[i], BattleScene.getContext(owner.scene));
            }
        }
        final CreoOpponentInfoPanel creoOpponentBattleInfo = new CreoOpponentInfoPanel(owner.scene.mWildCreo, BattleScene.getContext(owner.scene));
        owner.scene.mOppBattleInfo.put(owner.scene.mWildCreo, creoOpponentBattleInfo);
        // A wild battle has a single opponent, which always occupies sprite slot 0.
        owner.scene.mOppBattleSprites[0] = new CreoBattleSprite(owner.scene.mWildCreo, BattleScene.getContext(owner.scene));
        // A new map replaces the old one, so afterwards only the wild creo has a match-up entry.
        owner.scene.mCreoMatchUps = new HashMap<>();
        owner.scene.mCreoMatchUps.put(owner.scene.mWildCreo, new ArrayList<>());
        new BattleIntroSequence(BattleScene.getContext(owner.scene), false);
    }
}
