/*
 * Orders Map.Entry objects by the natural ordering of their values; the values must be Comparable
 * and non-null.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public class EntryValueComparator implements Comparator {
   public int compare(Object first, Object second) {
      return ((Comparable)((Map.Entry)first).getValue()).compareTo(((Map.Entry)second).getValue());
   }
}
