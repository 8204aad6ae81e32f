/*
 * Collects query results: for each found object it appends that object's value under key to the
 * caller's list and passes the object to the callback, then passes the whole list once more.
 */
package unnamed;

import dratalor.almonds.ParseObject;
import dratalor.evocreo.util.IParseData;
import dratalor.evocreoFree.main.android.AndroidFacade;

import java.util.List;

public class ParseQueryCollector extends dratalor.almonds.IParseResult
{
    final AndroidFacade facade;
    private final List results;
    private final String key;
    private final IParseData callback;

    public ParseQueryCollector(AndroidFacade facade, List results, String key, IParseData callback) {
        this.facade = facade;
        this.results = results;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void onFind(List<ParseObject> parseObjects) {
        for (int i = 0; i < parseObjects.size(); i++) {
            ParseObject parseObject = parseObjects.get(i);
            results.add(parseObject.getString(key));

            if (callback != null) {
                callback.result(parseObject);
            }
        }

        // Runs even when nothing was found, and three objects give four callback calls in total.
        if (callback != null) {
            callback.result(results);
        }
    }
}
