/*
 * Runnable that calls P(false) on the GameHelper given at construction each time it runs.
 */
package unnamed;

import com.google.example.games.basegameutils.GameHelper;

public class HelperActionRunnable implements Runnable {
    final GameHelper helper;

    public HelperActionRunnable(GameHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        this.helper.P(false);
    }
}
