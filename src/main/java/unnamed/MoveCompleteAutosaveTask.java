/*
 * Timer task that saves the game through GeneralMethods.saveGame with false as its flag;
 * MoveCompleteListener queues it with zero delay when autosave is on.
 */
package unnamed;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GeneralMethods;

import java.util.TimerTask;

class MoveCompleteAutosaveTask extends TimerTask {
    private final EvoCreoMain main;
    final MoveCompleteListener outer;
    MoveCompleteAutosaveTask(MoveCompleteListener outer, EvoCreoMain main) {
        super();
        this.outer = outer;
        this.main = main;
    }

    @Override
    public void run() {
        GeneralMethods.saveGame(false, main);
    }
}
