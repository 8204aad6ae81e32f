/*
 * Toggle button that sets the creo's evolve flag on each activation. It compares the given
 * drawable with the image style's up drawable.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.ToggleButton;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneItem;

public class EvolveToggleButton extends ToggleButton {
    final CreoInfoSceneItem item;
    private final TextureRegionDrawable drawable;
    private final ImageButton.ImageButtonStyle imageStyle;

    public EvolveToggleButton(final CreoInfoSceneItem item, final Button.ButtonStyle buttonStyle, final EvoCreoMain main, final TextureRegionDrawable drawable,
                              final ImageButton.ImageButtonStyle imageStyle) {
        super(buttonStyle, main);
        this.item = item;
        this.drawable = drawable;
        this.imageStyle = imageStyle;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        // The comparison runs after super.onActivate, so it reads the style as the base toggle
        // left it. The flag is true only when up equals the stored drawable and false in every
        // other case.
        if (this.drawable.equals(this.imageStyle.up)) {
            CreoInfoSceneItem.getCreo(item).mToggleEvolve = true;
        } else {
            CreoInfoSceneItem.getCreo(item).mToggleEvolve = false;
        }
    }
}
