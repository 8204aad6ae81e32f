/*
 * Builds an evolution backdrop scene. The constructor records the scene name in a class-wide tag
 * map and registers the battle textures. create() adds a hidden text box and the centered
 * evolution floor to the main stage, and delete() removes and clears both. inFocus() sends the
 * shared tag map as a "Scene" event through mFacade, and the current creature sprite is only
 * stored and returned for other code.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Battle.Background.BattleBaseBackground;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.sprite.SpriteBox;

import java.util.HashMap;

public class EvolutionScene extends MyScene {
   protected static final String TAG = EvolutionScene.class.getSimpleName();
   /**
    * Static, so every instance shares it; each constructor writes the same key again, which leaves
    * a single entry.
    */
   private static final HashMap<String, String> sceneTags = new HashMap<>();
   private EvoCreoMain mContext;
   public SpriteBox mBaseText;
   private BattleBaseBackground evolutionFloor;
   private CreoBattleSprite currentCreo;

   public EvolutionScene(EvoCreoMain context) {
      super(EvoCreoMain.mMainCamera, context);
      sceneTags.put("Current Scene", "EvolutionScene");
      this.mContext = context;
      this.addTextureManager(context.mAssetManager.mBattleAssets);
   }

   public MyScene create() {
      TextureRegion region = this.mContext.mAssetManager.mGeneralAssets.mTexture.get("General Text Box");
      this.mBaseText = new SpriteBox(0.0F, 0.0F, region, this, this.mContext);
      // x = 120 - width / 2 centers the box on x 120, and y = -height puts its top edge at y 0, so
      // the whole box lies below y 0 until something moves it.
      this.mBaseText.setPosition(120.0F - this.mBaseText.getWidth() / 2.0F, -this.mBaseText.getHeight());
      this.mBaseText.setVisible(false);
      this.mSceneMainStage.addActor(this.mBaseText);
      this.evolutionFloor = new BattleBaseBackground(this.mContext.mAssetManager.mBattleAssets.mBattleTexture.get("evolution_background"), this.mContext);
      this.evolutionFloor.setPosition(120.0F - this.evolutionFloor.getWidth() / 2.0F, 80.0F - this.evolutionFloor.getHeight() / 2.0F);
      this.mSceneMainStage.addActor(this.evolutionFloor);
      // Raised once it is on the stage (a z index only counts among a parent's children), so the
      // text box lies above the floor and its fade and takes the taps.
      this.mBaseText.setZIndex(10);
      return super.create();
   }

   public void delete() {
      super.delete();
      // Assumes create() ran first; otherwise mBaseText and evolutionFloor are null and remove()
      // throws a NullPointerException.
      this.mBaseText.remove();
      this.mBaseText = null;
      this.evolutionFloor.remove();
      this.evolutionFloor = null;
   }

   public void inFocus() {
      this.mContext.mFacade.tagEvent("Scene", sceneTags);
   }

   public void onBackButtonPressed() {
      super.onBackButtonPressed();
   }

   public void doEvolveAnimation(CreoBattleSprite sprite, CreoBattleSprite targetSprite, OnStatusUpdateListener listener) {
   }

   public BattleBaseBackground getEvolutionFloor() {
      return this.evolutionFloor;
   }

   public CreoBattleSprite getCurrentCreo() {
      return this.currentCreo;
   }

   public void setCurrentCreo(CreoBattleSprite currentCreo) {
      this.currentCreo = currentCreo;
   }
}
