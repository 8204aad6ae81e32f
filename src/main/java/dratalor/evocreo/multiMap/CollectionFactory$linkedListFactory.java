/*
 * Supplies new LinkedList collections, which keep duplicate values and preserve their insertion
 * order.
 */
package dratalor.evocreo.multiMap;

import java.util.Collection;
import java.util.LinkedList;

public class CollectionFactory$linkedListFactory<V> extends CollectionFactory<V>
{
    @Override
    public Collection<V> newCollection()
    {
        return new LinkedList<V>();
    }
}
