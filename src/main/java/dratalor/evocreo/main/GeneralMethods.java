/*
 * Static helpers shared by many screens: the checked looks of menu button styles, saving the game
 * from the world, the sibling's NPC type and the check of names the player types in.
 */
package dratalor.evocreo.main;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.enums.NPC.ENPC_Type;
import dratalor.evocreo.saveManager.SaveManager;

import java.util.ArrayList;

public final class GeneralMethods {
    /**
     * Tints of the checked looks. A checked (keyboard-selected) button shows its up image with a
     * pale highlight; hovered as well, it shows its down image with the same highlight.
     */
    private static final Color CHECKED_TINT = new Color(1.0f, 0.9f, 0.55f, 1.0f);

    private GeneralMethods() {
    }

    /****************************************************
     * BUTTON STYLES
     ****************************************************/
    /**
     * Look of a checked button: the style's up drawable, highlighted. A style without an up
     * drawable gives null, which leaves the button on its other looks.
     */
    public static Drawable getcheckedTexture(Button.ButtonStyle pStyle, EvoCreoMain pContext) {
        return tint(pStyle.up, CHECKED_TINT);
    }

    /**
     * Look of a checked button under the pointer: the style's down drawable (or up, when there is
     * no down), highlighted.
     */
    public static Drawable getcheckedOverTexture(Button.ButtonStyle pStyle, EvoCreoMain pContext) {
        return tint(pStyle.down != null ? pStyle.down : pStyle.up, CHECKED_TINT);
    }

    /**
     * Drawable kinds that cannot be tinted are returned as they are.
     */
    private static Drawable tint(Drawable pDrawable, Color pTint) {
        if (pDrawable instanceof TextureRegionDrawable) {
            return ((TextureRegionDrawable) pDrawable).tint(pTint);
        }
        if (pDrawable instanceof NinePatchDrawable) {
            return ((NinePatchDrawable) pDrawable).tint(pTint);
        }
        if (pDrawable instanceof SpriteDrawable) {
            return ((SpriteDrawable) pDrawable).tint(pTint);
        }
        return pDrawable;
    }

    /****************************************************
     * SAVING
     ****************************************************/
    /**
     * Autosave from the world: the player's current tile goes to the automatic save slot.
     */
    public static void saveGame(boolean pCloudOnly, EvoCreoMain pContext) {
        saveGame(pCloudOnly, false, pContext);
    }

    /**
     * Saves with the player's current tile as the position; see the full form for the flags.
     */
    public static void saveGame(boolean pCloudOnly, boolean pSelectedSlot, EvoCreoMain pContext) {
        TMXMapLoader mapLoader = pContext.mSceneManager.mWorldScene.getTMXMapLoader();
        Vector2 location = mapLoader.mCellLocation.get(pContext.mSceneManager.mWorldScene.getPlayerSprite().getLocationTiles()[0]);
        saveGame(pCloudOnly, pSelectedSlot, location, pContext);
    }

    /**
     * Stores the world map, the position (pLocation is a tile column and row, stored in pixels of
     * the 32 x 20 grid) and the play time, then saves. pSelectedSlot writes the slot the player
     * loaded or chose (the save menu); otherwise the automatic slot is written. pCloudOnly is
     * passed on to a cloud save. The play clock restarts, so its time is counted only once.
     */
    public static void saveGame(boolean pCloudOnly, boolean pSelectedSlot, Vector2 pLocation, EvoCreoMain pContext) {
        SaveManager saveManager = pContext.mSaveManager;
        TMXMapLoader mapLoader = pContext.mSceneManager.mWorldScene.getTMXMapLoader();
        if (pLocation != null) {
            saveManager.PLAYER_POSITION = new float[]{pLocation.x * 32.0f, pLocation.y * 20.0f};
        }
        if (mapLoader != null) {
            saveManager.MAP_INDEX = mapLoader.getMapIndex();
        }
        saveManager.PLAY_TIME += pContext.mGameElapsedTime.getElapsedTime();
        pContext.mGameElapsedTime.reset();

        if (pSelectedSlot) {
            saveManager.save(pContext.mGameElapsedTime, pCloudOnly, null);
        } else {
            saveManager.AutoSave(pContext.mGameElapsedTime);
        }
    }

    /****************************************************
     * GAME STATE
     ****************************************************/
    /**
     * NPC type that draws the player's sibling, as the save data decides it.
     */
    public static ENPC_Type getSiblingType(EvoCreoMain pContext) {
        return pContext.mSaveManager.getSibling();
    }

    /**
     * A name typed by the player is accepted when it is not empty and not on the language's
     * forbidden list (exact matches only, as for user names).
     */
    public static boolean verifyString(String pString, EvoCreoMain pContext) {
        if (pString == null || pString.length() == 0) {
            return false;
        }
        ArrayList<String> forbidden = pContext.mLanguageManager.getForbiddenList();
        return forbidden == null || !forbidden.contains(pString);
    }
}
