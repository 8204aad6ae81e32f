/*
 * Runs when a map-switch timeline completes: refreshes the prime gemma count, notifies the
 * caller's listener, tears down the timeline and an optional old scene, and then logs an analytics
 * event that names the new map. The listener is notified before deleteTimeline runs.
 */
package unnamed;

import dratalor.evocreo.TMXmap.TMXScene;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.TMXSwitchMapSequence;

import java.util.HashMap;

public class TMXSwitchMapFinishHandler extends TimeLineHandler {
    final TMXSwitchMapSequence sequence;
    private final OnStatusUpdateListener listener;
    private final TMXScene scene;
    private final EMap_ID mapId;

    public TMXSwitchMapFinishHandler(TMXSwitchMapSequence sequence, String name, boolean enabled, EvoCreoMain context, OnStatusUpdateListener listener, TMXScene scene, EMap_ID mapId) {
        super(name, enabled, context);
        this.sequence = sequence;
        this.listener = listener;
        this.scene = scene;
        this.mapId = mapId;
    }

    public void onFinish() {
        TMXSwitchMapSequence.getContext(this.sequence).updatePrimeGemmaCount();
        if (this.listener != null) {
            this.listener.onFinish();
        }
        TMXSwitchMapSequence.getTimeLine(this.sequence).deleteTimeline();
        // scene is optional; when it is null, the delete is skipped.
        if (this.scene != null) {
            this.scene.delete();
        }
        HashMap<String, String> map = new HashMap<>();
        // mapId must be non-null because toString is called on it; the event is tagged as World
        // Map with a single Map entry.
        map.put("Map", this.mapId.toString());
        TMXSwitchMapSequence.getContext(this.sequence).mFacade.tagEvent("World Map", map);
    }
}
