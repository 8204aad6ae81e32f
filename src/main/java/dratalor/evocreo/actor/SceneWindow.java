/*
 * A Window that works as an overlay scene: notifications, menus and on-screen controls that show
 * over whichever scene is current. It owns a Stage, mWindowMainStage, with its own viewport of the
 * chosen scaling kind; overlay subclasses add themselves to it in create, and the scene they are
 * set on (MyScene.setOverlayScreen) acts, draws and feeds input to that stage. setCamera points the
 * stage at the camera of the scene in front, and while the window is on its own stage it keeps
 * itself over that camera's view. Touch is switched for the whole stage at once. A plain window
 * can also go straight onto a scene's stage, as the notification banner does.
 */
package dratalor.evocreo.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.PixelViewport;

public class SceneWindow extends Window implements IBoxStage {

    public Stage mWindowMainStage;
    public EvoCreoMain mMainContext;
    private ChaseCamera mCamera;

    public SceneWindow(ChaseCamera camera, EvoCreoMain context) {
        super("", new WindowStyle(context.mAssetManager.mFont, Color.WHITE, null));
        mMainContext = context;
        mCamera = camera;
        setKeepWithinStage(false);
        setMovable(false);
        setSize(camera.viewportWidth, camera.viewportHeight);
        mWindowMainStage = new Stage(createViewport(camera), context.mMainSpriteBatch);
    }

    /**
     * Same kind of viewport as the scenes use for the current scale setting, over this camera.
     */
    private Viewport createViewport(ChaseCamera camera) {
        switch (mMainContext.mSaveManager.SCALING) {
            case PIXEL:
                return new PixelViewport(camera.viewportWidth, camera.viewportHeight, camera);
            case STRETCH:
                return new StretchViewport(camera.viewportWidth, camera.viewportHeight, camera);
            default:
                return new FitViewport(camera.viewportWidth, camera.viewportHeight, camera);
        }
    }

    public void setCamera(ChaseCamera camera) {
        mCamera = camera;
        setSize(camera.viewportWidth, camera.viewportHeight);
        Viewport viewport = mWindowMainStage.getViewport();
        viewport.setCamera(camera);
        viewport.setWorldSize(camera.viewportWidth, camera.viewportHeight);
        viewport.update(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    }

    @Override
    public void act(float delta) {
        // On its own stage the window stays over the camera's view, however far the camera chases.
        if (getStage() == mWindowMainStage) {
            setPosition(mCamera.position.x - mCamera.viewportWidth / 2, mCamera.position.y - mCamera.viewportHeight / 2);
        }
        super.act(delta);
    }

    @Override
    public void enableTouch() {
        mWindowMainStage.getRoot().setTouchable(Touchable.childrenOnly);
    }

    @Override
    public void disableTouch() {
        mWindowMainStage.getRoot().setTouchable(Touchable.disabled);
    }

    /**
     * Builds the window's content; overlay subclasses fill it in.
     */
    public void create() {
    }

    /**
     * Takes the window down; subclasses release what they built.
     */
    public void delete() {
        clearActions();
        remove();
    }

    public void onBackButtonPressed() {
    }

    /**
     * Swaps the window's textures after the asset set behind it changed.
     */
    public void updateTextures() {
    }
}
