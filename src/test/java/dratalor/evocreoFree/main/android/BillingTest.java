package dratalor.evocreoFree.main.android;

import static dratalor.evocreo.test.EconomyHelper.awaitShown;
import static dratalor.evocreo.test.GameHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.android.vending.billing.PaidStore;
import com.badlogic.gdx.scenes.scene2d.Group;

import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.test.AndroidStart;

/**
 * The facade's in-app billing (set up at start when the store app is installed): a gem pack is refused by
 * the unpaid store with the purchase error; once this test sets the store to paid, the purchase comes
 * back through the launcher (request 10002), is consumed and credited as gems through Tapjoy.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @Test
    public void aGemPackIsRefusedUnpaidAndOncePaidIsConsumedIntoGems() throws Exception {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        PaidStore paid = PaidStore.install();
        EvoCreoMain main = AndroidStart.start();
        AndroidMultiplayerFacade facade = AndroidStart.launcher.facade();
        assertNotNull("billing is set up", facade.mBillingHelper);
        Group notes = call(() -> main.mSceneManager.mNotificationScene.mWindowMainStage.getRoot());
        String gemPack = EShopItems.ONE_GEMMA.getSKU();

        run(() -> facade.currencyPurchase(gemPack, null));
        awaitShown(notes, string("PurchaseError"));

        paid.setPaid(true);
        run(() -> facade.currencyPurchase(gemPack, null));
        run(main::updatePrimeGemmaCount);
        int gems = call(main::getTapjoyPoints);
        AndroidStart.launcher.onActivityResult(10002, Activity.RESULT_OK, paid.buyScreenAnswer(gemPack));
        AndroidStart.waitFor("the consume", () -> paid.consumed(gemPack));
        AndroidStart.waitFor("the gems", () -> {
            main.updatePrimeGemmaCount();
            return main.getTapjoyPoints() == gems + 100;
        });
    }

    @After
    public void closeStore() {
        PaidStore.close();
    }
}
