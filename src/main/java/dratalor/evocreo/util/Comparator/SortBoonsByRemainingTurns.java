/*
 * Orders boon buttons ascending by the turn count that a caller-supplied map holds for each
 * button's boon. The map is kept by reference, and every compared boon must be a key in it, since
 * a missing count cannot be unboxed.
 */
package dratalor.evocreo.util.Comparator;

import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.menu.Button.Special.BoonButton;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;

public class SortBoonsByRemainingTurns implements Serializable, Comparator<BoonButton>
{

   protected static final String TAG = SortBoonsByRemainingTurns.class.getSimpleName();
   private static final long serialVersionUID = 3228043366581481766L;
   private HashMap<EBoons, Integer> mBoons;

   public SortBoonsByRemainingTurns(HashMap<EBoons, Integer> boons) {
      mBoons = boons;
   }

   @Override
   public int compare(BoonButton button1, BoonButton button2) {
      return (mBoons.get(button1.getBoons()) -mBoons.get(button2.getBoons()));
   }
}
