/*
 * Runs when an NPC encounter timeline finishes: it notifies the optional caller listener, starts
 * the battle intro against the sprite's NPC at the current world location, and deletes the
 * encounter timeline. The battle gets an EncounterNpcFinishListener, so what follows the battle
 * depends on the NPC's function.
 */
package unnamed;

import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sequences.World.EncounterSequence;
import dratalor.evocreo.sprite.World.NPCWorldSprite;

/**
 *
 * TimeLineHandler for an encounter with an NPC.
 *
 */

public class NpcEncounterHandler extends TimeLineHandler
{

    final EncounterSequence encounterSequence;
    private final OnStatusUpdateListener listener;
    private final NPCWorldSprite npcSprite;

    public NpcEncounterHandler(EncounterSequence encounterSequence, String tag, boolean durationPausing,
            EvoCreoMain main, OnStatusUpdateListener listener, NPCWorldSprite npcSprite)
    {
        super(tag, durationPausing, main);
        this.encounterSequence = encounterSequence;
        this.listener=listener;
        this.npcSprite=npcSprite;
    }

    public void onFinish() {

        // A null listener is skipped; the battle still starts.
        if (listener != null) {
            listener.onFinish();
        }
        ELocation_Type location = EncounterSequence.getMain(encounterSequence).mSceneManager.mWorldScene.getLocation();
        EncounterSequence.getMain(encounterSequence).mSceneManager.mBattleScene.introBattleScene(this.npcSprite.getNPC(), location, new EncounterNpcFinishListener(this, npcSprite));
        // The timeline is deleted only after the battle intro has been started, making this
        // handler the last step of the encounter sequence.
        EncounterSequence.getTimeLine(encounterSequence).deleteTimeline();
    }

}
