/*
 * Drives the end of the creo purchase animation in the notification scene. It listens to a looping
 * AnimatedImage. If a loop ends after the cancel flag was raised, it snaps the creo image and
 * group to their final state and plays a short closing clip with PurchaseCreoFinishListener. When
 * the animation itself finishes, it does the same snap and shows the success dialogue with the
 * creo's name. Both paths end in setDialogueWorldText with the stored touch listener.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.NotificationScene;
import dratalor.evocreo.util.Helper.AnimationHelper;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

public class PurchaseCreoAnimationListener extends AnimatedImageListener {
    final NotificationScene notificationScene;

    private final Group group;
    private final Creo creo;
    private final OnTouchListener listener;

    public PurchaseCreoAnimationListener(NotificationScene notificationScene,
                                         Group group,
                                         Creo creo,
                                         OnTouchListener listener) {
        this.notificationScene = notificationScene;
        this.group = group;
        this.creo = creo;
        this.listener = listener;
    }

    public void onAnimationFinish(final AnimatedImage loopingAnimatedImage) {
        // The clip is both detached and hidden, so it neither draws nor stays on the stage.
        loopingAnimatedImage.remove();
        loopingAnimatedImage.setVisible(false);
        // Pending actions are cancelled before alpha 1 is added, so the creo image ends fully
        // opaque whatever fade was running.
        NotificationScene.getCreoImage(this.notificationScene).clearActions();
        NotificationScene.getCreoImage(this.notificationScene).addAction(Actions.alpha(1.0f));
        this.group.clearActions();
        // Group actions are cleared first so that no running move overrides the fixed Y of 150.
        this.group.setY(150.0f);
        ArrayList<String> dialogueString = WordUtil.dialogueString(
                NotificationScene.getContext(this.notificationScene).mLanguageManager.getString("PurchaseCreoSuccess"),
                            NotificationScene.getContext(this.notificationScene));
        // The list needs at least two entries. Entry 1 gets the creo's name in front, so ["A","B"]
        // becomes ["A","<name> B"].
        final String value = dialogueString.get(1);
        dialogueString.remove(1);
        dialogueString.add(1, WordUtil.IDName(this.creo.getID().toString()) + " " + value);
        NotificationScene.getContext(this.notificationScene).mSceneManager.mNotificationScene
                .setDialogueWorldText(dialogueString, false, false, true, false, this.listener);
    }

    public void onFrameChange(final AnimatedImage loopingAnimatedImage, final int n, final int n2) {
    }

    public void onAnimationLoopFinish(final AnimatedImage loopingAnimatedImage, final int n, final int n2) {
        // Without a cancel the loop simply repeats; this is the only path that stops it early.
        if (NotificationScene.isCancel(this.notificationScene)){
            NotificationScene.getCreoImage(this.notificationScene).clearActions();
            NotificationScene.getCreoImage(this.notificationScene).addAction(Actions.alpha(1.0f));
            this.group.clearActions();
            this.group.setY(150.0f);
            final int[] loopCoord = {5, 6};
            loopingAnimatedImage.stop();
            // constantTime gets the frame count 2 and the value 15. The two listed frames play
            // once, and PurchaseCreoFinishListener shows the dialogue when they end.
            loopingAnimatedImage.play(AnimationHelper.constantTime(loopCoord.length, 15), loopCoord, 0, new PurchaseCreoFinishListener(this, this.creo, this.listener));
        }
    }
}
