/*
 * Orders condition buttons ascending by the turn count stored for each button's condition in a map
 * the caller passes in. The map is kept by reference, and every compared condition must be a key.
 */
package dratalor.evocreo.util.Comparator;

import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.menu.Button.Special.ConditionButton;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;

public class SortConditionsByRemainingTurns implements Serializable, Comparator<ConditionButton> {

    protected static final String TAG = "SortByRemainingTurns";
    private static final long serialVersionUID = 3228043366581481766L;
    private HashMap<EConditions, Integer> mConditions;

    public SortConditionsByRemainingTurns(HashMap<EConditions, Integer> conditions) {
        mConditions = conditions;
    }

    @Override
    public int compare(ConditionButton button1, ConditionButton button2) {
        // Subtracting the counts gives the sign: 2 turns against 5 returns -3, so the shorter one
        // comes first.
        return (mConditions.get(button1.getConditions()) - mConditions.get(button2.getConditions()));
    }
}
