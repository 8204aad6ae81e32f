/*
 * Finishing handler for a creo encounter timeline: it logs the end, calls the caller listener's
 * onStart, starts the battle intro at the current world location, and deletes the timeline. The
 * same caller listener is handed straight to introBattleScene as the battle's callback, where
 * CreoBattleHandler passes its own CreoBattleFinishListener instead.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.EncounterSequence;

public class CreoEncounterHandler extends TimeLineHandler
{
    private final Creo creo;
    private final OnStatusUpdateListener listener;
    final EncounterSequence encounterSequence;

    public CreoEncounterHandler(EncounterSequence encounterSequence, String tag, boolean durationPausing, EvoCreoMain context, OnStatusUpdateListener listener, Creo creo)
    {
        super(tag, durationPausing, context);
        this.encounterSequence = encounterSequence;
        this.listener = listener;
        this.creo = creo;
    }

    public void onFinish()
    {
        EncounterSequence.getMain(encounterSequence).mFacade.logMessage("TimeLineHandler", "Encounter sequenced finished!");
        if (listener != null) {
            // The caller gets onStart here, before the battle intro begins, rather than onFinish.
            listener.onStart();
        }
        ELocation_Type location = EncounterSequence.getMain(encounterSequence).mSceneManager.mWorldScene.getLocation();

        EncounterSequence.getMain(encounterSequence).mSceneManager.mBattleScene.introBattleScene(this.creo, location, listener);
        EncounterSequence.getTimeLine(encounterSequence).deleteTimeline();
    }
}
