/*
 * Label for a Creo's current HP on its info panel. While the HP bar animates, the number follows
 * the bar (bar scale times total HP, rounded), and the label stays right-aligned against the total
 * HP label.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;

public class CurrentHPLabel extends ShiftLabel {
    final CreoBaseInfoPanel panel;
    private final Creo creo;
    private int shownHP = -1;

    public CurrentHPLabel(CreoBaseInfoPanel panel, CharSequence text, LabelStyle style, EvoCreoMain context, Creo creo) {
        super(text, style, context);
        this.panel = panel;
        this.creo = creo;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (this.panel.getHealthBar() == null || this.panel.mTotalHPText == null) {
            return;
        }
        int hp = Math.round(this.panel.getHealthBar().getBarScale() * this.creo.mTotalHP);
        if (hp != this.shownHP) {
            this.shownHP = hp;
            setText(hp + "  ");
            setWidth(getPrefWidth());
            setX(this.panel.mTotalHPText.getX() - getWidth() * getFontScaleX());
        }
    }
}
