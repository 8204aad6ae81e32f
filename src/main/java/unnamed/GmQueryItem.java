/*
 * Timeline step that asks the "GMQuery" question about the first creo in the player's party. The
 * answer goes to GmQueryResponseListener, which holds on to that creo.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.NPCInteractSequence;

public class GmQueryItem extends TimeLineItem
{
    final NPCInteractSequence sequence;
    
    public GmQueryItem(final NPCInteractSequence sequence) {
        this.sequence = sequence;
    }
    
    @Override
    public void procedure() {
        // The creo is captured here, so the response acts on whichever creo was in slot 0 when the
        // question was shown.
        final Creo creoToGM = NPCInteractSequence.getContext(this.sequence).mSaveManager.PLAYER_CREO_PARTY[0];
        final String string = NPCInteractSequence.getContext(this.sequence).mLanguageManager.getString("GMQuery");
        NPCInteractSequence.getContext(this.sequence).mSceneManager.mNotificationScene.setQueryText(string, false, false, new GmQueryResponseListener(this, creoToGM));
    }
}
