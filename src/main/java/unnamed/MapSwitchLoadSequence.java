/*
 * Drives a scene-switch load whose finish starts a TMXSwitchMapSequence to the stored map. It
 * hands MapSwitchStatusListener the main class, the timeline handler and the map id, so the battle
 * can be tidied up when the switch completes.
 */
package unnamed;

import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;

public class MapSwitchLoadSequence extends SceneSwitchLoadSequence {

    private final EMap_ID mapId;
    private final EvoCreoMain main;
    private final TimeLineHandler handler;

    public MapSwitchLoadSequence(MyScene battleScene, EvoCreoMain context, boolean showPercentage, boolean showBar, boolean showText, boolean freeze, EMap_ID mapid, EvoCreoMain mMainclass, TimeLineHandler mHandler) {
        super(battleScene, context, showPercentage, showBar, showText, freeze);
        mapId = mapid;
        main = mMainclass;
        handler = mHandler;
    }

    @Override
    public void onSequenceStarted() {

    }

    @Override
    public void onSequenceFinished() {
        new TMXSwitchMapSequence(mapId, main, new MapSwitchStatusListener(this, main, handler, mapId));
    }

    @Override
    public void onSequenceBackgroundProgress(TimeLineHandler handler) {
        // The handler unpaused here is the method parameter, which hides the field of the same
        // name; the field only reaches the status listener.
        handler.unpauseTimeline();
    }
}
