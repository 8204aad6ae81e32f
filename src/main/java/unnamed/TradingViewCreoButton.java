/*
 * Opens the creo info scene on the friend's offered creo. The creo is appended to the scene's creo
 * list, and the info scene is set to return to the trading scene and to show that list with the
 * friend's creo current. TradingCreoInfoSequence then switches to it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuTextButton;
import dratalor.evocreo.scene.TradingScene;

public class TradingViewCreoButton extends MenuTextButton {
    final TradingScene scene;

    public TradingViewCreoButton(TradingScene scene, String text, TextButton.TextButtonStyle style, EvoCreoMain main) {
        super(text, style, main);
        this.scene = scene;
    }

    @Override
    public void onActivate() {
        // This is added before setCreo so that the list handed to the info scene contains the
        // friend's creo.
        TradingScene.creoListOf(this.scene).add(this.scene.mFriendTradeCreo);
        this.scene.mContext.mSceneManager.mCreoInfoScene.setPreviousScene(this.scene);
        this.scene.mContext.mSceneManager.mCreoInfoScene.setCreo(TradingScene.creoListOf(this.scene), this.scene.mFriendTradeCreo);
        // The sequence object is not stored; its four flags are false, false, false, true.
        new TradingCreoInfoSequence(this, this.scene.mContext.mSceneManager.mCreoInfoScene, this.scene.mContext, false, false, false, true);
    }

}
