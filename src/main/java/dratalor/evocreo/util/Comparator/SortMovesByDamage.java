/*
 * Orders moves by estimated damage from the given attacker against the given defender, highest
 * first, by calling DamageEquation.getDamageBaseCalc with each move's base damage. Both Creo and
 * the context are fixed at construction, and each move's value is computed once per comparator,
 * including that method's random terms.
 */
package dratalor.evocreo.util.Comparator;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.util.Equations.DamageEquation;

import java.util.Comparator;
import java.util.HashMap;

public class SortMovesByDamage implements Comparator<EMove_ID>
{

   private Creo attacker;
   private Creo defender;
   private EvoCreoMain mContext;
   private final HashMap<EMove_ID, Double> mDamageCache = new HashMap<EMove_ID, Double>();

   public SortMovesByDamage(Creo attacker, Creo defender, EvoCreoMain context)
   {
      this.attacker = attacker;
      this.defender = defender;
      mContext = context;
   }

   @Override
   public int compare(EMove_ID id1, EMove_ID id2)
   {
      return Double.compare(getDamage(id2), getDamage(id1));
   }

   private double getDamage(EMove_ID id)
   {
      Double damage = mDamageCache.get(id);
      if (damage == null)
      {
         damage = (double) DamageEquation.getDamageBaseCalc(id, Moves.getBaseDamage(id, mContext), attacker, defender, mContext);
         mDamageCache.put(id, damage);
      }
      return damage;
   }

}
