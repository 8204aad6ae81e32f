package unnamed;

import dratalor.evocreo.cutscene.ArenaSuccessCutscene;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class ArenaSuccessWalkStep3Listener extends OnStatusUpdateListener {
    final ArenaSuccessWalkStep2Listener parentListener;

    ArenaSuccessWalkStep3Listener(ArenaSuccessWalkStep2Listener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onFinish() {
        // Every access goes through two parent links back to the step-one listener, which holds
        // the shared step state. Adding or removing a leg means rewriting these reference chains.
        parentListener.parentListener.parentItem.owner.step.location = ArenaSuccessCutscene.getTMXMapLoader(parentListener.parentListener.parentItem.owner.step.arenaCutscene).mCellLocation.get(ArenaSuccessCutscene.getWalkingSprite(parentListener.parentListener.parentItem.owner.step.arenaCutscene).getLocationTiles()[2]);
        // The cell is six further along y, the opposite sign to leg two's x move. For example, (4,
        // 20) becomes (4, 26). This is the last path before the chain ends.
        parentListener.parentListener.parentItem.owner.step.targetCell = ArenaSuccessCutscene.getTMXMapLoader(parentListener.parentListener.parentItem.owner.step.arenaCutscene).getTMXMapLayer(0).getCell((int)parentListener.parentListener.parentItem.owner.step.location.x,(int)(parentListener.parentListener.parentItem.owner.step.location.y+6));
        // The path speed argument, 0.45f, is the same in all three legs. The end listener only
        // resumes the timeline and moves nothing further.
        ArenaSuccessCutscene.getWalkingSprite(parentListener.parentListener.parentItem.owner.step.arenaCutscene).getPathHandler().registerAStarPathSimple(parentListener.parentListener.parentItem.owner.step.targetCell, 0.45f, new ArenaSuccessWalkEndListener(this));
    }
}
