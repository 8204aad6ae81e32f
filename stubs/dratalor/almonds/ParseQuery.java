/*
 * Stand-in for the almonds data store's ParseQuery: finds the stored objects of a class whose fields
 * have given values (see ParseObject for the store).
 */
package dratalor.almonds;

import java.util.HashMap;
import java.util.Map;

public class ParseQuery {
    private static final int DEFAULT_LIMIT = 100;

    private final String mClassName;
    private final Map<String, String> mEqualTo = new HashMap<String, String>();
    private int mLimit = DEFAULT_LIMIT;

    public ParseQuery(String className) {
        mClassName = className;
    }

    public ParseQuery whereEqualTo(String key, String value) {
        mEqualTo.put(key, value);
        return this;
    }

    public ParseQuery setLimit(int limit) {
        mLimit = limit;
        return this;
    }

    public void find(IParseResult result) {
        result.onFind(ParseObject.find(mClassName, mEqualTo, mLimit));
    }
}
