/*
 * Label for a Creo's total HP on its info panel; it picks up a new total, for example after a
 * level-up.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;

public class TotalHPLabel extends ShiftLabel {
    final CreoBaseInfoPanel panel;
    private final Creo creo;
    private int shownTotal;

    public TotalHPLabel(CreoBaseInfoPanel panel, CharSequence text, LabelStyle style, EvoCreoMain context, Creo creo) {
        super(text, style, context);
        this.panel = panel;
        this.creo = creo;
        this.shownTotal = creo.mTotalHP;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (this.creo.mTotalHP != this.shownTotal) {
            this.shownTotal = this.creo.mTotalHP;
            setText(Integer.toString(this.shownTotal));
        }
    }
}
