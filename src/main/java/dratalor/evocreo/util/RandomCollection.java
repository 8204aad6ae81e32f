package dratalor.evocreo.util;

import java.util.NavigableMap;
import java.util.Random;
import java.util.TreeMap;

/**
 * Weighted random picker: each item is drawn with a chance of its weight over the total weight.
 * The items are kept under their cumulative weight, so next() is one lookup.
 */
public class RandomCollection<E> {
    private final NavigableMap<Double, E> mMap = new TreeMap<Double, E>();
    private final Random mRandom;
    private double mTotal = 0;

    public RandomCollection() {
        this(new Random());
    }

    public RandomCollection(Random pRandom) {
        mRandom = pRandom;
    }

    /**
     * Adds pItem with the given weight; an item with no positive weight is never drawn and is not
     * stored.
     */
    public RandomCollection<E> add(E pItem, double pWeight) {
        if (pWeight <= 0) {
            return this;
        }
        mTotal += pWeight;
        mMap.put(mTotal, pItem);
        return this;
    }

    /**
     * Draws one item; the collection is unchanged, so the same item may come again.
     */
    public E next() {
        double value = mRandom.nextDouble() * mTotal;
        return mMap.higherEntry(value).getValue();
    }

    public void clear() {
        mMap.clear();
        mTotal = 0;
    }
}
