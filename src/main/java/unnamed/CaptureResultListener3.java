/*
 * Runs once the caught-Creo text finishes and shows a follow-up line saying where the new Creo was
 * placed, then waits for a touch before the timeline resumes.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.sequences.Battle.TimelineItems.CaptureItemSequence;

class CaptureResultListener3 extends OnStatusUpdateListener {
    final CaptureSuccessItem outer;
    private final Creo creo;

    CaptureResultListener3(CaptureSuccessItem captureSuccessItem, Creo creo) {
        this.outer = captureSuccessItem;
        this.creo = creo;
    }

    @Override
    public void onFinish(){
        // The added flag picks the message: true shows CreoAddedToParty with
        // PartyAddedTouchListener, false shows CreoAddedToStorage with StorageAddedTouchListener;
        // both start with the Wild string and the Creo's name.
        if(this.outer.added) {
            CaptureItemSequence.getScene(this.outer.sequence)
                    .showBaseText(this.outer.sequence.mRes.getString("Wild") + this.creo.getName() +
                            CaptureItemSequence.getContext(this.outer.sequence).mLanguageManager.getString("CreoAddedToParty"), new PartyAddedTouchListener(this));
        }else{
            CaptureItemSequence.getScene(this.outer.sequence)
                    .showBaseText(this.outer.sequence.mRes.getString("Wild") + this.creo.getName() +
                            CaptureItemSequence.getContext(this.outer.sequence).mLanguageManager.getString("CreoAddedToStorage"), new StorageAddedTouchListener(this));
        }
    }
}
