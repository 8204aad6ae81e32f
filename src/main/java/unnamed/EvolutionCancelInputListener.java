/*
 * Handles touches on the evolution touch area; a release there sets the owning item's touched
 * flag.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class EvolutionCancelInputListener extends InputListener {
    final EvolutionAnimItem outer;

    EvolutionCancelInputListener(EvolutionAnimItem evolutionAnimItem) {
        this.outer = evolutionAnimItem;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Returning true claims the touch, so scene2d sends the matching touchUp to this listener.
        return true;
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (x >= 0 && x <= this.outer.touchArea.getWidth() && y >= 0 && y <= this.outer.touchArea.getHeight()) {
            this.outer.touched = true;
        }
    }
}
