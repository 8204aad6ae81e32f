/*
 * Slides a text notification in from the left or right edge of the current scene's camera, holds
 * it, then slides it back out. Both boxes sit in one unclipped, zero-sized window and start just
 * off-screen at y 125; one shared label moves into whichever box is used. slideNotificationOn
 * fills the label, puts that box back at its start, and moves it in by the label width plus 10
 * over half a second. After three seconds it runs a task object. slideNotificationOff moves the
 * box back to the edge and then runs a removal task.
 */
package dratalor.evocreo.main.manager;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.SceneWindow;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.main.EvoCreoMain;

import unnamed.NotificationSlideRightTask;
import unnamed.NotificationSlideLeftTask;
import unnamed.NotificationRemoveFirstChaseActorTask;
import unnamed.NotificationRemoveSecondChaseActorTask;

public class NotificationManager {
    protected static final String TAG = "NotificationManager";
    protected static final String SPACE = "_";
    /**
     * Message type markers; getNotificatorsType looks for them as substrings.
     */
    public static final String USER_DROPPED = "USERDROPPED";
    public static final String USER_QUIT = "USERQUIT";
    public static final String TRADE = "TRADE";
    public static final String BATTLE = "BATTLE";
    public static final String NOTIFICATION = "NOTIFICATION";
    public static final String REQUEST = "REQUEST";
    public static final String CANCEL = "CANCEL";
    private SceneWindow notificationWindow;
    private GroupImage rightNotificationBox;
    private GroupImage leftNotificationBox;
    private ShiftLabel notificationLabel;
    private EvoCreoMain mContext;

    public static GroupImage getLeftNotificationBox(NotificationManager manager) {
        return manager.leftNotificationBox;
    }

    public static GroupImage getRightNotificationBox(NotificationManager manager) {
        return manager.rightNotificationBox;
    }

    public static EvoCreoMain getContext(NotificationManager manager) {
        return manager.mContext;
    }

    public NotificationManager(EvoCreoMain aContext){
        mContext = aContext;
        notificationWindow = new SceneWindow(EvoCreoMain.mMainCamera, mContext);

        notificationWindow.setModal(false);

        leftNotificationBox = new GroupImage(new TextureRegionDrawable(mContext.mAssetManager.mGeneralAssets.mTexture.get("General Notification Text Box")),
                                             mContext);
        rightNotificationBox = new GroupImage(new TextureRegionDrawable(mContext.mAssetManager.mGeneralAssets.mTexture.get("General Notification Text Box")),
                                              mContext);
        // The right box starts with its left edge at the viewport width; the left box starts one
        // full width to the left of 0.
        rightNotificationBox.setPosition(EvoCreoMain.mMainCamera.viewportWidth, 125);
        leftNotificationBox.setPosition(-leftNotificationBox.getWidth(), 125);
        notificationWindow.addActor(rightNotificationBox);
        notificationWindow.addActor(leftNotificationBox);
        notificationWindow.setClip(false);
        // With clipping off, the zero-sized window still draws its child boxes outside its own
        // bounds.
        notificationWindow.setSize(0, 0);

        // One label serves both sides; in scene2d, adding it to one box removes it from the other.
        notificationLabel = new ShiftLabel("", mContext.whiteLabelStyle, mContext);
    }

    public void dispose(){

    }

    /**
     * TRADE is checked before BATTLE, so a string containing both gives TRADE; it returns null if
     * neither appears.
     */
    public String getNotificatorsType(String aString){
        if(aString.contains(TRADE)){
            return TRADE;
        }
        else if(aString.contains(BATTLE)){
            return BATTLE;
        }
        return null;
    }

    private void showNotificationLabel(String notificationString, ENotificationSide side){
        notificationLabel.setText(notificationString);
        // Width is reset to the preferred width of the new text, because slideNotificationOn uses
        // it as the slide distance.
        notificationLabel.setWidth(notificationLabel.getPrefWidth());

        // Centred vertically using the left box's height; both boxes use the same texture.
        notificationLabel.setY((leftNotificationBox.getHeight()/2)-(notificationLabel.getHeight() / 2));
        switch (side){
            case RIGHT:
                // On the right side the text sits 4 in from the box's left edge, which is the part
                // that slides into view; on the left it sits 4 in from the right edge.
                notificationLabel.setX(4);
                rightNotificationBox.addActor(notificationLabel);
                break;
            case LEFT:
                notificationLabel.setX(leftNotificationBox.getWidth() - notificationLabel.getWidth() - 4);
                leftNotificationBox.addActor(notificationLabel);
                break;
        }
    }

    public void slideNotificationOn(String notificationText, ENotificationSide side) {
        showNotificationLabel(notificationText, side);
        switch (side){
            case RIGHT:
                // Clearing pending actions and resetting X restarts the slide from the edge if
                // that side is already showing.
                rightNotificationBox.clearActions();
                rightNotificationBox.setX(mContext.getCurrentScene().getCamera().viewportWidth);
                // e.g. a label 60 wide moves the box 70 to the left, showing the label at x 4 with
                // room to spare.
                rightNotificationBox.addAction(Actions.sequence(Actions.moveBy(-(notificationLabel.getWidth() + 10), 0,
                                                                               0.5f, Interpolation.swingOut),
                                                                Actions.delay(3.0f, Actions.run(new NotificationSlideRightTask(this)))));
                break;
            case LEFT:
                leftNotificationBox.clearActions();
                leftNotificationBox.setX(-leftNotificationBox.getWidth());
                leftNotificationBox.addAction(Actions.sequence(Actions.moveBy(notificationLabel.getWidth() + 10, 0, 0.5f, Interpolation.swingOut),
                                                               Actions.delay(3.0f, Actions.run(new NotificationSlideLeftTask(this)))));
        }
        // The window is added to whichever scene is current on each call and registered as a chase
        // actor on that scene's camera.
        mContext.getCurrentScene().mSceneMainStage.addActor(notificationWindow);
        mContext.getCurrentScene().getCamera().addChaseActor(notificationWindow);
        notificationWindow.toFront();
    }

    public static void slideNotificationOff(NotificationManager aContext, ENotificationSide side){
        aContext.animateNotificationOut(side);
    }

    private void animateNotificationOut(ENotificationSide side) {
        switch (side){
            case RIGHT:
                // moveTo takes absolute positions, so the box returns to y 125 and its off-screen
                // x whatever its position was.
                rightNotificationBox.addAction(Actions.sequence(Actions.moveTo(mContext.getCurrentScene().getCamera().viewportWidth, 125, 0.5f, Interpolation.swingIn),
                                                                Actions.run(new NotificationRemoveFirstChaseActorTask(this))));
                break;
            case LEFT:
                leftNotificationBox.addAction(Actions.sequence(Actions.moveTo(-leftNotificationBox.getWidth(), 125, 0.5f, Interpolation.swingIn),
                                                               Actions.run(new NotificationRemoveSecondChaseActorTask(this))));
                break;
        }

    }

    public enum ENotificationSide {
        RIGHT, LEFT
    }
}
