/*
 * Shows a loading screen with two labels: a "Loading" label, and a centered message label that
 * fades in and out. Switching the loading label's visibility also starts or stops a repeating dots
 * task. That task runs on mContext.mAsyncThread[0] and is held in dotsTask so a later hide or
 * dispose() can cancel it. create() returns the scene without calling super.create(), as all setup
 * happens in the constructor.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager.EScene_Type;

import java.util.TimerTask;

import unnamed.LoadingDotsTask;

public class LoadingScene extends MyScene
{
    protected static final String TAG = LoadingScene.class.getSimpleName();

    // Label that says "Loading".
    private ShiftLabel loadingLabel;
    private ShiftLabel messageLabel;
    private int loadingX;
    private int loadingY;
    private TimerTask dotsTask;
    private EvoCreoMain mContext;

    public LoadingScene(ChaseCamera camera, EvoCreoMain context)
    {
        super(camera, context);
        mContext = context;

        LabelStyle textLabelStyle = new LabelStyle();
        textLabelStyle.font = mContext.mAssetManager.mFont;

        this.loadingLabel = new ShiftLabel("Loading", textLabelStyle, context);
        this.messageLabel = new ShiftLabel("", textLabelStyle, context);
        // Position the label near the bottom right corner of the screen.
        this.loadingX = (int)(240.0F - (this.loadingLabel.getWidth() + 24f));
        // Example: a label 40 wide and 10 high gives loadingX = 240 - 64 = 176 and loadingY = 26,
        // and the label is then placed at x = 176 + 20 = 196.
        this.loadingY = (int)(this.loadingLabel.getHeight() + 16f);
        this.loadingLabel.setPosition(this.loadingX + this.loadingLabel.getWidth() / 2f, this.loadingY);
        this.loadingLabel.setVisible(false);
        this.mSceneMainStage.addActor(this.loadingLabel);
        // The label has empty text here, so this centers a near-zero width on (120, 80);
        // setMessage re-centers x once text is set.
        this.messageLabel.setPosition(120.0F - this.messageLabel.getWidth() / 2f, 80.0F - this.messageLabel.getHeight() / 2f);
        this.mSceneMainStage.addActor(this.messageLabel);
        // Starts fully transparent, so nothing shows until setMessage fades it in.
        this.messageLabel.addAction(Actions.alpha(0));
    }

    public MyScene create()
    {
        return this;
    }

    public void dispose()
    {
        super.dispose();
        this.stopAnimation();
        this.loadingLabel = null;
        this.dotsTask = null;
    }

    public void delete()
    {
        super.delete();
    }

    public void inFocus()
    {

    }

    public EScene_Type getSceneType()
    {
        return EScene_Type.LOAD;
    }

    public void onBackButtonPressed()
    {
        super.onBackButtonPressed();
    }

    public void setMessage(String message) {
        this.messageLabel.setText(message);
        // Uses getPrefWidth because the new text changes the width; only x is re-centered, and y
        // stays where the constructor put it.
        this.messageLabel.setX(120.0F - this.messageLabel.getPrefWidth() / 2f);
        this.messageLabel.addAction(Actions.alpha(1, 0.5f));
    }


    public void hideMessage() {
        this.messageLabel.addAction(Actions.alpha(0, 0.5f));
    }

    public void setLoadingTextVisisble(boolean visible)
    {
       // The text is reset to "Loading" on every call, before the task starts or after it stops.
       this.loadingLabel.setText("Loading");
       this.loadingLabel.setVisible(visible);

        if (visible) {
            this.startAnimation();
        } else {
            this.stopAnimation();
        }
    }

    private void startAnimation() {
        this.stopAnimation();
        this.dotsTask = new LoadingDotsTask(this);
        // Runs the task at once and then every 500 ms until it is cancelled.
        mContext.mAsyncThread[0].schedule(this.dotsTask, 0L, 500L);
    }

    private void stopAnimation() {
        // dotsTask is null until the first start, so this check lets a stop, e.g. from dispose(),
        // run before any start.
        if (this.dotsTask != null) {
            this.dotsTask.cancel();
        }

    }

    public static ShiftLabel getLoadingLabel(LoadingScene scene) {
        return scene.loadingLabel;
    }
}
