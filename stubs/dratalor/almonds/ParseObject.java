/*
 * Stand-in for the almonds data store (a Parse-like online store of objects, each of a class and
 * with string fields). The stand-in store is kept in this process's memory and starts empty: it
 * holds only what the app saves, so the promo-code class holds no codes and every code is refused.
 */
package dratalor.almonds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParseObject {
    private static final Map<String, List<ParseObject>> sStore = new HashMap<String, List<ParseObject>>();

    private final String mClassName;
    private final Map<String, String> mFields = new HashMap<String, String>();

    public ParseObject(String className) {
        mClassName = className;
    }

    public synchronized void put(String key, String value) {
        mFields.put(key, value);
    }

    public synchronized String getString(String key) {
        return mFields.get(key);
    }

    /** Adds the object to the store, or keeps its new fields if it is stored already. */
    public void saveInBackground() {
        synchronized (sStore) {
            List<ParseObject> objects = sStore.get(mClassName);
            if (objects == null) {
                objects = new ArrayList<ParseObject>();
                sStore.put(mClassName, objects);
            }
            if (!objects.contains(this)) {
                objects.add(this);
            }
        }
    }

    /** The stored objects of the class whose fields have the given values, at most limit of them. */
    static List<ParseObject> find(String className, Map<String, String> equalTo, int limit) {
        List<ParseObject> found = new ArrayList<ParseObject>();
        synchronized (sStore) {
            List<ParseObject> objects = sStore.get(className);
            if (objects == null) {
                return found;
            }
            for (ParseObject object : objects) {
                if (found.size() < limit && object.matches(equalTo)) {
                    found.add(object);
                }
            }
        }
        return found;
    }

    private synchronized boolean matches(Map<String, String> equalTo) {
        for (Map.Entry<String, String> entry : equalTo.entrySet()) {
            if (!entry.getValue().equals(mFields.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }
}
