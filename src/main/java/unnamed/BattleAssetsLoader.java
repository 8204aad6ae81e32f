/*
 * Runs on the libGDX application thread once queued loading is over. It fetches the battle assets
 * and both battle backgrounds, then sets mBattleAssetsLoaded.
 */
package unnamed;

import dratalor.evocreo.scene.WorldScene;

class BattleAssetsLoader implements Runnable {

    final AssetLoadPoller poller;

    BattleAssetsLoader(AssetLoadPoller assetLoadPoller) {
        poller = assetLoadPoller;
    }

    @Override
    public void run() {
        WorldScene.getContext(poller.scene).mAssetManager.mBattleAssets.getAssets();
        WorldScene.getContext(poller.scene).mAssetManager.mBattleAssets.getBattleBackground();
        WorldScene.getContext(poller.scene).mAssetManager.mBattleAssets.getBattleEliteBackground();
        // The flag is set last, so it reads true only after all three fetch calls have returned.
        WorldScene.getContext(poller.scene).mAssetManager.mBattleAssets.mBattleAssetsLoaded = true;
    }
}
