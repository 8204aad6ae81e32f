package dratalor.evocreo.main.manager;

import static dratalor.evocreo.test.EconomyHelper.*;
import static dratalor.evocreo.test.GameHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import backend.GameServer;
import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.news.News;
import dratalor.evocreo.test.AndroidStart;
import dratalor.evocreo.test.WorldHelper;
import dratalor.evocreo.test.WorldStart;

/**
 * J49 news, in the Android start: the news manager reads the feed the server publishes and downloads each
 * article's image; walking from an outdoor map into the city shows the box, whose articles take turns. The
 * reward article, followed, credits its gems once; the box runs on after the article leaves it. The shop
 * article opens the premium shop (J34), where the unpaid store refuses a gem pack and the gems stay.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class NewsTest {

    private final GameServer server = AndroidStart.server();

    @Test
    public void walkingIntoTheCityShowsTheNewsItsRewardComesOnceAndItsShopRefusesAnUnpaidPack() throws IOException {
        deleteCache();
        BufferedImage picture = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        // the reward article comes second (by the ids' order in the news map), as in the crash the tap on it gave
        server.publishNews("evocreoAndroidNews.plist", "offer", "https://studio.example/" + News.SHOP, png.toByteArray(), 0);
        server.publishNews("evocreoAndroidNews.plist", "bonus", "https://studio.example/bonus", png.toByteArray(), 35);
        PackageInfo store = new PackageInfo(); // the store app, so billing is set up (its stand-in answers unpaid)
        store.packageName = "com.android.vending";
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);

        GameConstants.UNLOCKED = true; // the full game, behind its lock
        EvoCreoMain main = AndroidStart.start();
        AndroidStart.waitFor("the articles' images", () -> main.mNewsManager.mNews != null && main.mNewsManager.mNews.size() == 2
                && main.mNewsManager.mNews.values().stream().allMatch(News::didSucceed));
        WorldStart.loadSavedGame(ECreo_ID.DEOR);
        // Silicon Valley -> Odla Cliff (the news compares with the map arrived from), then the city's gate
        WorldStart.walkTo(1, 6);
        walkThrough(EDirections.LEFT, EMap_ID.ODLA_CLIFF);
        WorldStart.walkTo(10, 1);
        walkThrough(EDirections.DOWN, EMap_ID.CARBON_CITY);

        waitFor("the news box", () -> "offer".equals(shown(main)));
        int gems = call(main::getTapjoyPoints);
        waitFor("the next article", () -> "bonus".equals(shown(main)), 15000);
        tap(call(() -> article(main)));
        AndroidStart.waitFor("the reward", () -> main.getTapjoyPoints() == gems + 35);
        assertFalse("a rewarded article leaves the news", call(() -> main.mNewsManager.mNewsArray.contains("bonus")));
        sleep(7000); // the box's next turn
        assertNull("the tap closed the box", call(() -> shown(main)));

        // back out and in again: the box runs on with the other article
        walkThrough(EDirections.UP, EMap_ID.ODLA_CLIFF);
        walkThrough(EDirections.DOWN, EMap_ID.CARBON_CITY);
        waitFor("the news box again", () -> "offer".equals(shown(main)));
        sleep(7000);
        assertEquals("offer", call(() -> shown(main)));
        assertEquals("the reward comes once", gems + 35, (int) call(main::getTapjoyPoints));

        // the shop article closes the box and opens the shop; the unpaid store refuses a gem pack with the game's message
        tap(call(() -> article(main)));
        Group notes = call(() -> main.mSceneManager.mNotificationScene.mWindowMainStage.getRoot());
        WorldStart.tapText("CURRENCY");
        assertNull(call(() -> shown(main)));
        pressRow(GroupListItem.class, "$0.99");
        tapDialogue(notes);
        AndroidStart.waitFor("the refusal", () -> !WorldStart.find(notes,
                a -> String.valueOf(WorldStart.text(a)).contains(string("PurchaseError"))).isEmpty());
        run(main::updatePrimeGemmaCount);
        assertEquals(gems + 35, (int) call(main::getTapjoyPoints));
    }

    /**
     * After the city's news (the game is shared, so this runs second): a news manager whose feed holds only a reward
     * article, shown without rewards, opens no box (it skipped the article without end).
     */
    @Test
    public void withoutRewardsNoBoxOpensWhenEveryArticleCarriesOne() throws IOException {
        File cached = new File("EvoCreo_Cache/News/gift");
        cached.delete();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", png);
        server.publishNews("evocreoAndroidNews.plist", "gift", "https://studio.example/gift", png.toByteArray(), 35);
        EvoCreoMain main = game != null ? game : AndroidStart.start(); // the world the first test left, or the title
        NewsManager news = call(() -> new NewsManager(main));
        AndroidStart.waitFor("the article's image", () -> news.mNews != null && news.mNews.get("gift") != null && news.mNews.get("gift").didSucceed());
        run(() -> news.showNews(false));
        assertNull(call(() -> NewsManager.getClickListener(news)));
        run(news::dispose);
        cached.delete();
    }

    /**
     * Once the world gives the control (the map switched to before may still be fading in, its walk-in not begun),
     * one step on the d-pad onto the exit, until the map is entered and the player walked in.
     */
    private static void walkThrough(EDirections direction, EMap_ID map) {
        waitFor("the control before the way to " + map, WorldStart::hasControl);
        WorldStart.steps(direction);
        waitFor("the map " + map, () -> WorldHelper.world().getTMXMapLoader().getMapIndex() == map, 30000);
        waitFor("the walk in", () -> !WorldHelper.player().hasPath() && !WorldHelper.player().isMoving(), 30000);
    }

    /** The article image the news box shows, or null while it is hidden. */
    private static Image article(EvoCreoMain main) {
        if (!main.mSceneManager.mNotificationScene.isVisible()) {
            return null;
        }
        for (Actor a : main.mSceneManager.mNotificationScene.mCameraEntity.getChildren()) {
            if (a.isVisible() && a instanceof Group) {
                for (Actor b : ((Group) a).getChildren()) {
                    if (b instanceof Image && b.getListeners().size > 0) {
                        return (Image) b;
                    }
                }
            }
        }
        return null;
    }

    /** The id of the article the news box shows, or null. */
    private static String shown(EvoCreoMain main) {
        Image image = article(main);
        if (image == null) {
            return null;
        }
        Texture texture = ((TextureRegionDrawable) image.getDrawable()).getRegion().getTexture();
        for (String id : main.mNewsManager.mNews.keySet()) {
            if (((TextureRegionDrawable) main.mNewsManager.mNews.get(id).getImage().getDrawable()).getRegion().getTexture() == texture) {
                return id;
            }
        }
        return null;
    }

    private static void deleteCache() {
        new File("EvoCreo_Cache/News/offer").delete();
        new File("EvoCreo_Cache/News/bonus").delete();
    }

    @After
    public void cleanUp() {
        server.stop();
        deleteCache();
    }
}
