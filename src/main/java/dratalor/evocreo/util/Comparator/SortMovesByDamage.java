/*
 * Orders moves by estimated damage from the given attacker against the given defender, highest
 * first, by calling DamageEquation.getDamageBaseCalc with each move's base damage. Both Creo and
 * the context are fixed at construction, and each comparison computes fresh values, including that
 * method's random terms.
 */
package dratalor.evocreo.util.Comparator;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.util.Equations.DamageEquation;

import java.util.Comparator;

public class SortMovesByDamage implements Comparator<EMove_ID>
{

   private Creo attacker;
   private Creo defender;
   private EvoCreoMain mContext;

   public SortMovesByDamage(Creo attacker, Creo defender, EvoCreoMain context)
   {
      this.attacker = attacker;
      this.defender = defender;
      mContext = context;
   }

   @Override
   public int compare(EMove_ID id1, EMove_ID id2)
   {
      return (int)(DamageEquation.getDamageBaseCalc(id2, Moves.getBaseDamage(id2, mContext), attacker, defender, mContext)
            - DamageEquation.getDamageBaseCalc(id1, Moves.getBaseDamage(id1, mContext), attacker, defender, mContext));
   }

}
