/*
 * Receives the outcome of the free-selection query. onSuccess and onCancel tag a Free Selection
 * event with Selection set to YES or NO through the facade. onFinish and onAltProcedure both open
 * the facade's link with Gdx.net.openURI and re-enable the world control that FreeSelectionPrompt
 * disabled.
 */
package unnamed;

import com.badlogic.gdx.Gdx;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.HashMap;

class FreeSelectionResultListener extends OnStatusUpdateListener {
    final FreeSelectionPrompt outer;
    private final EvoCreoMain main;

    FreeSelectionResultListener(FreeSelectionPrompt prompt, EvoCreoMain main) {
        this.outer = prompt;
        this.main = main;
    }

    @Override
    public void onSuccess() {
        // Any Exception thrown while building or tagging the event is caught, so it does not
        // propagate to the caller.
        try {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("Selection", "YES");
            main.mFacade.tagEvent("Free Selection", params);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCancel() {
        try {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("Selection", "NO");
            main.mFacade.tagEvent("Free Selection", params);
        } catch (Exception e) {
        }
    }

    @Override
    public void onFinish() {
        Gdx.net.openURI(main.mFacade.getEvoCreoLink());
        main.mSceneManager.mWorldScene.enableControl();
    }

    @Override
    public void onAltProcedure() {
        Gdx.net.openURI(main.mFacade.getEvoCreoLink());
        main.mSceneManager.mWorldScene.enableControl();
    }
}
