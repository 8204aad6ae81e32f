/*
 * Static helpers for evolution, in the style of CreoMethodsEffects. A species evolves by level
 * (its evolution map has an entry at or below the level), by element (an entry for the element;
 * the caller also needs that element's bias to reach Creo.ELE_EVOLVE_THRESHOLD), or by move type.
 * applyEvolution turns a creo into the next species in place.
 */
package dratalor.evocreo.creo.methods;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.CreoBase;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.HashMap;
import java.util.Map;

public class CreoMethodsEvolution
{
    /**
     * True when the species has a level evolution at or below the given level.
     */
    public static boolean canEvolveByLevel(Creo creo, int level, EvoCreoMain context){
        return getLevelEvolution(creo, level, context) != null;
    }

    /**
     * True when the species has an evolution for the element; the bias threshold is the caller's
     * check.
     */
    public static boolean canEvolveByElement(CreoBase creo, EElements element, EvoCreoMain context){
        return creo.getEvolutionByElement(context).get(element) != null;
    }

    /**
     * The species the creo evolves into by the given kind of evolution, or null: by level, the
     * entry with the lowest level not above the creo's; by element, the entry for the element with
     * the highest bias; by move type, the entry for the move type with the highest bias.
     */
    public static ECreo_ID getEvolutionCreo(Creo creo, Creo.EEvolution_Type type, EvoCreoMain context){
        switch (type) {
            case LEVEL:
                return getLevelEvolution(creo, creo.mCurrentLevel, context);
            case ELEMENT:
                return creo.getEvolutionByElement(context).get(creo.getHighestElementBias(context));
            case MOVE_TYPE:
                HashMap<EMove_Type, ECreo_ID> byMoveType = creo.getCreoData(context).getEvolutionMoveType();
                EMove_Type highest = null;
                for (EMove_Type moveType : byMoveType.keySet()) {
                    if (highest == null || creo.getMoveTypeBias(moveType) > creo.getMoveTypeBias(highest)) {
                        highest = moveType;
                    }
                }
                return highest != null ? byMoveType.get(highest) : null;
            default:
                return null;
        }
    }

    private static ECreo_ID getLevelEvolution(Creo creo, int level, EvoCreoMain context){
        ECreo_ID next = null;
        int nextLevel = Integer.MAX_VALUE;
        for (Map.Entry<Integer, ECreo_ID> entry : creo.getEvolutionByLevel(context).entrySet()) {
            if (entry.getKey() <= level && entry.getKey() < nextLevel) {
                nextLevel = entry.getKey();
                next = entry.getValue();
            }
        }
        return next;
    }

    /**
     * Turns the creo into the next species in place, keeping its key, level, rank, colour, moves
     * and experience. As in Creo.limitLevel, a temporary creo of the new species at the same level
     * and rank supplies the stats and total HP; the current HP keeps its share of the total, and a
     * name the player did not change becomes the new species' name.
     */
    public static void applyEvolution(Creo creo, ECreo_ID next, EvoCreoMain context){
        float healthRatio = creo.mTotalHP > 0 ? creo.mCurrentHP / (float) creo.mTotalHP : 1f;
        Creo evolved = new Creo(next, creo.mCurrentLevel, creo.getRank(), creo.mIsPlayer, context);

        creo.setCreoID(next);
        creo.mStatList = evolved.mStatList;
        creo.mRandStatList = evolved.mRandStatList;
        creo.mTotalHP = evolved.mTotalHP;
        creo.mCurrentHP = Math.round(creo.mTotalHP * healthRatio);
        if (!creo.getNameChanged()) {
            creo.setName(creo.getCreoData(context).getName());
        }
    }
}
