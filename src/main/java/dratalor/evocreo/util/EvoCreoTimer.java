/*
 * One of the ten background timers in EvoCreoMain.mAsyncThread. Its thread is a named daemon, so
 * a task still waiting on it never keeps the application process alive after the game exits.
 */
package dratalor.evocreo.util;

import java.util.Timer;

public class EvoCreoTimer extends Timer {
    public EvoCreoTimer() {
        super("EvoCreoTimer", true);
    }
}
