/*
 * Abstract factory whose subclasses each supply a fresh, empty collection for values.
 */
package dratalor.evocreo.multiMap;

import java.util.Collection;

public abstract class CollectionFactory<V>
{
    /**
     * Creates and returns a new, empty collection.
     */
    public abstract Collection<V> newCollection();
}
