/*
 * Shared base for on-screen movement controls: a touch-receiving base image with a knob image
 * drawn over it. A listener on the base and a repeating timer task, both given this controller,
 * drive calls that end in onUpdateControlKnob. That method stores each axis as twice the relative
 * offset and places the knob over the base. Subclasses override it to constrain the offset, then
 * call the base version. After delete cancels the task and nulls both images, the control must not
 * be updated again.
 */
package dratalor.evocreo.UI;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.SceneWindow;
import dratalor.evocreo.camera.ChaseCamera;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.math.MathUtils;

import java.util.TimerTask;

import unnamed.ControllerTouchListener;
import unnamed.ControlUpdateTask;

public abstract class MyBaseSceneController extends SceneWindow
{
    /****************************************************
     * FINAL
     ****************************************************/
    protected static final int INVALID_POINTER_ID = -1;

    /****************************************************
     * VARIABLE
     ****************************************************/
    protected AnimatedImage mControlKnob;
    protected GroupImage mControlBase;
    /**
     * Kept only so delete can cancel the repeating update task.
     */
    private TimerTask mUpdateTask;
	/**
	 * Twice the relative knob offset, so -1..1 when the offset comes from moveKnobTo, which limits
	 * it to -0.5..0.5. Public so outside code can read it.
	 */
	public float mControlValueX;
	public float mControlValueY;
	/** ID of the pointer holding the control, INVALID_POINTER_ID when none. */
	public int mActivePointerID = INVALID_POINTER_ID;

    /****************************************************
     * CONSTRUCTOR
     ****************************************************/
    public MyBaseSceneController(final float pX, final float pY, ChaseCamera pCamera, final TextureRegion pControlBaseTextureRegion, final TextureRegion[] pControlKnobTextureRegion, final float pExecutionInterval, EvoCreoMain context, final IOnScreenControlListener pOnScreenControlListener ){
        super(pCamera, context);
        // Modal, presumably so input stays with this window while it is shown.
        this.setModal(true);
		this.mOnScreenControlListener = pOnScreenControlListener;
		mControlBase = new GroupImage(pControlBaseTextureRegion, context);
        mControlBase.addListener(new ControllerTouchListener(this));
        mControlKnob = new AnimatedImage(pControlKnobTextureRegion);

        // This runs before the task is scheduled and before the actors are added, so the values
        // start at 0 and the knob starts centered.
        this.onHandleControlKnobReleased();
        mUpdateTask = new ControlUpdateTask(this);
        // The interval is given in seconds and converted to milliseconds, so 0.1 becomes a 100 ms
        // period. The first delay of 0 starts updates immediately, on slot 9 of the shared async
        // array.
        context.mAsyncThread[9].schedule(mUpdateTask, 0, (long) (pExecutionInterval * 1000));
		this.addActor(mControlBase);
        this.addActor(mControlKnob);
    }

    @Override
    public void delete() {
        // The task is cancelled before the images are nulled, so scheduled runs stop reaching this
        // control.
        mUpdateTask.cancel();
        mControlBase.remove();
        mControlBase.clear();
        mControlKnob.remove();
        mControlKnob.clear();

        mUpdateTask =null;
        mControlBase = null;
        mControlKnob = null;
    }

    /****************************************************
     * CLASS METHODS
     ****************************************************/
    public void resetControl() {
        // The pointer is cleared first, then the knob is recentered and the values are zeroed.
        mActivePointerID = INVALID_POINTER_ID;
        this.onHandleControlKnobReleased();
    }

    public void refreshControlKnobPosition()
	{
		// The stored values are twice the relative offset, so halving them gives the offset back.
		// This re-places the knob, for example after the base moves or is rescaled.
		this.onUpdateControlKnob(this.mControlValueX * 0.5f, this.mControlValueY * 0.5f);
	}

    protected void onHandleControlBaseLeft()
    {
        this.onUpdateControlKnob(0, 0);
    }

    public void onHandleControlKnobReleased()
    {
        this.onUpdateControlKnob(0, 0);
    }

    public static void setKnobFromPosition(MyBaseSceneController pBaseScene, final float pX, final float pY)
    {
        pBaseScene.moveKnobTo(pX, pY);
    }

    private void moveKnobTo(final float pX, final float pY)
    {
        final GroupImage base = this.mControlBase;
        // Each coordinate is clamped to the base's unscaled size, then mapped to -0.5..0.5. With a
        // width of 100, pX 150 gives 100/100 - 0.5 = 0.5, and pX 25 gives -0.25.
        this.onUpdateControlKnob(MathUtils.bringToBounds(0, base.getWidth(), pX) / base.getWidth() - 0.5f, MathUtils.bringToBounds(0, base.getHeight(), pY) / base.getHeight() - 0.5f);
    }

    protected void onUpdateControlKnob (final float pRelativeX, final float pRelativeY)
	{
		final GroupImage base = this.mControlBase;
		final AnimatedImage knob = this.mControlKnob;
        mControlValueX = 2 * pRelativeX;
        mControlValueY = 2 * pRelativeY;

        // The knob is centered on the base's scaled center, then shifted by 0.6 of the scaled size
        // per relative unit. Example: base x 10, width 100, scale 1, knob width 20, offset 0.5
        // gives 10 + 50 - 10 + 30 = 80.
        float knobX = base.getX() + (base.getWidth() * base.getScaleX()) / 2.0f - 0.5f * knob.getWidth() + (pRelativeX * 0.6f) * base.getWidth() * base.getScaleX();
		float knobY = base.getY() + (base.getHeight() * base.getScaleY()) / 2.0f - 0.5f * knob.getHeight() + (pRelativeY * 0.6f) * base.getHeight() *base.getScaleY() ;
		knob.setPosition(knobX, knobY);
	}

    /****************************************************
     * SETTERS AND GETTERS
     ****************************************************/
    public GroupImage getControlBase() {
        return mControlBase;
    }

    public AnimatedImage getControlKnob() {
        return mControlKnob;
    }

    public IOnScreenControlListener getOnScreenControlListener() {
        return this.mOnScreenControlListener;
    }
    /****************************************************
     * INTERFACES
     ****************************************************/
    public static interface IOnScreenControlListener
	{
		/**
		 * Receives the controller together with an x and y value.
		 */
		public void onControlChange(final MyBaseSceneController pBaseOnScreenControl, final float pX, final float pY);
	}

    /****************************************************
     * VARIABLES
     ****************************************************/
	public final IOnScreenControlListener mOnScreenControlListener;
}
