/*
 * Touch handler that pages through the tutorial menu. A press stops the menu structure's motion,
 * frees the tutorial menu from its lock and, depending on the current item, moves the menu or
 * leaves the scene. It then locks the menu's x to the structure again. Releasing the touch moves
 * the structure one step right.
 */
package unnamed;

import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.TutorialScene;

public class TutorialTouchListener extends OnTouchListener {
    final TutorialScene scene;

    public TutorialTouchListener(TutorialScene scene) {
        this.scene = scene;
    }

    @Override
    public void onTouchReleased() {
        TutorialScene.getMenuStructure(scene).manualDirection(EDirections.RIGHT);
    }

    @Override
    public void onTouchDown() {
        // Clearing the structure's actions stops any scroll in progress before its x is read
        // below.
        TutorialScene.getMenuStructure(scene).clearActions();
        TutorialScene.getTutorialMenu(scene).releaseLockOn();
        if (TutorialScene.getMenuStructure(scene).getCurrentItemID() == 1) {
            // On item 1 the menu is placed 240 units left of the structure.
            TutorialScene.getTutorialMenu(scene).setX(TutorialScene.getMenuStructure(scene).getX() + -240);
        }
        // A press on the last item closes the tutorial if isReady reports true. Otherwise the menu
        // is moved to the right end of the row, at structure x plus row width.
        if (TutorialScene.getMenuStructure(scene).isLastItem()) {
            if (TutorialScene.isReady(scene)) {
                scene.onBackButtonPressed();
            } else {
                TutorialScene.getTutorialMenu(scene).setX(TutorialScene.getMenuStructure(scene).getX() + TutorialScene.getMenuStructure(scene).getRowWidth());
            }
        }
        // The lock is set again after every press, on every branch, so the menu keeps following
        // the structure's x.
        TutorialScene.getTutorialMenu(scene).lockOnX(TutorialScene.getMenuStructure(scene));
    }
}
