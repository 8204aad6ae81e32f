package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.DefeatedSequenceItem;

/**
 * Acts on a stored battle menu choice once the select box is hidden. Choice 0 goes back to the
 * base battle menu, choice 1 runs the defeated sequence, and any other value does nothing.
 */
class BattleMenuFinishListener extends OnStatusUpdateListener {
    final BattleMenuTouchListener parent;
    private final int choice;

    BattleMenuFinishListener(BattleMenuTouchListener parent, int result) {
        this.parent = parent;
        this.choice = result;
    }

    @Override
    public void onFinish() {
        switch (this.choice) {
            case 0:
                this.parent.battleScene.showBattleBaseMenu();
                return;
            case 1:
                // The defeated sequence item is built with true and a null listener, and
                // procedure() is called on it right away; no reference is kept.
                new DefeatedSequenceItem(BattleScene.getContext(this.parent.battleScene), true, null).procedure();
                return;
            default:
                return;
        }
    }
}
