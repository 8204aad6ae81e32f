/*
 * When a touch is released, whatever choice it reports, makes the player eligible for encounters
 * again, resets the world UI scene and then re-enables world control.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;

public class EncounterResetListener extends OnTouchListener {
    private final EvoCreoMain main;

    public EncounterResetListener(EvoCreoMain main) {
        this.main = main;
    }

    @Override
    public void onTouchReleased(int choiceSelected) {
        main.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
        main.mSceneManager.mWorldScene.getUIController().resetUIScene();
        main.mSceneManager.mWorldScene.enableControl();
    }
}
