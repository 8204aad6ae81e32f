/*
 * Timeline item that completes a tutor purchase: it adds the moves, traits and abilities from the
 * creo's CreoData for the levels below its current one. It then charges the price and shows a
 * success message whose touch resumes the timeline.
 */
package unnamed;

import dratalor.evocreo.creo.CreoData;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.sequences.World.TutorSequence;

import java.util.HashMap;

public class TutorLearnItem extends TimeLineItem {
    final TutorSequence sequence;
    private final int amount;

    public TutorLearnItem(TutorSequence sequence, int amount) {
        this.sequence = sequence;
        this.amount = amount;
    }

    @Override
    public void procedure() {
        // Each list is a map from level to entry; a level with no entry gives null and is skipped.
        CreoData thisCreoData = TutorSequence.getContext(this.sequence).getCreoList(TutorSequence.getCreo(this.sequence).getID());
        HashMap<Integer, EMove_ID> availableMoves = thisCreoData.getMoveList();
        HashMap<Integer, ECreo_Traits> availableTraits = thisCreoData.getTraitList();
        HashMap<Integer, ECreo_Abilities> availableAbilities = thisCreoData.getAbilityList();
        int currentLevel = TutorSequence.getCreo(this.sequence).mCurrentLevel;
        // Grant every move, trait and ability learnable below the current level that the creo is missing
        for (int levelIndex = 1; levelIndex < currentLevel; levelIndex++) {
            // Moves go through CreoMethodsMove.addAvailableMove, while traits and abilities are
            // appended directly; the contains checks stop this loop from adding duplicates.
            if (availableMoves.get(levelIndex) != null &&
                    !TutorSequence.getCreo(this.sequence).mAvailableMoves.contains(availableMoves.get(levelIndex))) {
                CreoMethodsMove.addAvailableMove(TutorSequence.getCreo(this.sequence),
                        availableMoves.get(levelIndex), TutorSequence.getContext(this.sequence));
            }
            if (availableTraits.get(levelIndex) != null &&
                    !TutorSequence.getCreo(this.sequence).mAttachedTraits.contains(availableTraits.get(levelIndex))) {
                TutorSequence.getCreo(this.sequence).mAttachedTraits.add(availableTraits.get(levelIndex));
            }
            if (availableAbilities.get(levelIndex) != null &&
                    !TutorSequence.getCreo(this.sequence).mAttachedAbilities.contains(availableAbilities.get(levelIndex))) {
                TutorSequence.getCreo(this.sequence).mAttachedAbilities.add(availableAbilities.get(levelIndex));
            }
        }
        // The amount is subtracted as given, even when the loop added nothing.
        TutorSequence.getContext(this.sequence).mSaveManager.PLAYER_MONEY -= this.amount;
        String creoLearned = TutorSequence.getCreo(this.sequence).getName() + TutorSequence.getContext(this.sequence).mLanguageManager.getString("TutorSuccess");
        TutorSequence.getContext(this.sequence).mSceneManager.mNotificationScene.setBaseText(creoLearned, false, false, new TutorTouchListener(this));
    }
}
