/*
 * Finishes the cancelled purchase animation. When the closing clip ends, it removes and hides the
 * clip, builds the localized success dialogue with the creo's name, and shows it as world text
 * with the stored touch listener. Frame and loop events are ignored.
 */
package unnamed;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.AnimatedImageListener;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.scene.NotificationScene;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

class PurchaseCreoFinishListener extends AnimatedImageListener {
    /**
     * parent supplies the notification scene.
     */
    final PurchaseCreoAnimationListener parent;

    private final Creo creo;
    private final OnTouchListener listener;

    PurchaseCreoFinishListener(final PurchaseCreoAnimationListener parent,
                               final Creo creo,
                               final OnTouchListener listener) {
        this.parent = parent;
        this.creo = creo;
        this.listener = listener;
    }

    public void onAnimationFinish(final AnimatedImage loopingAnimatedImage) {
        loopingAnimatedImage.remove();
        loopingAnimatedImage.setVisible(false);
        // The image and group were already reset when the cancel was handled, so only the dialogue
        // is left to show.
        final ArrayList<String> dialogueString = WordUtil.dialogueString(NotificationScene.getContext(this.parent.notificationScene).mLanguageManager.getString("PurchaseCreoSuccess"), NotificationScene.getContext(this.parent.notificationScene));
        final String value = dialogueString.get(1);
        dialogueString.remove(1);
        // Entry 1 is replaced in place, so the list needs at least two entries; ["A","B"] becomes
        // ["A","<name> B"].
        dialogueString.add(1, WordUtil.IDName(this.creo.getID().toString()) + " " + value);
        NotificationScene.getContext(this.parent.notificationScene).mSceneManager.mNotificationScene.setDialogueWorldText(dialogueString, false, false, true, false, this.listener);
    }

    public void onFrameChange(final AnimatedImage loopingAnimatedImage, final int n, final int n2) {
    }

    public void onAnimationLoopFinish(final AnimatedImage loopingAnimatedImage, final int n, final int n2) {
    }
}
