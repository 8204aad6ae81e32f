/*
 * Keyboard listener for renaming a creo. Index 0 runs a sequence that deletes from the keyboard
 * input. Index 1 reads the chosen string and either applies it as the name or shows an
 * invalid-name notice.
 */
package unnamed;

import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.sprite.CreoInfo.CreoInfoSceneItem;

class NameKeyboardTouchListener extends OnTouchListener {
    final NameKeyboardLoadSequence owner;
    /**
     * The last string read on confirm. It is kept between touches.
     */
    private String mUserName;

    NameKeyboardTouchListener(final NameKeyboardLoadSequence sequence) {
        super();
        this.owner = sequence;
    }

    @Override
    public void onTouchReleased(final int index) {
        switch (index) {
            case 0: {
                new NameDeleteLoadSequence(this, CreoInfoSceneItem.getMain(owner.owner.item).mSceneManager.mCreoInfoScene, CreoInfoSceneItem.getMain(owner.owner.item));
                break;
            }
            case 1: {
                this.mUserName = CreoInfoSceneItem.getMain(owner.owner.item).mSceneManager.mKeyboardScene.getChosenString();
                // Only a string that passes verifyString is applied. Any other string leaves the
                // name unchanged and shows the CreoNameInvalid text.
                if (GeneralMethods.verifyString(this.mUserName, CreoInfoSceneItem.getMain(owner.owner.item))) {
                    CreoInfoSceneItem.applyCreoName(owner.owner.item, this.mUserName, CreoInfoSceneItem.getCreo(owner.owner.item), CreoInfoSceneItem.getMain(owner.owner.item));
                    break;
                }
                CreoInfoSceneItem.getMain(owner.owner.item).mSceneManager.mNotificationScene
                        .setBaseText(CreoInfoSceneItem.getMain(owner.owner.item).mLanguageManager.getString("CreoNameInvalid"), false);
                break;
            }
            // Other indices are ignored.
            default:
                break;
        }
    }
}
