/*
 * Scene switch into the world scene for a confirmed teleport. During background progress it slides
 * the world option menu off and clears the world scene's overlay. When the sequence finishes, it
 * starts the teleport ability sequence for the target's region.
 */
package unnamed;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sequences.World.AbilityTeleportSequence;
import dratalor.evocreo.sprite.Map.MapEntity;
import dratalor.evocreo.util.TMXMap.TMXUtil;

class TeleportSceneSequence extends SceneSwitchLoadSequence {
    final TeleportChoiceListener2 owner;
    private final EvoCreoMain main;

    /**
     * context goes to the base sequence, while main is kept only to hand to the teleport sequence
     * at the end.
     */
    TeleportSceneSequence(TeleportChoiceListener2 listener, MyScene scene, EvoCreoMain context, boolean showProgress, boolean skipTransition, EvoCreoMain main) {
        super(scene, context, showProgress, skipTransition);
        this.owner = listener;
        this.main = main;
    }

    @Override
    public void onSequenceStarted() {
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler timeLine) {
        MapEntity.getMain(owner.owner.mapEntity).mSceneManager.mWorldOptionScene.slideMenuOffScreen();
        MapEntity.getMain(owner.owner.mapEntity).mSceneManager.mWorldScene.setOverlayScreen(null, true);
        // The timeline is unpaused only after both UI changes have been requested.
        timeLine.unpauseTimeline();
    }

    @Override
    public void onSequenceFinished() {
        // The region is read from the entity's target map index when the sequence finishes, not
        // when the choice was made.
        new AbilityTeleportSequence(TMXUtil.getRegion(MapEntity.getTargetMapIndex(owner.owner.mapEntity)), main);
    }
}
