/*
 * Acts on the player's answer to the "GMQuery" question. Answer 0 closes the text box and resumes
 * the timeline. Answer 1 applies GM to the captured creo, refreshes the trailing world sprite with
 * the creo's texture and shows a success message; dismissing that message resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnTouchListener;
import dratalor.evocreo.sequences.World.NPCInteractSequence;
import dratalor.evocreo.sprite.World.TrailingWorldSprite;

class GmQueryResponseListener extends OnTouchListener{
    final GmQueryItem item;
    private final Creo creoToGM;
    
    GmQueryResponseListener(final GmQueryItem item, final Creo creoToGM) {
        this.item = item;
        this.creoToGM = creoToGM;
    }
    
    @Override
    public void onTouchReleased(final int n) {
        // The select box is hidden for every answer value before the branch is chosen.
        NPCInteractSequence.getContext(this.item.sequence).mSceneManager.mNotificationScene.hideSelectBox(null);
        switch (n) {
            case 0: {
                NPCInteractSequence.getContext(this.item.sequence).mSceneManager.mNotificationScene.hideTextBox(false, null);
                NPCInteractSequence.getTimeLine(this.item.sequence).unpauseTimeline();
                break;
            }
            case 1: {
                // GM is applied first, so the texture lookup and the name read afterwards see the
                // creo's state after the call.
                this.creoToGM.GM(NPCInteractSequence.getContext(this.item.sequence));
                final TrailingWorldSprite trailingSprite = NPCInteractSequence.getContext(this.item.sequence).mSceneManager.mWorldScene.getPlayerSprite().getTrailingSprite();
                trailingSprite.getAnimatedImage().update(this.creoToGM.getID().getWorldTexture(NPCInteractSequence.getContext(this.item.sequence), this.creoToGM.mAltColor));
                // Restarts the trailing sprite's animation in its current direction so the updated
                // texture is shown; 0.65f and -1 are passed as they stand.
                trailingSprite.animateSprite(trailingSprite.getTraverseDirection(), 0.65f, -1);
                NPCInteractSequence.getContext(this.item.sequence).mSceneManager.mNotificationScene.setBaseText(this.creoToGM.getName() + NPCInteractSequence.getContext(this.item.sequence).mLanguageManager.getString("GMsuccess"), new UnpauseAfterSuccessListener(this));
                break;
            }
        }
    }
}
