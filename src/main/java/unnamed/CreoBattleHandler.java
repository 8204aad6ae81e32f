/*
 * Finishing handler for an encounter timeline with a wild creo: it calls the optional listener's
 * onFinish, starts the battle intro against the creo at the current world location, and deletes
 * the encounter timeline. When the battle reports its end, CreoBattleFinishListener resets the
 * world UI.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.EncounterSequence;

public class CreoBattleHandler extends TimeLineHandler
{
    private final Creo creo;
    private final OnStatusUpdateListener listener;
    final EncounterSequence encounterSequence;

    public CreoBattleHandler(EncounterSequence encounterSequence, String tag, boolean durationPausing, EvoCreoMain context, OnStatusUpdateListener listener, Creo creo)
    {
        super(tag, durationPausing, context);
        this.encounterSequence = encounterSequence;
        this.listener = listener;
        this.creo = creo;
    }

    public void onFinish()
    {
        // Unlike CreoEncounterHandler, the caller's listener receives onFinish here and is not
        // passed on to the battle scene; a null listener is skipped.
        if (this.listener != null) {
            this.listener.onFinish();
        }
        ELocation_Type location = EncounterSequence.getMain(encounterSequence).mSceneManager.mWorldScene.getLocation();


        EncounterSequence.getMain(encounterSequence).mSceneManager.mBattleScene.introBattleScene(this.creo, location, new CreoBattleFinishListener(this));
        EncounterSequence.getTimeLine(encounterSequence).deleteTimeline();
    }

}
