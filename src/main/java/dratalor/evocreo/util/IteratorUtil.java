package dratalor.evocreo.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IteratorUtil {

    private IteratorUtil() {
    }

    /**
     * Drains the iterator into a new list, keeping its order.
     */
    public static <T> List<T> copyIterator(Iterator<T> pIterator) {
        List<T> copy = new ArrayList<T>();
        while (pIterator.hasNext()) {
            copy.add(pIterator.next());
        }
        return copy;
    }
}
