/*
 * Prepares the world scene when the cutscene starts and resumes a timeline when it finishes.
 * onStart stores the map loader and each NPC sprite in the cutscene through its static setters, so
 * later timeline items can read them back with the getters. It then blocks input, places the
 * player at a fixed point and aims the camera there. onFinish only unpauses the handler given to
 * the constructor.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.AlphiteCutscene;
import dratalor.evocreo.cutscene.helper.cutsceneUtil;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

public class AlphiteStartListener extends OnStatusUpdateListener {

    final AlphiteCutscene cutscene;
    private final TimeLineHandler timelineHandler;

    public AlphiteStartListener(AlphiteCutscene pCutscene, TimeLineHandler pTimeline) {
        this.cutscene = pCutscene;
        this.timelineHandler = pTimeline;
    }

    @Override
    public void onStart() {
        // The loader is stored first because attachTrailingCreo below, and the path items later,
        // read it back through getTMXMapLoader.
        AlphiteCutscene.setTMXMapLoader(cutscene, AlphiteCutscene.getContext(cutscene).mSceneManager.mWorldScene.getTMXMapLoader());
        // The sprite map must hold a TIAS entry; otherwise the getter returns null and the next
        // line throws.
        AlphiteCutscene.setTiasSprite(cutscene, (NPCWorldSprite) AlphiteCutscene.getContext(cutscene).mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.TIAS));
        AlphiteCutscene.getTiasSprite(cutscene).setNextTile(AlphiteCutscene.getTiasSprite(cutscene).getLocationTiles()[0]);
        AlphiteCutscene.getTiasSprite(cutscene).setDirection(EDirections.UP);
        AlphiteCutscene.setAlphite1Sprite(cutscene, (NPCWorldSprite) AlphiteCutscene.getContext(cutscene).mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.ALPHITE1));
        AlphiteCutscene.setAlphite2Sprite(cutscene, (NPCWorldSprite) AlphiteCutscene.getContext(cutscene).mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.ALPHITE2));
        AlphiteCutscene.setAlphite3Sprite(cutscene, (NPCWorldSprite) AlphiteCutscene.getContext(cutscene).mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.ALPHITE3));
        AlphiteCutscene.setAlphite4Sprite(cutscene, (NPCWorldSprite) AlphiteCutscene.getContext(cutscene).mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.ALPHITE4));
        AlphiteCutscene.setDoldaSprite(cutscene, (NPCWorldSprite) AlphiteCutscene.getContext(cutscene).mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.DOLDA));
        AlphiteCutscene.setCommander1Sprite(cutscene, (NPCWorldSprite) AlphiteCutscene.getContext(cutscene).mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SH_COMMANDER1));
        AlphiteCutscene.setCommander2Sprite(cutscene, (NPCWorldSprite) AlphiteCutscene.getContext(cutscene).mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SH_COMMANDER2));
        AlphiteCutscene.setCommander3Sprite(cutscene, (NPCWorldSprite) AlphiteCutscene.getContext(cutscene).mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SH_COMMANDER3));

        // Touch and control stay disabled after this method, since nothing here turns them back
        // on.
        AlphiteCutscene.getContext(cutscene).mSceneManager.mWorldScene.disableControl();
        AlphiteCutscene.getContext(cutscene).mSceneManager.mWorldScene.disableTouch();

        // The position goes into the save manager and is read back for setPosition. manualChase
        // repeats the literals 256 and 40, so all three must change together.
        AlphiteCutscene.getContext(cutscene).mSaveManager.PLAYER_POSITION[0] = 256;
        AlphiteCutscene.getContext(cutscene).mSaveManager.PLAYER_POSITION[1] = 40;

        AlphiteCutscene.getPlayerSprite(cutscene).setPosition(AlphiteCutscene.getContext(cutscene).mSaveManager.PLAYER_POSITION[0], AlphiteCutscene.getContext(cutscene).mSaveManager.PLAYER_POSITION[1]);
        // The target cell and the player's next tile both come from the player's first location
        // tile after the move, so these lines must follow setPosition.
        AlphiteCutscene.getContext(cutscene).mSceneManager.mWorldScene.setTargetCell(AlphiteCutscene.getPlayerSprite(cutscene).getLocationTiles()[0]);
        AlphiteCutscene.getPlayerSprite(cutscene).setNextTile(AlphiteCutscene.getPlayerSprite(cutscene).getLocationTiles()[0]);
        AlphiteCutscene.getPlayerSprite(cutscene).setDirection(EDirections.UP);
        // The trailing creo is attached facing UP to match the direction just set on the player.
        cutsceneUtil.attachTrailingCreo(AlphiteCutscene.getPlayerSprite(cutscene), EDirections.UP,AlphiteCutscene.getTMXMapLoader(cutscene), AlphiteCutscene.getContext(cutscene));
        EvoCreoMain.mWorldCamera.manualChase(256, 40);
    }

    @Override
    public void onFinish() {
        // This unpauses the handler passed in, not the cutscene's own unpauseTimeline that the
        // other items use.
        timelineHandler.unpauseTimeline();
    }
}
