/*
 * Status listener that removes the cutscene's creo sprite when it finishes. It does not touch the
 * timeline or delete the cutscene.
 */
package unnamed;

import dratalor.evocreo.cutscene.Custom.OdlareCreoRewardCutsceneP2;
import dratalor.evocreo.handler.OnStatusUpdateListener;

public class OdlareRewardP2RemoveListener extends OnStatusUpdateListener {
    final OdlareCreoRewardCutsceneP2 cutscene;

    public OdlareRewardP2RemoveListener(OdlareCreoRewardCutsceneP2 cutscene) {
        this.cutscene = cutscene;
    }

    @Override
    public void onFinish() {
        OdlareCreoRewardCutsceneP2.getCreoSprite(cutscene).remove();
    }
}
