/*
 * Supplies new LinkedHashSet collections, which drop duplicates and keep values in insertion
 * order.
 */
package dratalor.evocreo.multiMap;

import java.util.Collection;
import java.util.LinkedHashSet;

public class CollectionFactory$LinkedHashSetFactory<V> extends CollectionFactory<V>
{
    @Override
    public Collection<V> newCollection()
    {
        return new LinkedHashSet<V>();
    }
}
