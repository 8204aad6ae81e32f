/*
 * Shared constants: the text and shape colours used across the menus, the world camera size that
 * EvoCreoMain sets once the camera multiplier is known, the first language of a new save, and the
 * two edition flags. The colours are shared Color objects, so callers that want to change one copy
 * it first (new Color(...)), as TutorialScene does. UNLOCKED is the free edition's full-game lock:
 * it starts false and only the game's own unlock paths (a redeemed FULL_GAME code) set it.
 */
package dratalor.evocreo.main;

import com.badlogic.gdx.graphics.Color;

import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;

public class GameConstants {

    public static final Color COLOR_BLACK_TEXT = new Color(0f, 0f, 0f, 1f);
    public static final Color COLOR_WHITE_TEXT = new Color(1f, 1f, 1f, 1f);
    /**
     * Font colour of a pressed button, and of a checked one under the pointer.
     */
    public static final Color COLOR_TOUCH_RECT_RED = new Color(0.85f, 0.2f, 0.2f, 1f);
    public static final Color COLOR_TOUCH_RECT_LIGHT_BLUE = new Color(0.45f, 0.75f, 1f, 1f);
    public static final Color COLOR_LIGHT_BLUE_TEXT = new Color(0.55f, 0.8f, 1f, 1f);
    /**
     * Tints that keep an actor's own colours, fully shown or fully hidden.
     */
    public static final Color COLOR_VISIBLE = new Color(1f, 1f, 1f, 1f);
    public static final Color COLOR_INVISIBLE = new Color(1f, 1f, 1f, 0f);
    /**
     * Backdrop of the main menu panels; translucent so the title scene shows through.
     */
    public static final Color COLOR_MAIN_MENU = new Color(0.1f, 0.15f, 0.3f, 0.85f);
    /**
     * Sprite shadows; OverWorldSprite fades its shadow back in to this alpha.
     */
    public static final Color COLOR_BLACK_SHADOW = new Color(0f, 0f, 0f, 0.35f);
    public static final Color COLOR_XP_BLUE = new Color(0.25f, 0.55f, 1f, 1f);
    public static final Color COLOR_RED_CREO = new Color(0.8f, 0.1f, 0.15f, 1f);
    /**
     * Damage indicator colours, one per kind of hit.
     */
    public static final Color COLOR_HIGHLIGHT_RED_TEXT = new Color(1f, 0.25f, 0.25f, 1f);
    public static final Color COLOR_HIGHLIGHT_PURPLE_TEXT = new Color(0.75f, 0.35f, 1f, 1f);
    public static final Color COLOR_HIGHLIGHT_GREEN_TEXT = new Color(0.3f, 0.9f, 0.3f, 1f);
    public static final Color COLOR_HIGHLIGHT_YELLOW_TEXT = new Color(1f, 0.9f, 0.2f, 1f);

    /**
     * World camera viewport, 240 by 160 times the camera multiplier; EvoCreoMain assigns both at
     * start-up, before the world camera is set up.
     */
    public static float WORLD_CAMERA_WIDTH = 240.0f;
    public static float WORLD_CAMERA_HEIGHT = 160.0f;

    /**
     * Language of a save that has not chosen one.
     */
    public static final SettingsMenuSprite.ELanguage INIT_LANGUAGE = SettingsMenuSprite.ELanguage.ENGLISH;

    /**
     * Marks the build variant whose version label ends in "_CH".
     */
    public static final boolean PG_CH = false;

    /**
     * False until the full game is unlocked: MainMenuSprite hides New Game and Load while it is
     * false.
     */
    public static boolean UNLOCKED = false;
}
