/*
 * Handles touch release for an infoQuery. The no-argument form does nothing. The counted form
 * calls the query listener's onFinish, then onAltProcedure or onAltProcedure2 depending on
 * isAltProcedure, and finally deletes the query.
 */
package unnamed;

import dratalor.evocreo.NPC.Query.infoQuery;
import dratalor.evocreo.handler.OnTouchListener;

public class InfoQueryTouchListener extends OnTouchListener {
    final infoQuery query;

    public InfoQueryTouchListener(infoQuery query) {
        this.query = query;
    }

    @Override
    public void onTouchReleased() {
    }

    @Override
    public void onTouchReleased(int touches) {
        if (infoQuery.getListener(query) != null) {
            infoQuery.getListener(query).onFinish();
        }
        if (infoQuery.isAltProcedure(query)) {
            infoQuery.getListener(query).onAltProcedure();
        } else {
            infoQuery.getListener(query).onAltProcedure2();
        }
        query.delete();
    }
}
