/*
 * What one side does in a battle turn: attack with a move, switch creo, use an item, or retreat.
 * NPCAction, UserAction and WildCreoAction decide the action and build the timeline item for the
 * non-attack ones. Serialised with the player's action for multiplayer, so the UI parts of the
 * subclasses are transient.
 */
package dratalor.evocreo.sequences.Battle.AI;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EActionType;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;

import java.io.Serializable;

public abstract class GeneralAction implements Serializable {
    private static final long serialVersionUID = 4571062713519874207L;

    /** The creo that acts, or the one to switch in for a switch. */
    protected Creo mCreo;
    /** True while the player decides this action. */
    protected boolean mIsInControl;
    private EActionType mActionType;
    private EMove_ID mMove;

    public GeneralAction(Creo pCreo) {
        mCreo = pCreo;
        mIsInControl = false;
        mActionType = EActionType.ATTACK;
    }

    public EActionType getActionType() {
        return mActionType;
    }

    public void setActionType(EActionType pActionType) {
        mActionType = pActionType;
    }

    public EMove_ID getMove() {
        return mMove;
    }

    public void setMove(EMove_ID pMove) {
        mMove = pMove;
    }

    /** Picks the move this side attacks with. */
    public abstract void setMove(EvoCreoMain pContext);

    public Creo getCreo() {
        return mCreo;
    }

    /** The creo this side would switch in; a side that cannot switch has none. */
    public Creo getNextCreo() {
        return null;
    }

    /** The timeline item that carries out a switch, item use or retreat. */
    public abstract TimeLineItem getNonAttackTimeLineItem(TimeLineHandler pPhaseSequence, EvoCreoMain pContext);

    public void setIsInControl(boolean pIsInControl) {
        mIsInControl = pIsInControl;
    }
}
