/*
 * Touch listener that, on release, removes the creo options from the scene held by its owning
 * ItemUseButton.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.CreoScene;

class CloseSceneListener extends OnTouchListener
{
    final ItemUseButton aOwner;
    
    CloseSceneListener(final ItemUseButton owner) {
        this.aOwner = owner;
    }
    
    @Override
    public void onTouchReleased() {
        CreoScene.removeCreoOptions(this.aOwner.scene);
    }
}
