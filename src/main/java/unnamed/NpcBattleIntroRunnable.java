/*
 * Builds the scene's battle state for an NPC fight and then starts its intro; it runs on the
 * render thread, where NpcAssetLoadWaitTask posts it. It requests sprite assets for both parties.
 * For each of the first count slots, it creates info panels and battle sprites and resets move
 * recharge, and for opponents it adds an empty match-up list. Panels and match-ups are stored by
 * creo, and sprites by slot index. Party holders are created after the loop, and
 * BattleIntroSequence starts last, so it sees a fully populated scene.
 */
package unnamed;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.BattleIntroSequence;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.Battle.CreoContainerSprite;
import dratalor.evocreo.sprite.Battle.CreoOpponentInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoPlayerInfoPanel;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

import java.util.ArrayList;

class NpcBattleIntroRunnable implements Runnable {
    final NpcAssetLoadWaitTask owner;
    private final Creo[] playerCreos;
    private final Creo[] oppCreos;
    private final int count;
    private final NPC npc;

    NpcBattleIntroRunnable(final NpcAssetLoadWaitTask owner0, final Creo[] playerCreos, final Creo[] oppCreos, final int count, final NPC npc) {
        this.owner = owner0;
        this.playerCreos = playerCreos;
        this.oppCreos = oppCreos;
        this.count = count;
        this.npc = npc;
    }

    @Override
    public void run() {
        // The elite background is requested here only under the MEMORY optimisation setting.
        if (BattleScene.getContext(this.owner.scene).mSaveManager.OPTIMIZATION.equals(SettingsMenuSprite.EOptimization.MEMORY)) {
            BattleScene.getContext(this.owner.scene).mAssetManager.mBattleAssets.getBattleEliteBackground();
        }
        BattleScene.getContext(this.owner.scene).mAssetManager.mBattleSpriteAssets.getCreoAssets(this.playerCreos);
        BattleScene.getContext(this.owner.scene).mAssetManager.mBattleSpriteAssets.getCreoAssets(this.oppCreos);
        // count must not exceed the length of either party array or of the scene's sprite arrays.
        // Null slots are skipped on each side independently, so parties of different sizes share
        // one loop.
        for (int i = 0; i < this.count; ++i) {
            if (this.playerCreos[i] != null) {
                // With the FORTUNE ability, each present player creo gets a random boon before its
                // info panel is built.
                if (BattleScene.getContext(this.owner.scene).mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.FORTUNE)) {
                    CreoMethodsEffects.addBoon(this.playerCreos[i], EBoons.getRandom(), 4);
                }
                final CreoPlayerInfoPanel creoPlayerBattleInfo = new CreoPlayerInfoPanel(this.playerCreos[i], BattleScene.getContext(this.owner.scene));
                // Panels are keyed by the creo object, so a creo that appears twice keeps only the
                // later panel.
                this.owner.scene.mPlayerBattleInfo.put(this.playerCreos[i], creoPlayerBattleInfo);
                this.owner.scene.mPlayerBattleSprites[i] = new CreoBattleSprite(this.playerCreos[i], BattleScene.getContext(this.owner.scene));
                CreoMethodsMove.resetMovesRecharge(this.playerCreos[i], BattleScene.getContext(this.owner.scene));
            }
            if (this.oppCreos[i] != null) {
                final CreoOpponentInfoPanel creoOpponentBattleInfo = new CreoOpponentInfoPanel(this.oppCreos[i], BattleScene.getContext(this.owner.scene));
                this.owner.scene.mOppBattleInfo.put(this.oppCreos[i], creoOpponentBattleInfo);
                this.owner.scene.mOppBattleSprites[i] = new CreoBattleSprite(this.oppCreos[i], BattleScene.getContext(this.owner.scene));
                CreoMethodsMove.resetMovesRecharge(this.oppCreos[i], BattleScene.getContext(this.owner.scene));
                // Every opponent starts with an empty match-up list in the scene's existing map,
                // which this method does not create.
                this.owner.scene.mCreoMatchUps.put(this.oppCreos[i], new ArrayList<>());
            }
        }
        // The player and opponent party holders are built only after every info panel and sprite
        // exists.
        BattleScene.setPlayerPartyHolder(this.owner.scene, new CreoContainerSprite(true, BattleScene.getContext(this.owner.scene)));
        BattleScene.setOpponentPartyHolder(this.owner.scene, new CreoContainerSprite(false, BattleScene.getContext(this.owner.scene)));
        // Started last, once the scene holds all panels, sprites, match-ups and party holders.
        new BattleIntroSequence(this.npc, BattleScene.getContext(this.owner.scene));
    }
}
