/*
 * Callback for the facade's stored-data queries (promo codes and parse data). A query answers with
 * a result code or reward name, with the list of found values, or with each found object; a caller
 * overrides the forms it needs.
 */
package dratalor.evocreo.util;

import dratalor.almonds.ParseObject;

import java.util.List;

public abstract class IParseData {

    public void result(String pResult) {
    }

    public void result(List pResults) {
    }

    public void result(ParseObject pObject) {
    }
}
