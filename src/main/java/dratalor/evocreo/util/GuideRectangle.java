/*
 * A plain rectangular group with the given bounds. It holds the actors laid out in it and, being
 * touchable over its whole area, takes taps and drags anywhere inside, as the credits' scroll
 * area and drag handle do.
 */
package dratalor.evocreo.util;

import com.badlogic.gdx.scenes.scene2d.Group;

public class GuideRectangle extends Group {

    public GuideRectangle(int x, int y, int width, int height) {
        super();
        setBounds(x, y, width, height);
    }
}
