/*
 * Menu button that shows a hint marker while the quest for the next hint is still open. When
 * pressed, it slides the options menu away and lets HintCompleteListener mark that hint done. act
 * polls the quest state every frame, and the marker is attached to the button the first time it is
 * shown.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.enums.EHint;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.scene.WorldOptionsScene;

public class HintMenuButton extends MenuButton {

    final WorldOptionsScene scene;
    private final Image hintImage;
    public HintMenuButton(WorldOptionsScene scene, Button.ButtonStyle hintMenuStyle, EvoCreoMain context, Image hintExclaimation) {
        super(hintMenuStyle, context);
        this.scene = scene;
        this.hintImage = hintExclaimation;
    }

    @Override
    public void act(float delta) {
        // The marker shows only while the next hint ID's quest is incomplete. Once
        // HintCompleteListener saves it as complete, this branch hides the marker.
        if (!WorldOptionsScene.getContext(scene).mSaveManager.PLAYER_DATA.isQuestComplete(EHint.getNextHintID(mMainContext))) {
            // The visibility guard limits addActor and repositioning to the frame the marker turns
            // on.
            if (!hintImage.isVisible()) {
                this.addActor(hintImage);
                // The marker is moved left by 40% of its width, and its top overhangs the button
                // by 20% of its height. For example, a 50px marker on a 100px button sits at
                // x=-20, y=60.
                hintImage.setPosition((-hintImage.getWidth() * 0.4f), getHeight() - (hintImage.getHeight() * 0.8f));
                hintImage.setVisible(true);
            }
        } else {
            hintImage.setVisible(false);
        }
        super.act(delta);
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // Touch is disabled before the slide starts, so no other option can fire while the menu
        // moves.
        scene.disableTouch();
        scene.slideMenuOffScreen(new HintCompleteListener(this));
    }

}
