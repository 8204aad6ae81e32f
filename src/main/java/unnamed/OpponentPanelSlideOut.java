/*
 * Slides the opponent info panel off screen: it hides the creo info box and moves the name button
 * to x 243, just above the panel. It then moves the whole panel to its stored position over 0.5
 * seconds with pow3Out easing.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.sprite.Battle.CreoOpponentInfoPanel;

class OpponentPanelSlideOut implements Runnable {
    final OpponentPanelHideTask owner;

    OpponentPanelSlideOut(final OpponentPanelHideTask task) {
        this.owner = task;
    }

    @Override
    public void run() {
        owner.panel.mCreoInfoBox.hideBox();
        owner.panel.mNameButton.addAction(Actions.moveTo(243.0f, CreoOpponentInfoPanel.PANEL_LOCATION[1] + owner.panel.getHeight() + 1.0f, 0.5f,
                com.badlogic.gdx.math.Interpolation.pow3Out));
        owner.panel.mCreoInfoBox.setVisible(false);
        // The button-disabling runnable sits inside the sequence, so it runs only after the
        // panel's move has completed.
        owner.panel.addAction(Actions.sequence(Actions.moveTo(CreoOpponentInfoPanel.PANEL_STORED_POS[0], CreoOpponentInfoPanel.PANEL_STORED_POS[1],
                0.5f, com.badlogic.gdx.math.Interpolation.pow3Out), Actions.run(new OpponentPanelDisableButtons(this))));
    }
}
