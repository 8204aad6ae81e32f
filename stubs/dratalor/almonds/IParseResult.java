/*
 * Stand-in for the almonds data store's query callback: receives the objects a query found.
 */
package dratalor.almonds;

import java.util.List;

public abstract class IParseResult {
    public abstract void onFind(List<ParseObject> objects);
}
