/*
 * Snaps a menu structure's position with RoundTo.RoundToNearest, using a step of 240 on x and 160
 * on y, and does nothing else.
 */
package unnamed;

import dratalor.evocreo.menu.MenuStructure;
import dratalor.evocreo.util.RoundTo;

public class MenuSnapTask implements Runnable {
    final MenuStructure menuStructure;

    public MenuSnapTask(MenuStructure menuStructure) {
        this.menuStructure = menuStructure;
    }

    @Override
    public void run() {
        this.menuStructure.setPosition(RoundTo.RoundToNearest(this.menuStructure.getX(), 240.0f), RoundTo.RoundToNearest(this.menuStructure.getY(), 160.0f));
    }
}
