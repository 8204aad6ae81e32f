/*
 * Offers a move tutor for the lead party Creo. The constructor prices everything the Creo's
 * species lists below its current level that the Creo lacks. A nonzero price queues move, trait
 * and learn steps, each given the same total; a zero price queues only a skip step. The timeline
 * is then started. Steps read the context, the Creo and the timeline through the static accessors.
 */
package dratalor.evocreo.sequences.World;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.CreoData;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.HashMap;

import unnamed.TutorCompleteHandler;
import unnamed.TutorLearnItem;
import unnamed.TutorMoveItem;
import unnamed.TutorSkipItem;
import unnamed.TutorTraitItem;

public class TutorSequence
{
    protected static final float FLASH_DURATION = 0.2f;
    protected static final String TAG = "TutorSequence";
    private EvoCreoMain mContext;
    private Creo mCreo;
    private TimeLineHandler mTimeLine;
            
    public TutorSequence(EvoCreoMain pContext ,  OnStatusUpdateListener pStatusUpdateListener)
    {
        this.mContext = pContext;
        // The tutored Creo is always party slot 0.
        this.mCreo = this.mContext.mSaveManager.PLAYER_CREO_PARTY[0];
        this.mTimeLine = new TutorCompleteHandler(this , TutorSequence.TAG ,false ,pContext, pStatusUpdateListener);
        // The cost is computed before any step is built because each step receives it.
        int totalCost = calculateCost();
        if(totalCost !=0)
        {
        this.mTimeLine.add(createMoveItem(totalCost));
        this.mTimeLine.add(createTraitItem(totalCost));
        this.mTimeLine.add(createAbilityItem(totalCost));
        } else {
            this.mTimeLine.add(createSkipItem());
        }
        this.mTimeLine.start();
    }

    private TimeLineItem createAbilityItem(int pTotalCost) {
        return new TutorLearnItem(this, pTotalCost);
    }

    /**
     * Walks levels 1 to currentLevel - 1, counting each listed move, trait and ability the Creo
     * does not already have. A level with no entry gives null from the map and is skipped. Moves
     * cost 750 each, traits and abilities 350 each. Example: at level 5 with an unlearned move at
     * 2 and a missing trait at 3, the total is 750 + 350 = 1100. A Creo at level 1 or below gets 0
     * and the skip step.
     */
    private int calculateCost() {
        CreoData tutorCreo = this.mContext.getCreoList(this.mCreo.getID());
        HashMap<Integer, EMove_ID> tutorRawMoves = tutorCreo.getMoveList();
        HashMap<Integer,ECreo_Traits> tutorRawTraits = tutorCreo.getTraitList();
        HashMap<Integer,ECreo_Abilities> tutorRawAbilities = tutorCreo.getAbilityList();
        int currentLevel = this.mCreo.mCurrentLevel;
        int traitCounter = 0;
        int abilityCounter = 0;
        int moveCounter = 0;
        /* Calculate the costs of moves, traits, and abilities. */
        for (int index = 1; index < currentLevel; index++) {
            // The same move listed at two levels and missing counts twice.
            if (tutorRawMoves.get(index) != null && 
            		!this.mCreo.mAvailableMoves.contains(tutorRawMoves.get(index))) {
                moveCounter++;
            }
            if (tutorRawTraits.get(index) != null 
            		&& !this.mCreo.mAttachedTraits.contains(tutorRawTraits.get(index))) {
                traitCounter++;
            }
            if (tutorRawAbilities.get(index) != null 
            		&& !this.mCreo.mAttachedAbilities.contains(tutorRawAbilities.get(index))) {
                abilityCounter++;
            }
        }
        return  moveCounter * 750 + traitCounter * 350 + abilityCounter * 350;
    }

    private TimeLineItem createMoveItem(int pTotalCost) {
        return new TutorMoveItem(this , pTotalCost);
    }

    private TimeLineItem createTraitItem(int pTotalCost) {
        return new TutorTraitItem(this, pTotalCost);
    }
    private TimeLineItem createSkipItem() {
        return new TutorSkipItem(this);
    }

	/**
	 * Static accessors for the step classes; setContext and setTimeLine overwrite the fields this
	 * constructor set.
	 */
	public static EvoCreoMain getContext(TutorSequence pTutorSequence) {
		return pTutorSequence.mContext;
	}

	public static Creo getCreo(TutorSequence pTutorSequence) {
		return pTutorSequence.mCreo;
	}

	public static void setContext(TutorSequence pTutorSequence, EvoCreoMain pMaincontext) {
		pTutorSequence.mContext=pMaincontext;
	}

	public static void setTimeLine(TutorSequence pTutorSequence, TimeLineHandler pTimeLine) {
		pTutorSequence.mTimeLine = pTimeLine;
	}
	public static TimeLineHandler getTimeLine(TutorSequence pTutorSequence) {
		return pTutorSequence.mTimeLine;
	}
}
