/*
 * Static pass-throughs to Android's KeyEvent meta-state methods, which normalize a meta state and
 * check its modifier bits; every result comes straight from KeyEvent.
 */
package unnamed;

import android.view.KeyEvent;

class KeyMetaStateHelper
{
    public static int normalizeMetaState(int metaState)
    {
        return KeyEvent.normalizeMetaState(metaState);
    }

    public static boolean metaStateHasModifiers(int i, int test) {
        return KeyEvent.metaStateHasModifiers(i, test);
    }

    public static boolean metaStateHasNoModifiers(int i) {
        return KeyEvent.metaStateHasNoModifiers(i);
    }
}
