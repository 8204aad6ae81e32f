/*
 * Orders item IDs by comparing their toString text, so the order is case-sensitive and
 * lexicographic by that text.
 */
package dratalor.evocreo.util.Comparator;

import dratalor.evocreo.enums.Items.EItem_ID;

import java.io.Serializable;
import java.util.Comparator;

public class SortItemByID implements Serializable, Comparator<EItem_ID>
{
   private static final long serialVersionUID = -1736360640290765635L;

   @Override
   public int compare(EItem_ID id1, EItem_ID id2)
   {
      return (id1.toString().compareTo(id2.toString()));
   }
}
