/*
 * Holds one ParallaxLayer and stretches it over the camera's view width, so the repeating strip
 * always covers the screen. Placed with setY and z-order like any group.
 */
package dratalor.evocreo.actor.parallax;

import com.badlogic.gdx.scenes.scene2d.Group;

import dratalor.evocreo.camera.ChaseCamera;

public class ParallaxBackground extends Group {

    public ParallaxBackground(ParallaxLayer layer, ChaseCamera camera) {
        super();
        layer.setWidth(Math.max(layer.getWidth(), camera.viewportWidth));
        setSize(layer.getWidth(), layer.getHeight());
        addActor(layer);
    }
}
