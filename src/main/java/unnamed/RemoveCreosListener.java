/*
 * Completion callback that removes the Squirian sprite and then the Soleat sprite of a
 * CreoRecruitProcedure's cutscene from the creo map loader. It does not resume the timeline, so
 * any later step depends on some other caller unpausing it.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.RouhCemetaryCutsceneP2;
import dratalor.evocreo.handler.OnStatusUpdateListener;

class RemoveCreosListener extends OnStatusUpdateListener {
    final CreoRecruitProcedure owner;

    RemoveCreosListener(CreoRecruitProcedure owner) {

        this.owner = owner;
    }

    @Override
    public
    void onFinish() {
        RouhCemetaryCutsceneP2.getWorldScene(this.owner.cutscene)
                              .getCreoMapLoader()
                              .removeCreo(RouhCemetaryCutsceneP2.getSquirianSprite(this.owner.cutscene));
        RouhCemetaryCutsceneP2.getWorldScene(this.owner.cutscene)
                              .getCreoMapLoader()
                              .removeCreo(RouhCemetaryCutsceneP2.getSoleatSprite(this.owner.cutscene));
    }
}
