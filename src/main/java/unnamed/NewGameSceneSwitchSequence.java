/*
 * Scene switch that leaves the new-game scene for the first world map. In its background step it
 * saves options, points the save at the Odla Cliff map, builds the world scene and a player sprite
 * facing left, and loads the tiled map. It passes a listener that places the player and resumes
 * the progress handler. When the switch finishes, it disposes the new-game scene and resumes the
 * handler given to the constructor. That handler is separate from the progress handler seen in the
 * background step. The four boolean flags go unchanged to the base sequence.
 */
package unnamed;

import dratalor.evocreo.TMXmap.TMXScene;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sequences.World.NewGameSequence;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

public class NewGameSceneSwitchSequence extends SceneSwitchLoadSequence
{
    final NewGameSequence sequence;
    private final TimeLineHandler handler;

    public NewGameSceneSwitchSequence(NewGameSequence newGameSequence, MyScene scene, EvoCreoMain main, boolean flag1, boolean flag2, boolean flag3, boolean flag4, TimeLineHandler timeLineHandler)
    {
        super(scene, main, flag1, flag2, flag3, flag4);
        sequence = newGameSequence;
        handler = timeLineHandler;
    }

    /**
     * Nothing is needed before the background work starts.
     */
    @Override
    public void onSequenceStarted()
    {
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler progressHandler)
    {
        // Options are saved before the map index is changed.
        NewGameSequence.getContext(sequence).mSaveManager.OptionSave();
        // MAP_INDEX must be set before the TMXScene below is constructed, since the map to load is
        // read back from it.
        NewGameSequence.getContext(sequence).mSaveManager.MAP_INDEX = EMap_ID.ODLA_CLIFF;
        NewGameSequence.getContext(sequence).mSceneManager.mWorldScene.create();
        // The sprite starts at 0,0. Its real position is set by the placement listener once the
        // map has loaded. The texture comes from SINGLEPLAYER_AVATAR, which the gender listeners
        // set earlier.
        PlayerWorldSprite playerSprite = new PlayerWorldSprite(0.0F, 0.0F, NewGameSequence.getContext(sequence).mSaveManager.SINGLEPLAYER_AVATAR.getWorldTextureRegion(NewGameSequence.getContext(sequence)), NewGameSequence.getContext(sequence));
        playerSprite.setDirection(EDirections.LEFT);
        NewGameSequence.getContext(sequence).mSceneManager.mWorldScene.setPlayerSprite(playerSprite);
        // The progress handler is passed on, so the background step is resumed from the listener,
        // not from here.
        TMXScene tmxScene = new TMXScene(NewGameSequence.getContext(sequence).mSaveManager.MAP_INDEX, NewGameSequence.getContext(sequence), new PlayerPlacementListener3(this, playerSprite, progressHandler));
        NewGameSequence.getContext(sequence).mSceneManager.mWorldScene.setTMXScene(tmxScene);
    }

    @Override
    public void onSequenceFinished()
    {
        // The new-game scene is disposed only after the switch has finished.
        NewGameSequence.getContext(sequence).mSceneManager.mNewGameScene.dispose();
        handler.unpauseTimeline();
    }
}
