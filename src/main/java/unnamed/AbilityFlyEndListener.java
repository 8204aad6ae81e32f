/*
 * Listener that runs when a fly landing step ends. It saves the player's local tile data for the
 * sprite's first location tile on the current map. It hides the shadows of the sprite and its
 * trailing sprite, starts a bob on the trailing sprite, and lets the player sprite trigger
 * encounters again. It reaches the sequence through its owner's item field.
 */
package unnamed;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.sequences.World.AbilityFlySequence;

class AbilityFlyEndListener extends OnStatusUpdateListener {
    final FlyEnterMapListener owner;

    AbilityFlyEndListener(FlyEnterMapListener owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
        TMXMapLoader tmxMapLoader = AbilityFlySequence.getMain(this.owner.item.sequence).mSceneManager.mWorldScene.getTMXMapLoader();
        // The location is saved before encounters are re-enabled at the end of the method.
        PlayerMethods.saveLocalRes(AbilityFlySequence.getSprite(this.owner.item.sequence).getLocationTiles()[0], tmxMapLoader, AbilityFlySequence.getMain(this.owner.item.sequence));
        AbilityFlySequence.getSprite(this.owner.item.sequence).hideShadow(true, 0.65f);
        AbilityFlySequence.getSprite(this.owner.item.sequence).getTrailingSprite().hideShadow(true, 0.65f);
        AbilityFlySequence.getSprite(this.owner.item.sequence).getTrailingSprite().registerBob(1.0f);
        AbilityFlySequence.getMain(this.owner.item.sequence).mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
    }
}
