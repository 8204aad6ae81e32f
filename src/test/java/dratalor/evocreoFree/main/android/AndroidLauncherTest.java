package dratalor.evocreoFree.main.android;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.Gdx;

/**
 * The Android start: the launcher activity builds the multiplayer facade and the game with it, and
 * hands the game to libGDX (Robolectric gives no GL surface, so the game's render loop doesn't run).
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    @Test
    public void launcherHandsTheGameWithItsFacadeToLibgdx() {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();

        assertTrue(launcher.mEvoCreoMain.mFacade instanceof AndroidMultiplayerFacade);
        assertSame(launcher, ((AndroidFacade) launcher.mEvoCreoMain.mFacade).mContext);
        assertSame(launcher.mEvoCreoMain, launcher.getApplicationListener());
        assertSame(launcher, Gdx.app);
    }
}
