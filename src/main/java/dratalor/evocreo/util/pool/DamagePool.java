/*
 * Pool of the damage number labels that DamageIndicator floats over battle sprites. A new label is
 * empty and white; the indicator sets its text, style and scale each time it takes one.
 */
package dratalor.evocreo.util.pool;

import com.badlogic.gdx.utils.Pool;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.main.EvoCreoMain;

public class DamagePool extends Pool<ShiftLabel> {

    private final EvoCreoMain mContext;

    public DamagePool(EvoCreoMain context) {
        super();
        mContext = context;
    }

    @Override
    protected ShiftLabel newObject() {
        return new ShiftLabel("", mContext.whiteLabelStyle, mContext);
    }
}
