package unnamed;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.AI.UserAction;
import dratalor.evocreo.sequences.Battle.AI.WildCreoAction;
import dratalor.evocreo.sequences.Battle.Phase1;

/**
 * Acts on the retreat answer once the select box is hidden. Choice 0 goes back to the base battle
 * menu. Choice 1 runs a Phase1 with the player's retreat action against the opponent's action. Any
 * other value does nothing.
 */
class RetreatConfirmListener extends OnStatusUpdateListener {
    final RetreatTouchListener parent;
    private final int choice;

    RetreatConfirmListener(RetreatTouchListener parent, int result) {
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
                // The opponent's action is always a WildCreoAction here, with no NPCAction case as
                // the move handlers have, so this path assumes a wild battle.
                new Phase1(new UserAction(this.parent.battleScene.getPlayerCreoSprite().getCreo()).setRetreat(), new WildCreoAction(this.parent.battleScene.getOpponentCreoSprite().getCreo(), BattleScene.getContext(this.parent.battleScene)), true, BattleScene.getContext(this.parent.battleScene));
                return;
            default:
                return;
        }
    }
}
