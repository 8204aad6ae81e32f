/*
 * When the preceding step finishes, disables world control and starts a SaveQueryCutscene. Its
 * outcome goes to FreeSelectionResultListener, which re-enables control afterwards.
 */
package unnamed;

import dratalor.evocreo.cutscene.SaveQueryCutscene;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;

public class FreeSelectionPrompt extends OnStatusUpdateListener {
    private final EvoCreoMain main;

    public FreeSelectionPrompt(EvoCreoMain main) {
        this.main = main;
    }

    @Override
    public void onFinish() {
        main.mSceneManager.mWorldScene.disableControl();
        new SaveQueryCutscene(main,new FreeSelectionResultListener(this, main));
    }
}
