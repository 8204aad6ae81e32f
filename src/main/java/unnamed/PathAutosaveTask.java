/*
 * Timer task queued by OverWorldTileMoveListener on its non-encounter finish when autosave is on;
 * running it saves the game through GeneralMethods.saveGame with the flag false.
 */
package unnamed;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GeneralMethods;

import java.util.TimerTask;

class PathAutosaveTask extends TimerTask {
    private final EvoCreoMain main;
    final OverWorldTileMoveListener outer;
    PathAutosaveTask(OverWorldTileMoveListener outer, EvoCreoMain main) {
        super();
        this.outer = outer;
        this.main = main;
    }

    @Override
    public void run() {
        GeneralMethods.saveGame(false, main);
    }
}
