/*
 * Any touch release on the redirect dialogue calls goToStore on the cutscene, passing the cutscene
 * as its argument.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;

class RedirectStoreTouchListener extends OnTouchListener {
    final RedirectDialogueItem owner;

    RedirectStoreTouchListener(RedirectDialogueItem owner) {
        this.owner = owner;
    }

    @Override
    public void onTouchReleased(int index) {
        owner.cutscene.goToStore(owner.cutscene);
    }
}
