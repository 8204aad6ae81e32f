/*
 * Elite move animation that sends both the player's and the opponent's turn to one effect method,
 * playEliteEffect. It keeps the sprites, move, context and scene set up by the base class, and its
 * delete does only what the base does, clearing the context.
 */
package dratalor.evocreo.animation.Battle.MoveAnim;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.MoveData;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

public class EliteAnimBase extends BattleAnimationBase {
    protected static final String TAG = "EliteAnimBase";

    public EliteAnimBase(CreoBattleSprite creoBattleSprite, CreoBattleSprite creoBattleSprite2, MoveData moveData, EvoCreoMain evoCreoMain) {
        super(creoBattleSprite, creoBattleSprite2, moveData, evoCreoMain);
    }

    @Override // dratalor.evocreo.animation.Battle.MoveAnim.BattleAnimationBase
    public void delete() {
        super.delete();
    }

    @Override // dratalor.evocreo.animation.Battle.MoveAnim.BattleAnimationBase
    public void playerAnimaiton(OnStatusUpdateListener onStatusUpdateListener) {
        playEliteEffect(onStatusUpdateListener);
    }

    @Override // dratalor.evocreo.animation.Battle.MoveAnim.BattleAnimationBase
    public void nonPlayerAnimaiton(OnStatusUpdateListener onStatusUpdateListener) {
        playEliteEffect(onStatusUpdateListener);
    }

    private void playEliteEffect(OnStatusUpdateListener onStatusUpdateListener) {
    }
}
