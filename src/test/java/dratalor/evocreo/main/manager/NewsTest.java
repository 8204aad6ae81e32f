package dratalor.evocreo.main.manager;

import static dratalor.evocreo.test.GameHarness.*;
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

import backend.GameServer;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.test.AndroidStart;

/**
 * J49 news: the news manager reads the feeds the server publishes, downloads each article's image, shows the
 * article (as showNewsWorld does on arriving in a city) and credits its reward once the player follows it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    private static final File CACHE = new File("EvoCreo_Cache/News/sale");

    private final GameServer server = AndroidStart.server();

    @Test
    public void aPublishedArticleIsShownAndItsRewardCreditedOnce() throws IOException {
        CACHE.delete();
        BufferedImage picture = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        server.publishNews("evocreoAndroidNews.plist", "sale", "https://studio.example/sale", png.toByteArray(), 25);

        EvoCreoMain main = AndroidStart.start();
        AndroidStart.waitFor("the article's image", () -> main.mNewsManager.mNews != null
                && main.mNewsManager.mNews.get("sale") != null && main.mNewsManager.mNews.get("sale").didSucceed());
        int gems = call(main::getTapjoyPoints);
        run(() -> main.mNewsManager.showNews(true));
        Image article = call(() -> {
            for (com.badlogic.gdx.scenes.scene2d.Actor a : main.mSceneManager.mNotificationScene.mCameraEntity.getChildren()) {
                if (a.isVisible() && a instanceof com.badlogic.gdx.scenes.scene2d.Group) {
                    for (com.badlogic.gdx.scenes.scene2d.Actor b : ((com.badlogic.gdx.scenes.scene2d.Group) a).getChildren()) {
                        if (b instanceof Image && ((Image) b).getListeners().size > 0) {
                            return (Image) b;
                        }
                    }
                }
            }
            return null;
        });
        assertNotNull("the article shows", article);
        tap(article);
        AndroidStart.waitFor("the reward", () -> main.getTapjoyPoints() == gems + 25);
        assertTrue(call(() -> main.mSaveManager.NEWS_REWARDS.contains("sale")));
        assertFalse("a rewarded article leaves the news", call(() -> main.mNewsManager.mNews.containsKey("sale")));
    }

    @After
    public void cleanUp() {
        server.stop();
        CACHE.delete();
    }
}
