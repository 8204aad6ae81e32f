/*
 * On touch release, clears the creo options from the owning button's scene first, then builds a
 * load sequence that switches to the scene manager's item scene, using the same main context for
 * both.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.CreoScene;

class ItemSceneOpenListener extends OnTouchListener
{
    final ItemUseButton aOwner;
    
    ItemSceneOpenListener(final ItemUseButton owner) {
        this.aOwner = owner;
    }
    
    @Override
    public void onTouchReleased() {
        CreoScene.removeCreoOptions(this.aOwner.scene);
        new ItemSceneSwitchSequence2(this, CreoScene.getContext(this.aOwner.scene).mSceneManager.mItemScene, CreoScene.getContext(this.aOwner.scene));
    }
}
