/*
 * Timeline step that checks whether the first creo in the player's party qualifies and shows a
 * matching message. The listener attached to that message decides whether the timeline simply
 * resumes or is first moved to its end.
 */
package unnamed;

import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.NPCInteractSequence;

public class GmCheckItem extends TimeLineItem
{
    final NPCInteractSequence sequence;
    
    public GmCheckItem(final NPCInteractSequence sequence) {
        this.sequence = sequence;
    }
    
    @Override
    public void procedure() {
        // Only party slot 0 is checked; GmQueryItem reads the same slot.
        final Creo creo = NPCInteractSequence.getContext(this.sequence).mSaveManager.PLAYER_CREO_PARTY[0];
        // All three must hold: level exactly 100, rank exactly 10, and an alt colour other than
        // HIVE. On success "GMprep" is shown and UnpauseListener resumes. Otherwise the creo's
        // name is prefixed to "GMerror" and TimerEndListener handles the dismissal.
        if (creo.mCurrentLevel == 100 && creo.getRank() == 10 && !creo.mAltColor.equals(BattleSpriteAssetManager.EAltColor.HIVE)) {
            NPCInteractSequence.getContext(this.sequence).mSceneManager.mNotificationScene.setBaseText(NPCInteractSequence.getContext(this.sequence).mLanguageManager.getString("GMprep"), false, false, new UnpauseListener(this));
        }
        else {
            NPCInteractSequence.getContext(this.sequence).mSceneManager.mNotificationScene.setBaseText(creo.getName() + NPCInteractSequence.getContext(this.sequence).mLanguageManager.getString("GMerror"), new TimerEndListener(this));
        }
    }
}
