/*
 * Timer task that saves the game at the given position, passing false for both flags of
 * GeneralMethods.saveGame. The vector is stored by reference, so changes made to it before the
 * task runs are seen by the save.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GeneralMethods;

import java.util.TimerTask;

public class SaveAtPositionTask extends TimerTask {
    private final EvoCreoMain main;
    private final Vector2 position;
    public SaveAtPositionTask(Vector2 position, EvoCreoMain main) {
        this.position = position;
        this.main = main;
    }

    @Override
    public void run() {
        GeneralMethods.saveGame(false, false, position, main);
    }
}
