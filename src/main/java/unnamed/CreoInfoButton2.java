/*
 * Menu button that opens the info screen for a Creo during battle: it closes the option menu,
 * points the info scene at the player's battle sprites with the pressed sprite's Creo selected,
 * then starts a CreoInfoLoadSequence3 from the info scene.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;

import java.util.Arrays;

public class CreoInfoButton2 extends MenuTextButton
{
    final CreoScene scene;
    private final CreoSceneSprite creoSprite;

    public CreoInfoButton2(final CreoScene scene, final String text, final TextButtonStyle style, final EvoCreoMain evoCreoMain, final CreoSceneSprite creoSprite) {
        super(text, style, evoCreoMain);
        this.scene = scene;
        this.creoSprite = creoSprite;
    }

    @Override
    public void onActivate() {
        CreoScene.removeCreoOptions(this.scene);
        // Arrays.asList wraps the sprite array as a fixed-size list backed by it, without copying.
        CreoScene.getContext(this.scene).mSceneManager.mCreoInfoScene.setCreoAlt(Arrays.asList(CreoScene.getContext(this.scene).mSceneManager.mBattleScene.mPlayerBattleSprites), this.creoSprite.getCreo());
        new CreoInfoLoadSequence3(this, CreoScene.getContext(this.scene).mSceneManager.mCreoInfoScene, CreoScene.getContext(this.scene), false, false, false, true);
    }
}
