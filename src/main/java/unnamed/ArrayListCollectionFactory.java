/*
 * Collection factory for a multimap that hands out a fresh ArrayList on every call, so each key's
 * values keep insertion order and may repeat.
 */
package unnamed;

import dratalor.evocreo.multiMap.CollectionFactory;

import java.util.ArrayList;
import java.util.Collection;

public class ArrayListCollectionFactory<V> extends CollectionFactory<V> {

    public ArrayListCollectionFactory() {
    }

    @Override
    public Collection<V> newCollection() {
        return new ArrayList<>();
    }
}
