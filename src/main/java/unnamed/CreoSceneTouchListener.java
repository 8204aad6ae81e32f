/*
 * Touch listener handed to the creo scene in battle mode; its release handler does nothing with
 * the selection.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class CreoSceneTouchListener extends OnTouchListener {
    final CreoSceneSwitchSequence sequence;

    CreoSceneTouchListener(CreoSceneSwitchSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public void onTouchReleased(int selection) {
    }
}
