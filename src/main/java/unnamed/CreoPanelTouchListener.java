/*
 * Listener on an info panel's touch area: a touch slides both battle info panels out, or, when they
 * are already out, pushes their auto-hide back.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;

public class CreoPanelTouchListener extends InputListener {
    final CreoBaseInfoPanel panel;
    private final EvoCreoMain context;

    public CreoPanelTouchListener(CreoBaseInfoPanel panel, EvoCreoMain context) {
        this.panel = panel;
        this.context = context;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        this.context.mSceneManager.mBattleScene.revealCreoInfo();
        return true;
    }
}
