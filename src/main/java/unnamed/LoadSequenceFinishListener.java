/*
 * Runs once FullLoad completes and rebuilds the world from the loaded save. It creates the world
 * scene and, for saves whose cutscenes include GOLGO_CREO_RECEIVE, refreshes purchases and promo
 * codes. It then builds a down-facing player sprite at the saved position and installs a TMXScene
 * for the saved map. The TMXScene receives a PlayerPlacementListener2 that carries the position,
 * sprite and timeline forward.
 */
package unnamed;

import dratalor.evocreo.TMXmap.TMXScene;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;
import dratalor.evocreo.util.ShopUtil;

class LoadSequenceFinishListener extends OnStatusUpdateListener {
	final LoadButtonSceneSequence sequence;
	private final TimeLineHandler timeLine;

	LoadSequenceFinishListener(LoadButtonSceneSequence sequence, TimeLineHandler timeLine) {
		this.sequence = sequence;
		this.timeLine = timeLine;
	}

	public void onFinish() {
		this.sequence.loadButton.mContext.mSceneManager.mWorldScene.create();
		// A null CUTSCENE skips the refresh instead of failing.
		if(this.sequence.loadButton.mContext.mSaveManager.CUTSCENE != null && this.sequence.loadButton.mContext.mSaveManager.CUTSCENE.contains(ECutscene.GOLGO_CREO_RECEIVE)) {
			ShopUtil.updatePurchases(this.sequence.loadButton.mContext);
			SettingsMenuSprite.updatePromoCodes(this.sequence.loadButton.mContext);
		}

		EMap_ID mapIndex = this.sequence.loadButton.mContext.mSaveManager.getMapIndex();
		float[] position = this.sequence.loadButton.mContext.mSaveManager.PLAYER_POSITION;
		// A map index of NONE is replaced by ODLA_CLIFF at (160, 40). Because position is the save
		// manager's own PLAYER_POSITION array, these writes also change the stored position, and
		// MAP_INDEX is updated to match.
		if(mapIndex.equals(EMap_ID.NONE)) {
			mapIndex = EMap_ID.ODLA_CLIFF;
			this.sequence.loadButton.mContext.mSaveManager.MAP_INDEX = mapIndex;
			position[0] = 160.0F;
			position[1] = 40.0F;
		}

		// The sprite is set on the world scene before the TMXScene is built, so the placement
		// listener and the scene share the same sprite instance.
		PlayerWorldSprite playerSprite = new PlayerWorldSprite(0.0F, 0.0F, this.sequence.loadButton.mContext.mSaveManager.SINGLEPLAYER_AVATAR.getWorldTextureRegion(this.sequence.loadButton.mContext), this.sequence.loadButton.mContext);
		playerSprite.setDirection(EDirections.DOWN);
		playerSprite.setPosition(position[0],position[1]);
		this.sequence.loadButton.mContext.mSceneManager.mWorldScene.setPlayerSprite(playerSprite);
		TMXScene tmxScene = new TMXScene(mapIndex, this.sequence.loadButton.mContext, new PlayerPlacementListener2(this, position, playerSprite, this.timeLine));
		this.sequence.loadButton.mContext.mSceneManager.mWorldScene.setTMXScene(tmxScene);
	}
}
