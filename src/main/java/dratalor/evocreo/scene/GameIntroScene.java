/*
 * Shows a logo while assets load. create() picks one of two logo textures, scales it to a fifth
 * and places it. render() polls the asset manager every frame so that callers can check
 * getAssetsLoaded() to learn when loading is done.
 */
package dratalor.evocreo.scene;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import dratalor.evocreo.actor.VariableImage;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.manager.SceneManager.EScene_Type;

public class GameIntroScene extends MyScene {
   public static final float MAIN_MENU_SCALE = 0.2F;
   public static final float TEXT_SCALE = 1.3333334F;
   private boolean assetsLoaded;
   private EvoCreoMain mContext;
   public VariableImage logoImage;

   public GameIntroScene(EvoCreoMain context) {
      super(EvoCreoMain.mMainCamera, context);
      this.mContext = context;
   }

   public MyScene create() {
      TextureRegion region = this.mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("Company Logo");
      // A null mFacade falls back to the company logo, and the same check at the rotation step
      // keeps texture and orientation paired.
      if (this.mContext.mFacade != null && this.mContext.mFacade.altIntro()) {
         region = this.mContext.mAssetManager.mMainMenuAssets.mMainMenuTextures.get("EvoCreo Logo");
      }

      Sprite sprite = new Sprite(region);
      this.logoImage = new VariableImage(sprite);
      this.logoImage.setScale(0.2F);
      if (this.mContext.mFacade != null && this.mContext.mFacade.altIntro()) {
         this.logoImage.setRotation(-90.0F);
         // After a -90 degree turn the image's on-screen width is its scaled height, so x centers
         // that on 120 and y is lifted by the scaled width; e.g. a 1000x500 region scales to
         // 200x100, giving x = 120 - 50 = 70 and y = 200.
         this.logoImage.setPosition(120.0F - this.logoImage.getHeight() * this.logoImage.getScaleX() / 2.0F, this.logoImage.getWidth() * this.logoImage.getScaleX());
      } else {
         this.logoImage.setPosition(120.0F - this.logoImage.getWidth() * this.logoImage.getScaleX() / 2.0F, 0.0F);
      }

      this.mSceneMainStage.addActor(this.logoImage);
      return super.create();
   }

   public void dispose() {
      super.dispose();
   }

   public void delete() {
      super.delete();
   }

   public void inFocus() {
   }

   public EScene_Type getSceneType() {
      return EScene_Type.INTRO;
   }

   public void onBackButtonPressed() {
      super.onBackButtonPressed();
   }

   public void render(float delta) {
      super.render(delta);
      // Keeps only the latest frame's result, and stays false until the first render.
      this.assetsLoaded = this.mContext.mAssetManager.update();
   }

   public boolean getAssetsLoaded() {
      // The flag is the last frame's: assets queued since then (the intro's icons) must be in too.
      return this.assetsLoaded && this.mContext.mAssetManager.isFinished();
   }
}
