/*
 * A map from each key to a collection of values. The collections come from a CollectionFactory;
 * the default keeps every value in insertion order, duplicates included, so several entries for
 * one key (such as the NPC objects on one cell) are all kept. get returns null for a key that has
 * no values, and size counts the values, not the keys.
 */
package dratalor.evocreo.multiMap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

public class MultiMap<K, V>
{
    private final HashMap<K, Collection<V>> mMap;
    private final CollectionFactory<V> mFactory;

    public MultiMap()
    {
        this(new CollectionFactory$linkedListFactory<V>());
    }

    public MultiMap(CollectionFactory<V> pFactory)
    {
        mMap = new HashMap<K, Collection<V>>();
        mFactory = pFactory;
    }

    public void put(K pKey, V pValue)
    {
        Collection<V> values = mMap.get(pKey);
        if (values == null)
        {
            values = mFactory.newCollection();
            mMap.put(pKey, values);
        }
        values.add(pValue);
    }

    public Collection<V> get(K pKey)
    {
        return mMap.get(pKey);
    }

    public Set<K> keySet()
    {
        return mMap.keySet();
    }

    public boolean isEmpty()
    {
        return mMap.isEmpty();
    }

    public void clear()
    {
        mMap.clear();
    }

    /** The number of values under all keys. */
    public int size()
    {
        int size = 0;
        for (Collection<V> values : mMap.values())
        {
            size += values.size();
        }
        return size;
    }
}
