/*
 * Sets up the opening of the final shadow hive cutscene when its status update starts. It pauses
 * camera chasing and caches the world's tile map loader and the LANOS sprite on the cutscene. It
 * then takes control and touch away from the player and places the player one cell right of LANOS,
 * facing left. Finally it attaches a trailing creo and aims the camera at the new spot. Nothing
 * resumes a timeline until onFinish, which resumes the handler given at construction.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;

import dratalor.evocreo.cutscene.Custom.FinalShadowHiveCutscene;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

public class PlayerPlacementListener extends OnStatusUpdateListener{



    private final TimeLineHandler handler;
    final FinalShadowHiveCutscene cutscene;

    public PlayerPlacementListener(FinalShadowHiveCutscene cutscene, TimeLineHandler handler) {
        this.cutscene = cutscene;
        this.handler = handler;
    }
    @Override
                public void onStart() {
        EvoCreoMain.mWorldCamera.setChasePause(true);
        // The loader is cached first because every later line here, and the timeline items, read
        // it back through getTMXMapLoader.
        FinalShadowHiveCutscene.setTMXMapLoader(cutscene, FinalShadowHiveCutscene.getContext(cutscene).mSceneManager.mWorldScene.getTMXMapLoader());
        FinalShadowHiveCutscene.setNpcSprite(cutscene, (NPCWorldSprite) FinalShadowHiveCutscene.getContext(cutscene).mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.LANOS) );
        FinalShadowHiveCutscene.getNpcSprite(cutscene).setDirection(EDirections.RIGHT);

        FinalShadowHiveCutscene.getContext(cutscene).mSceneManager.mWorldScene.disableControl();
        FinalShadowHiveCutscene.getContext(cutscene).mSceneManager.mWorldScene.disableTouch();
        //set position
        Vector2 vector2 = FinalShadowHiveCutscene.getTMXMapLoader(cutscene).mCellLocation.get(FinalShadowHiveCutscene.getNpcSprite(cutscene).getLocationTiles()[0]);
        // Player x is the cell one column right of LANOS's first location tile, times 32, and y is
        // the cell row times 20; for example, cell (5, 3) gives (192, 60).
        FinalShadowHiveCutscene.getContext(cutscene).mSaveManager.PLAYER_POSITION[0] = ((vector2.x+1) * 32);
        FinalShadowHiveCutscene.getContext(cutscene).mSaveManager.PLAYER_POSITION[1] = ((vector2.y) * 20);
        // The sprite is placed at the values just written to the save manager, so the saved
        // position and the sprite agree.
        FinalShadowHiveCutscene.getPlayerSprite(cutscene).setPosition(FinalShadowHiveCutscene.getContext(cutscene).mSaveManager.PLAYER_POSITION[0],
                FinalShadowHiveCutscene.getContext(cutscene).mSaveManager.PLAYER_POSITION[1]);
        // The target cell and next tile are both set to the tile the player occupies after the
        // move, not the one before it.
        FinalShadowHiveCutscene.getContext(cutscene).mSceneManager.mWorldScene.setTargetCell(FinalShadowHiveCutscene.getPlayerSprite(cutscene).getLocationTiles()[0]);
        FinalShadowHiveCutscene.getPlayerSprite(cutscene).setNextTile(FinalShadowHiveCutscene.getPlayerSprite(cutscene).getLocationTiles()[0]);
        FinalShadowHiveCutscene.getPlayerSprite(cutscene).setDirection(EDirections.LEFT);

        cutsceneUtil.attachTrailingCreo(FinalShadowHiveCutscene.getPlayerSprite(cutscene),
                                        EDirections.UP,
                                        FinalShadowHiveCutscene.getTMXMapLoader(cutscene),
                                        FinalShadowHiveCutscene.getContext(cutscene));
        // The camera is moved by hand to the same point computed above, because chasing was paused
        // at the start.
        EvoCreoMain.mWorldCamera.manualChase(((vector2.x+1) * 32), ((vector2.y) * 20));
    }

    @Override
    public void onFinish() {
        // This resumes the handler passed in, not the cutscene directly.
        this.handler.unpauseTimeline();
    }

}
