/*
 * Supplies new unordered HashSet collections, so duplicate values are stored once.
 */
package dratalor.evocreo.multiMap;

import java.util.Collection;
import java.util.HashSet;

public class CollectionFactory$HashSetFactory<V> extends CollectionFactory<V>
{
    @Override
    public Collection<V> newCollection()
    {
        return new HashSet<V>();
    }
}
