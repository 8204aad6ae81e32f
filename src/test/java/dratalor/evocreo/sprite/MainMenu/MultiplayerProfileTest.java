/*
 * Robolectric tests of the multiplayer hub, its profile, the friend list panel and the name
 * keyboard. The main test signs in from the hub, changes the avatar and watches the player's
 * Multiplayer snapshot file until it holds the change. It then writes an Options snapshot as
 * another device would, signs out, resets the local avatar and signs in again to see both come
 * back. The friend list tests build the panel directly with friendList, and signIn and contains
 * are the waits the main test shares.
 */
package dratalor.evocreo.sprite.MainMenu;

import static dratalor.evocreo.test.GameHarness.*;
import static dratalor.evocreo.test.WorldStart.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.google.android.gms.games.Players;

import dratalor.evocreo.actor.GroupListItem;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EShopItems;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.multiplayer.FriendList;
import dratalor.evocreo.multiplayer.FriendList$EListType;
import dratalor.evocreo.multiplayer.SelectUserName;
import dratalor.evocreo.saveManager.SaveManager;
import dratalor.evocreo.test.AndroidStart;
import dratalor.evocreo.test.WorldStart;
import dratalor.evocreo.util.multiplayer.CloudData;
import dratalor.evocreo.util.Strings.WordUtil;
import unnamed.ProfileLoginButton;

/**
 * J44 the multiplayer hub and profile (a menu key no main-menu button leads to), with J11 the profile data in
 * the player's "Multiplayer" saved game and the cloud options: a first sign-in gets the starting party, an
 * avatar change is saved to the cloud on the spot, and a later sign-in loads it back and merges the purchases
 * of the "Options" saved game.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiplayerProfileTest {

    @Test
    public void theHubSignsInAndTheProfilesAvatarGoesToTheCloudAndComesBack() throws Exception {
        EvoCreoMain main = AndroidStart.start();
        toMainMenu();
        // No main-menu button leads to the hub, so the menu structure is moved down directly.
        run(() -> main.mSceneManager.mMainMenuScene.mMainMenuStructure.manualDirection(EDirections.DOWN));
        signIn(main);
        // A first sign-in fills the multiplayer party with the starting party, with FYROEY in slot
        // 0.
        assertEquals(ECreo_ID.FYROEY, call(() -> main.mSaveManager.MULTIPLAYER_CREO_PARTY[0].getID()));
        String player = call(() -> main.mFacade.getGoogleUserName());
        waitForActor("the player's name on the profile", a -> player.equals(text(a)));

        tapText(string("ProfileLabel"));
        // The avatar is the MenuButton declared inside MPProfileMenuSprite that is not a
        // TextButton, which tells it apart from the profile's labelled buttons.
        pressWhenFree("the avatar", a -> a instanceof MenuButton && !(a instanceof TextButton)
                && a.getClass().getEnclosingClass() == MPProfileMenuSprite.class);
        String female = WordUtil.IDNameCaps(ENPC_Type.FEMALE_PROTAGONIST.toString());
        // The female choice is the list item holding a label equal, ignoring case, to the female
        // protagonist's display name.
        pressWhenFree("the female avatar", a -> a instanceof GroupListItem && !find((Group) a, l -> female.equalsIgnoreCase(text(l))).isEmpty());
        File saved = new File(new File(Players.getPlayerDir(AndroidStart.launcher.googleHelper.getApiClient()), "snapshots"), "Multiplayer");
        // The snapshot is read as text until it holds the avatar's enum name, which shows the
        // change was saved without leaving the profile.
        AndroidStart.waitFor("the profile in the cloud", () -> contains(saved, ENPC_Type.FEMALE_PROTAGONIST.toString()));

        HashMap<String, String> options = new HashMap<String, String>();
        // Purchases are stored as JSON from item name to count, here one SONIC_WARD.
        options.put(SaveManager.TAG_PURCHASED_ITEM, "{\"SONIC_WARD\":1}");
        run(() -> main.mFacade.googleSave(SaveManager.OPTIONS, new CloudData(options), null)); // as another device backed them up

        tapText(string("BackLabel"));
        tapText(string("LogOutLabel"));
        AndroidStart.waitFor("the sign-out", () -> !main.mFacade.getGoogleSignedIn());
        // Set back locally so that the female avatar seen after the next sign-in can only come
        // from the cloud.
        run(() -> main.mSaveManager.MULTIPLAYER_AVATAR = ENPC_Type.MALE_PROTAGONIST);
        signIn(main);
        assertEquals(ENPC_Type.FEMALE_PROTAGONIST, call(() -> main.mSaveManager.MULTIPLAYER_AVATAR));
        // The single SONIC_WARD comes from the Options snapshot written above and is merged in at
        // sign-in.
        assertEquals(Integer.valueOf(1), call(() -> main.mSaveManager.PURCHASED_ITEMS.get(EShopItems.SONIC_WARD)));
    }

    @Test
    public void theFriendListTitlesTheListItShows() {
        EvoCreoMain main = AndroidStart.start();
        FriendList list = call(() -> friendList(main));
        run(() -> list.attachList(FriendList$EListType.SOCIAL));
        // Exactly one actor may carry the list's title, so a doubled title fails as well.
        assertEquals(1, (int) call(() -> find(list, a -> WordUtil.IDNameCaps("SOCIAL").equals(text(a))).size()));
    }

    @Test
    public void theFriendListsTabsSwitchTheList() {
        EvoCreoMain main = AndroidStart.start();
        FriendList list = call(() -> friendList(main));
        // The enable, the tab press and the disable run in one call, so the list is enabled only
        // around the press.
        run(() -> {
            list.attachList(FriendList$EListType.FRIEND);
            list.enable();
            ((MenuButton) find(list, a -> a instanceof MenuButton).get(1)).onActivate(); // the Social tab, as a tap on it does
            list.disable();
        });
        assertEquals(FriendList$EListType.SOCIAL, call(list::getCurrentListType));
    }

    @Test
    public void aConfirmedMultiplayerNameIsKept() {
        EvoCreoMain main = AndroidStart.start();
        AtomicBoolean finished = new AtomicBoolean();
        run(() -> SelectUserName.goToKeyboard(main, true, new OnStatusUpdateListener() {
            @Override
            public void onFinish() {
                finished.set(true);
            }
        }));
        advanceUntil("the keyboard", WorldStart::onKeyboard);
        type("ace");
        AndroidStart.waitFor("back at the menu", finished::get);
        // Compared ignoring case, since only the typed letters are checked.
        assertTrue("ace".equalsIgnoreCase(call(() -> main.mSaveManager.mUserName)));
    }

    /** The friend list panel on the hub's background and menu buttons; no screen builds one yet. */
    private static FriendList friendList(EvoCreoMain main) {
        // The hub comes from the main menu scene; the panel borrows its menu group and a main-menu
        // texture.
        MultiplayerMenuSprite hub = main.mSceneManager.mMainMenuScene.mMultiplayerSprite;
        return new FriendList(0, 0, main, hub, main.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("MP Selection Back"),
                hub.menuGroup, main.mSceneManager.mMainMenuScene);
    }

    /**
     * Used for both the first and the second sign-in; the Ranked Battle label marks the hub once
     * the sign-in has finished.
     */
    private static void signIn(EvoCreoMain main) {
        pressWhenFree("the profile's sign-in", a -> a instanceof ProfileLoginButton);
        AndroidStart.waitFor("the sign-in", () -> main.mFacade.getGoogleSignedIn());
        waitForActor("the hub's Ranked Battle", a -> string("RankBattleLabel").equals(text(a)));
    }

    /**
     * A missing or unreadable file counts as not holding the text, so a wait keeps polling instead
     * of failing on an IOException.
     */
    private static boolean contains(File file, String text) {
        try {
            return file.exists() && new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains(text);
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
