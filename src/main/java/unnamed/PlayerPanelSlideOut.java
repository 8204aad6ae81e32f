/*
 * Slides the player info panel off screen on the render thread. It hides the info box, then moves
 * the name button and the panel over 0.5 seconds with pow3Out easing.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.sprite.Battle.CreoPlayerInfoPanel;

class PlayerPanelSlideOut implements Runnable {
    final PlayerPanelHideTimer owner;


    PlayerPanelSlideOut(final PlayerPanelHideTimer timer) {
        this.owner = timer;
    }

    @Override
    public void run() {
        owner.panel.mCreoInfoBox.hideBox();
        // The target x is minus the width minus 5. For example, a 60-wide button ends at x = -65,
        // fully past the left edge.
        owner.panel.mNameButton.addAction(Actions.moveTo(-(5.0f + owner.panel.mNameButton.getWidth()),
                CreoPlayerInfoPanel.PANEL_LOCATION[1] + owner.panel.getHeight() + 1.0f, 0.5f,
                com.badlogic.gdx.math.Interpolation.pow3Out));
        // The panel goes to its stored position, and no follow-up step runs afterwards.
        owner.panel.addAction(Actions.sequence(Actions.moveTo(CreoPlayerInfoPanel.PANEL_STORED_POS[0], CreoPlayerInfoPanel.PANEL_STORED_POS[1],
                0.5f, com.badlogic.gdx.math.Interpolation.pow3Out)));
    }
}
