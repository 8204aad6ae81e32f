/*
 * Runs when the first map has loaded. It locks the world scene against control and touch, hides
 * the sibling NPC, and puts the player at 160,40. It then resumes the progress handler so the
 * scene switch can finish.
 */
package unnamed;

import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.sequences.World.NewGameSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

class PlayerPlacementListener3 extends OnStatusUpdateListener
{
    final NewGameSceneSwitchSequence outer;
    private final PlayerWorldSprite playerSprite;
    private final TimeLineHandler handler;

    PlayerPlacementListener3(NewGameSceneSwitchSequence switchSequence, PlayerWorldSprite sprite, TimeLineHandler timeLineHandler)
    {
        outer = switchSequence;
        playerSprite = sprite;
        handler = timeLineHandler;
    }

    @Override
    public void onFinish()
    {
        // Both input paths are disabled, so the player cannot move or tap while the new-game
        // sequence is still running.
        NewGameSequence.getContext(outer.sequence).mSceneManager.mWorldScene.disableControl();
        NewGameSequence.getContext(outer.sequence).mSceneManager.mWorldScene.disableTouch();
        // Looks up the sibling's sprite in the NPC map loader and casts it. The sprite is only
        // hidden, not removed.
        NPCWorldSprite sibling = (NPCWorldSprite)NewGameSequence.getContext(outer.sequence).mSceneManager.mWorldScene.getNPCMapLoader().getNPCSpriteMap().get(ENPC_ID.SIBLING);
        sibling.setVisible(false);
        // The spawn point is written to the save first and then read back for the sprite, so the
        // saved and shown positions match.
        NewGameSequence.getContext(outer.sequence).mSaveManager.PLAYER_POSITION[0] = 160.0F;
        NewGameSequence.getContext(outer.sequence).mSaveManager.PLAYER_POSITION[1] = 40.0F;
        playerSprite.setPosition(NewGameSequence.getContext(outer.sequence).mSaveManager.PLAYER_POSITION[0], NewGameSequence.getContext(outer.sequence).mSaveManager.PLAYER_POSITION[1]);
        // Resumes the background progress step that built the map.
        handler.unpauseTimeline();
    }
}
