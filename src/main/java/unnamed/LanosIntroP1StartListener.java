/*
 * Sets up the first Lanos intro cutscene when its timeline starts. onStart pauses the camera chase
 * and caches the map loader. It looks up the Lanos and sibling sprites by NPC id and stores them
 * on the cutscene for later timeline items, then disables control and touch. It moves the player
 * onto the sibling's cell by writing that position to the save manager and to the sprite. Finally
 * it aims the camera one cell right of Lanos. onFinish unpauses the timeline given at
 * construction.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.Custom.LanosIntroCutsceneP1;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

public class LanosIntroP1StartListener extends OnStatusUpdateListener {
    private final TimeLineHandler timeline;
    final LanosIntroCutsceneP1 cutscene;

    public LanosIntroP1StartListener(LanosIntroCutsceneP1 cutscene, TimeLineHandler timeline) {
        this.cutscene = cutscene;
        this.timeline = timeline;
    }

    @Override
    public void onStart() {
        EvoCreoMain.mWorldCamera.setChasePause(true);

        LanosIntroCutsceneP1.setTMXMapLoader(cutscene, LanosIntroCutsceneP1.getContext(cutscene).mSceneManager.mWorldScene.getTMXMapLoader());
        // The map lookup is cast to NPCWorldSprite. These setters must run before any getter below
        // reads the sprites.
        LanosIntroCutsceneP1.setSecondNpcSprite(cutscene, (NPCWorldSprite) LanosIntroCutsceneP1.getContext(cutscene).mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.LANOS));
        LanosIntroCutsceneP1.getSecondNpcSprite(cutscene).setDirection(EDirections.UP);
        LanosIntroCutsceneP1.setSiblingSprite(cutscene, (NPCWorldSprite) LanosIntroCutsceneP1.getContext(cutscene).mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SIBLING));
        LanosIntroCutsceneP1.getContext(cutscene).mSceneManager.mWorldScene.disableControl();
        LanosIntroCutsceneP1.getContext(cutscene).mSceneManager.mWorldScene.disableTouch();

        Vector2 NPCCell = LanosIntroCutsceneP1.getTMXMapLoader(cutscene).mCellLocation.get(LanosIntroCutsceneP1.getSecondNpcSprite(cutscene).getLocationTiles()[0]);
        // Despite its name, PlayerCell holds the sibling's cell, so the player is placed where the
        // sibling stands.
        Vector2 PlayerCell = LanosIntroCutsceneP1.getTMXMapLoader(cutscene).mCellLocation.get(LanosIntroCutsceneP1.getSiblingSprite(cutscene).getLocationTiles()[0]);
        // convert cell coordinates to world position
        LanosIntroCutsceneP1.getContext(cutscene).mSaveManager.PLAYER_POSITION[0] = PlayerCell.x * 32.0F;
        // x is scaled by 32 and y by 20, so cell (4, 6) becomes position (128, 120). The values
        // are saved first and then applied to the sprite.
        LanosIntroCutsceneP1.getContext(cutscene).mSaveManager.PLAYER_POSITION[1] = PlayerCell.y * 20.0F;
        LanosIntroCutsceneP1.getPlayerSprite(cutscene).setPosition(LanosIntroCutsceneP1.getContext(cutscene).mSaveManager.PLAYER_POSITION[0],
                LanosIntroCutsceneP1.getContext(cutscene).mSaveManager.PLAYER_POSITION[1]);
        // The target cell and next tile are read after setPosition, so they follow the new
        // position.
        LanosIntroCutsceneP1.getContext(cutscene).mSceneManager.mWorldScene.setTargetCell(LanosIntroCutsceneP1.getPlayerSprite(cutscene).getLocationTiles()[0]);
        LanosIntroCutsceneP1.getPlayerSprite(cutscene).setNextTile(LanosIntroCutsceneP1.getPlayerSprite(cutscene).getLocationTiles()[0]);
        // The camera goes one cell right of Lanos: NPC cell (4, 6) gives (160, 120).
        EvoCreoMain.mWorldCamera.manualChase((NPCCell.x + 1) * 32.0F, NPCCell.y * 20.0F);

    }

    @Override
    public void onFinish() {
        timeline.unpauseTimeline();
    }
}
