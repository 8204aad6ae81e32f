/*
 * Static helpers for a Creo's moves, in the style of CreoMethodsEffects. A move's recharge is the
 * number of turns left before it can be used again: using a move sets it to the move's recovery
 * duration, every turn of the acting creo counts all recharges down by one, and 0 means ready.
 * Slots follow the replay's rule: elite moves go to slot 0, healing moves to slot 4 and normal
 * moves to slots 1 to 3.
 */
package dratalor.evocreo.creo.methods;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;

import java.util.Map;

public class CreoMethodsMove
{
    /**
     * Turns left before the move is ready; a move with no entry is ready.
     */
    public static int getMovesRecharge(Creo creo, EMove_ID move, EvoCreoMain context){
        Integer recharge = creo.mMoveRecharge.get(move);
        return recharge != null ? recharge : 0;
    }

    /**
     * Starts the move's recharge after it was used and returns it. The recharge is the move's
     * recovery duration for every creo, in single player and multiplayer alike.
     */
    public static int movesRecharge(Creo creo, EMove_ID move, boolean isPlayer, boolean isMultiplayer, EvoCreoMain context){
        if (move == null) {
            return 0;
        }
        int recharge = Moves.getRecoveryDuration(move, context);
        creo.mMoveRecharge.put(move, recharge);
        return recharge;
    }

    /**
     * Counts every recharge down by one turn, stopping at 0.
     */
    public static void updateMoveTimer(Creo creo, EvoCreoMain context){
        for (Map.Entry<EMove_ID, Integer> entry : creo.mMoveRecharge.entrySet()) {
            if (entry.getValue() != null && entry.getValue() > 0) {
                entry.setValue(entry.getValue() - 1);
            }
        }
    }

    /**
     * Makes every known move ready: the learned ones and the attached ones.
     */
    public static void resetMovesRecharge(Creo creo, EvoCreoMain context){
        creo.mMoveRecharge.clear();
        for (EMove_ID move : creo.mAvailableMoves) {
            creo.mMoveRecharge.put(move, 0);
        }
        for (EMove_ID move : creo.mAttachedMoves) {
            if (move != null) {
                creo.mMoveRecharge.put(move, 0);
            }
        }
    }

    /**
     * Attaches the move to the slot (0 elite, 1 to 3 normal, 4 healing); a move the creo did not
     * know yet is also learned, ready to use.
     */
    public static void addMove(Creo creo, EMove_ID move, int slot, EvoCreoMain context){
        creo.mAttachedMoves[slot] = move;
        addAvailableMove(creo, move, context);
    }

    /**
     * Learns the move without attaching it; a move already known is left as it is.
     */
    public static void addAvailableMove(Creo creo, EMove_ID move, EvoCreoMain context){
        if (!creo.mAvailableMoves.contains(move)) {
            creo.mAvailableMoves.add(move);
        }
        if (!creo.mMoveRecharge.containsKey(move)) {
            creo.mMoveRecharge.put(move, 0);
        }
    }

    public static boolean tomeCompatible(Creo creo, EItem_ID tome, EvoCreoMain context){
        return creo.getCreoData(context).getCompatibleMoves().containsKey(tome);
    }

    /**
     * Learns the move the tome teaches this creo. The caller has checked compatibility and used up
     * the tome.
     */
    public static void teachTome(Creo creo, EItem_ID tome, EvoCreoMain context){
        EMove_ID move = creo.getCreoData(context).getCompatibleMoves().get(tome);
        if (move != null) {
            addAvailableMove(creo, move, context);
        }
    }
}
