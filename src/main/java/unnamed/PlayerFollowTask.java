/*
 * Timer task that keeps a UI group over the player sprite. On each run it sizes the group to the
 * player's animated image, places it relative to the world camera, and hides it while the player
 * is left of and below the image's scaled edges. It cancels itself once the UIControl has no
 * context.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Group;

import dratalor.evocreo.UI.UIControl;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import java.util.TimerTask;

public class PlayerFollowTask extends TimerTask {
    final UIControl control;
    private final GroupImage image;
    private final Group group;

    public PlayerFollowTask(UIControl control, GroupImage image, Group group) {
        this.control = control;
        this.image = image;
        this.group = group;
    }

    @Override
    public void run() {
        if (UIControl.getContext(this.control) == null) {
            cancel();
            return;
        }
        PlayerWorldSprite playerWorldSprite = UIControl.getContext(this.control).mSceneManager.mWorldScene.getPlayerSprite();
        if (playerWorldSprite != null) {
            if (this.image != null) {
                // Edges use the scaled size; for example, an image at (0,0) that is 100 wide at
                // scale 2 hides the group when the player's x is under 200 and y is under its top.
                if (playerWorldSprite.getX() < this.image.getX() + (this.image.getWidth() * this.image.getScaleX()) && playerWorldSprite.getY() < this.image.getY() + (this.image.getHeight() * this.image.getScaleY())) {
                    if (this.group.isVisible()) {
                        this.group.setVisible(false);
                    }
                } else if (!this.group.isVisible()) {
                    this.group.setVisible(true);
                }
            }
            this.group.setSize(playerWorldSprite.getAnimatedImage().getWidth(), playerWorldSprite.getAnimatedImage().getHeight());
            if (UIControl.getInterface(UIControl.getContext(this.control).mSceneManager.mWorldScene.getUIController()).equals(SettingsMenuSprite.EInterface.TOUCH)) {
                // With the TOUCH interface, the height is overridden to 20 after the size is set.
                this.group.setHeight(20.0f);
            }
            // 120 and 80 are added to the camera-relative position, so a player exactly at the
            // camera position is placed at (120, 80).
            this.group.setPosition((playerWorldSprite.getX() - EvoCreoMain.mWorldCamera.position.x) + 120.0f, (playerWorldSprite.getY() - EvoCreoMain.mWorldCamera.position.y) + 80.0f);
        }
    }
}
