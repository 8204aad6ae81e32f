/*
 * Supplies new TreeSet collections, keeping unique values sorted by their natural ordering.
 */
package dratalor.evocreo.multiMap;

import java.util.Collection;
import java.util.TreeSet;

public class CollectionFactory$TreeSetFactory<V> extends CollectionFactory<V>
{
    @Override
    public Collection<V> newCollection()
    {
        return new TreeSet<V>();
    }
}
