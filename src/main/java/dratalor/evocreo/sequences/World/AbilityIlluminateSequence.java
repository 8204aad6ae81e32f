/*
 * Runs the illuminate ability as a timeline. Encounters are blocked while it runs, and the
 * handler's onFinish re-enables them and deletes the timeline.
 */
package dratalor.evocreo.sequences.World;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;

public class AbilityIlluminateSequence {
    private static final String TAG = "AbilityIlluminateSequence";
    private EvoCreoMain mContext;

    /**
     * Handler that holds the queued items; its onFinish deletes it.
     */
    private TimeLineHandler abilitySequence;

    public AbilityIlluminateSequence(boolean openDoor, EvoCreoMain context) {
        mContext = context;

        mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);

        abilitySequence = new TimeLineHandler(TAG, false, context) {
            @Override
            public void onFinish() {
                mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(true);
                abilitySequence.deleteTimeline();
            }
        };
        // The door item is queued only when openDoor is true. Otherwise the timeline starts with
        // no items.
        if (openDoor) {
            abilitySequence.add(AnimateDoorOpen());
        }

        abilitySequence.start();
    }

    private TimeLineItem AnimateDoorOpen() {
        return new TimeLineItem() {
            @Override
            public void procedure() {

            }
        };
    }

}
