/*
 * Provides an on-screen keyboard that fills a ten-character buffer. create() resets the buffer to
 * spaces, then builds the background, one label per slot, and the key grid inside the background.
 * The key objects receive the scene itself and can reach its private state through the static
 * accessors. A caller must set the listener first and then reads hasChosenString() and
 * getChosenString(); the back button reports CANCEL (0) to that listener.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import dratalor.evocreo.actor.GroupImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GeneralMethods;
import dratalor.evocreo.main.manager.SceneManager.EScene_Type;
import dratalor.evocreo.menu.Button.MenuButton;
import dratalor.evocreo.menu.Button.MenuButtonGroup;
import dratalor.evocreo.menu.Button.MenuTextButton;

import java.util.ArrayList;

import unnamed.KeyboardBackButton;
import unnamed.KeyboardBackspaceButton;
import unnamed.KeyboardCaseToggleButton;
import unnamed.KeyboardLetterButton;
import unnamed.KeyboardOpenButton;
import unnamed.KeyboardSpaceButton;

public class KeyboardScene extends MyScene {
   /**
    * Codes for the listener's onTouchReleased; onBackButtonPressed sends CANCEL.
    */
   public static final int CANCEL = 0;
   public static final int ACCEPT = 1;
   private GroupImage mBackground;
   private boolean chosenString;
   private int cursor;
   /**
    * The fixed length of 10 sets the maximum text length and the number of slot labels; unused
    * slots hold spaces (32).
    */
   private final char[] chars;
   private ArrayList<ShiftLabel> labels;
   /**
    * Holds only the letter keys; digit, symbol and function keys go into buttonGroup alone.
    */
   private ArrayList<MenuTextButton> buttons = new ArrayList<>();
   private boolean shiftOn;
   private OnTouchListener keyboardListener;
   private MenuButtonGroup buttonGroup;

   /**
    * These static helpers take the scene as an argument instead of acting on this, and they hand
    * out the live fields and list itself.
    */
   public static boolean isShiftOn(KeyboardScene scene) {
      return scene.shiftOn;
   }

   public static ArrayList<MenuTextButton> getButtons(KeyboardScene scene) {
      return scene.buttons;
   }

   public static char[] getChars(KeyboardScene scene) {
      return scene.chars;
   }

   public static OnTouchListener getKeyboardListener(KeyboardScene scene) {
      return scene.keyboardListener;
   }

   /**
    * Calls updateLabels, so it needs the labels that create() builds.
    */
   public static void refreshLabels(KeyboardScene scene) {
      scene.updateLabels();
   }

   public KeyboardScene(EvoCreoMain main) {
      super(EvoCreoMain.mMainCamera, main);
      this.buttonGroup = new MenuButtonGroup(this.mSceneMainStage, main);
      this.chars = new char[10];
      this.cursor = 0;
      this.keyboardListener = null;
      this.addTextureManager(main.mAssetManager.mKeyboardAssets);
   }

   public MyScene create() {
      this.cursor = 0;
      this.mBackground = new GroupImage(this.mContext.mAssetManager.mKeyboardAssets.mTexture.get("keyboard_background"), this.mContext);
      this.mBackground.setOrigin(0.0F, 0.0F);
      this.mSceneMainStage.addActor(this.mBackground);

      for(int index = 0; index < this.chars.length; ++index) {
         this.chars[index] = 32;
      }

      // Must come after mBackground is made, because createKey and the function-key builders add
      // their buttons to it.
      this.buildKeys();
      return super.create();
   }

   public void delete() {
      super.delete();
      // Clearing buttons and buttonGroup keeps the next create() from adding every key a second
      // time; chars is left as is and refilled by create().
      this.mBackground.clear();
      this.mBackground.remove();
      this.buttons.clear();
      this.cursor = 0;
      this.shiftOn = false;
      this.buttonGroup.clear();
   }

   public EScene_Type getSceneType() {
      return EScene_Type.KEYBOARD;
   }

   /**
    * Marks that no string was chosen and reports CANCEL (0); throws an Error if
    * setKeyboardListener was never called.
    */
   public void onBackButtonPressed() {
      super.onBackButtonPressed();
      this.chosenString = false;
      if (this.keyboardListener == null) {
         throw new Error("Must call setKeyboardScene before switching to the Keyboard Scene!!!");
      } else {
         this.keyboardListener.onTouchReleased(0);
      }
   }

   public boolean hasChosenString() {
      return this.chosenString;
   }

   /**
    * trim() drops the padding spaces at both ends, so "ab" followed by eight spaces returns "ab";
    * leading spaces typed in are dropped too, and an untouched buffer gives an empty string.
    */
   public String getChosenString() {
      return (new String(this.chars)).trim();
   }

   /**
    * Resets cursor and buffer as create() does but keeps the keys, then calls update().
    */
   public void cleanScene() {
      this.cursor = 0;

      // The space is written in the loop's increment step, so all ten slots are filled.
      for(int index = 0; index < this.chars.length; this.chars[index++] = 32) {
      }

      this.update();
   }

   public void setKeyboardListener(OnTouchListener keyboardListener) {
      this.keyboardListener = keyboardListener;
   }

   /**
    * Rewrites every slot label from chars and resets its origin after the text change; labels
    * exists only after buildKeys has run.
    */
   private void updateLabels() {
      for(int index = 0; index < this.chars.length; ++index) {
         this.labels.get(index).setText(Character.toString(this.chars[index]));
         this.labels.get(index).setOrigin(0.0F, 0.0F);
      }

   }

   private void buildKeys() {
      this.labels = new ArrayList<>();

      for(int index = 0; index < this.chars.length; ++index) {
         ShiftLabel label = new ShiftLabel(Character.toString(this.chars[index]), this.mContext.blackLabelStyle, this.mContext);
         this.labels.add(label);
         // Slots are 12 units apart starting at x 65, so the ten labels sit at x 65 through 173 on
         // row y 137.
         label.setPosition(index * 12 + 65, 137.0F);
         label.setOrigin(0.0F, 0.0F);
         label.setAlignment(1);
         this.mSceneMainStage.addActor(label);
      }

      // Empty slots on the last letter row, half of them shift that row to center it
      int freeSlots = 10 - ("abcdefghijklmnopqrstuvwxyz".length() - 1) % 10 - 1;
      // For the 26 letters: (26 - 1) % 10 = 5, so freeSlots = 10 - 5 - 1 = 4, partialRow = 1,
      // letterRows = 25 / 10 + 1 = 3 and lastRowOffset = 2.
      int partialRow = freeSlots != 0 ? 1 : 0;
      int letterRows = ("abcdefghijklmnopqrstuvwxyz".length() - 1) / 10 + partialRow;
      int lastRowOffset = freeSlots / 2;

      MenuTextButton key;
      char[] keyChars;
      for(int index = 0; index < "abcdefghijklmnopqrstuvwxyz".length(); ++index) {
         keyChars = new char[]{"abcdefghijklmnopqrstuvwxyz".charAt(index)};
         String letter = new String(keyChars);
         int row = index / 10;
         int offset;
         // Only the last letter row is shifted; with 26 letters, row 2 holds u to z at columns 2
         // to 7, centered in the ten columns.
         if (letterRows - 1 == row) {
            offset = lastRowOffset;
         } else {
            offset = 0;
         }

         key = this.createKey(index % 10 + offset, row, letter, true);
         this.buttons.add(key);
         this.buttonGroup.add(key);
      }

      // With 26 letters this is 25 / 10 + 1 = 3, the row right below the letters.
      int digitRow = ("abcdefghijklmnopqrstuvwxyz".length() - 1) / 10 + 1;

      for(int index = 0; index < "0123456789".length(); ++index) {
         keyChars = new char[]{"0123456789".charAt(index)};
         // Digits pass false for isLetter and are not added to buttons.
         key = this.createKey(index, digitRow, new String(keyChars), false);
         this.buttonGroup.add(key);
      }

      // symbolRow = 9 / 10 + 3 + 1 = 4 and symbolOffset = (10 - 7 - 1) / 2 = 1, so the eight
      // symbols fill columns 1 to 8.
      int symbolRow = ("0123456789".length() - 1) / 10 + digitRow + 1;
      int symbolOffset = (10 - ("!?%#@$/*".length() - 1) % 10 - 1) / 2;

      for(int index = 0; index < "!?%#@$/*".length(); ++index) {
         keyChars = new char[]{"!?%#@$/*".charAt(index)};
         key = this.createKey(symbolOffset + index, symbolRow, new String(keyChars), false);
         this.buttonGroup.add(key);
      }

      this.addOkayButton();
      this.addBackButton();
      this.addDeleteButton();
      this.addSpaceButton();
      this.addShiftButton();
   }

   private MenuTextButton createKey(int column, int row, String text, boolean isLetter) {
      // Index 0 of the tiled texture is the up image and index 1 the down image; every key builder
      // below uses the same pairing.
      TextureRegion[] regions = this.mContext.mAssetManager.mKeyboardAssets.mTiledTexture.get("keyboard_keys");
      TextButtonStyle style = new TextButtonStyle();
      style.up = new TextureRegionDrawable(regions[0]);
      style.down = new TextureRegionDrawable(regions[1]);
      style.checkedOver = GeneralMethods.getcheckedOverTexture(style, this.mContext);
      style.checked = GeneralMethods.getcheckedTexture(style, this.mContext);
      style.font = this.mContext.whiteLabelStyle.font;
      MenuTextButton button = new KeyboardLetterButton(this, text, style, this.mContext, isLetter, text);
      button.getLabelCell().padLeft(1.0F);
      // Grid to position inside mBackground: x = column * 18 + 31, y = 109 - row * 16; e.g. 'u'
      // (index 20, row 2, column 0 + 2) lands at (67, 77), and row 4 lands at y 45.
      button.setPosition(column * 18 + 31, 109 - row * 16);
      this.mBackground.addActor(button);
      return button;
   }

   private void addDeleteButton() {
      // Right-aligns the key so it ends at x 240, at y 45, the same height as the symbol row (row
      // 4) and the shift key at x 0.
      int x = (int)(240.0F - this.mContext.mAssetManager.mKeyboardAssets.mTiledTexture.get("keyboard_delete_button")[0].getRegionWidth());
      TextureRegion[] regions = this.mContext.mAssetManager.mKeyboardAssets.mTiledTexture.get("keyboard_delete_button");
      TextButtonStyle style = new TextButtonStyle();
      style.up = new TextureRegionDrawable(regions[0]);
      style.down = new TextureRegionDrawable(regions[1]);
      style.checkedOver = GeneralMethods.getcheckedOverTexture(style, this.mContext);
      style.checked = GeneralMethods.getcheckedTexture(style, this.mContext);
      MenuButton button = new KeyboardBackspaceButton(this, style, this.mContext);
      button.setPosition(x, 45.0F);
      this.mBackground.addActor(button);
      this.buttonGroup.add(button);
   }

   private void addSpaceButton() {
      TextureRegion[] regions = this.mContext.mAssetManager.mKeyboardAssets.mTiledTexture.get("keyboard_spacebar_button");
      TextButtonStyle style = new TextButtonStyle();
      style.up = new TextureRegionDrawable(regions[0]);
      style.down = new TextureRegionDrawable(regions[1]);
      style.checkedOver = GeneralMethods.getcheckedOverTexture(style, this.mContext);
      style.checked = GeneralMethods.getcheckedTexture(style, this.mContext);
      MenuButton button = new KeyboardSpaceButton(this, style, this.mContext);
      // Centers the bar on x 120 using its scaled width, at y 12.
      button.setPosition(120.0F - button.getWidth() * button.getScaleX() / 2.0F, 12.0F);
      this.mBackground.addActor(button);
      this.buttonGroup.add(button);
   }

   private void addShiftButton() {
      TextureRegion[] regions = this.mContext.mAssetManager.mKeyboardAssets.mTiledTexture.get("keyboard_uppercase_button");
      TextButtonStyle style = new TextButtonStyle();
      style.up = new TextureRegionDrawable(regions[0]);
      style.down = new TextureRegionDrawable(regions[1]);
      style.checkedOver = GeneralMethods.getcheckedOverTexture(style, this.mContext);
      style.checked = GeneralMethods.getcheckedTexture(style, this.mContext);
      MenuButton button = new KeyboardCaseToggleButton(this, style, this.mContext);
      button.setPosition(0.0F, 45.0F);
      this.mBackground.addActor(button);
      this.buttonGroup.add(button);
   }

   private void addOkayButton() {
      TextureRegion[] regions = this.mContext.mAssetManager.mKeyboardAssets.mTiledTexture.get("keyboard_okay_button");
      TextButtonStyle style = new TextButtonStyle();
      style.up = new TextureRegionDrawable(regions[0]);
      style.down = new TextureRegionDrawable(regions[1]);
      style.checkedOver = GeneralMethods.getcheckedOverTexture(style, this.mContext);
      style.checked = GeneralMethods.getcheckedTexture(style, this.mContext);
      MenuButton button = new KeyboardOpenButton(this, style, this.mContext);
      // Okay sits at the lower right (209, 5), and back sits at the lower left (5, 5).
      button.setPosition(209.0F, 5.0F);
      this.mBackground.addActor(button);
      this.buttonGroup.add(button);
   }

   private void addBackButton() {
      // Takes its texture from the general assets rather than the keyboard set.
      TextureRegion[] regions = this.mContext.mAssetManager.mGeneralAssets.mTiledTexture.get("general_back_button_big");
      TextButtonStyle style = new TextButtonStyle();
      style.up = new TextureRegionDrawable(regions[0]);
      style.down = new TextureRegionDrawable(regions[1]);
      style.checkedOver = GeneralMethods.getcheckedOverTexture(style, this.mContext);
      style.checked = GeneralMethods.getcheckedTexture(style, this.mContext);
      MenuButton button = new KeyboardBackButton(this, style, this.mContext);
      button.setPosition(5.0F, 5.0F);
      this.mBackground.addActor(button);
      this.buttonGroup.add(button);
   }

   /**
    * create(), delete() and cleanScene() all reset cursor to 0.
    */
   public static void setCursor(KeyboardScene scene, int cursor) {
      scene.cursor = cursor;
   }

   public static int getCursor(KeyboardScene scene) {
      return scene.cursor;
   }

   /**
    * Read back through hasChosenString(); onBackButtonPressed sets it to false.
    */
   public static void setChosen(KeyboardScene scene, boolean chosenString) {
      scene.chosenString = chosenString;
   }

   /**
    * delete() turns shift off again.
    */
   public static void setShiftOn(KeyboardScene scene, boolean shiftOn) {
      scene.shiftOn = shiftOn;
   }
}
