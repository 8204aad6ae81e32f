package dratalor.evocreo.sequences.Battle.AI;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.EActionType;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;
import dratalor.evocreo.sequences.Battle.TimelineItems.SwitchCreoItem;
import dratalor.evocreo.util.Comparator.SortMovesByDamage;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * AI for NPC Actions
 *
 */
public class NPCAction extends GeneralAction {
	//fraction of total HP at or below which a health item is considered
	private static final float HEALTH_ITEM_TRIGGER = 0.33f;

	/**
	 * Difficulty is read once at construction, so every later decision by this instance uses the
	 * same level.
	 */
	private int mDifficultyLevel;
	private HealthItem mChosenItem;
	private boolean creoWasSwitched;
	private boolean mDispaly;
	private static final String TAG = "NPCAction";
	private Creo mPlayerCreo;
	private Creo mOpponentCreo;
	private EvoCreoMain mContext;

	public NPCAction(Creo pCreo, EvoCreoMain context) {
		this(pCreo, true, context);
	}

	public NPCAction(Creo pCreo, boolean display, EvoCreoMain context){
		super(pCreo);
		mContext = context;
		mPlayerCreo = context.mSceneManager.mBattleScene.getPlayerCreoSprite().getCreo();
		mOpponentCreo = context.mSceneManager.mBattleScene.getOpponentCreoSprite().getCreo();
		mDifficultyLevel = context.mSceneManager.mBattleScene.getNPC().getDifficultyLevel();
		creoWasSwitched = false;
		mDispaly = display;
		// The action type is chosen during construction, so mPlayerCreo, mOpponentCreo and
		// mDifficultyLevel must already be set above; a switch also overwrites mCreo with the creo
		// to send out.
		this.setActionType(getNPCAction());

		// Recording the key in mNPCCreoSwitched makes checkKey reject this creo as a switch target
		// for the rest of the battle, so each party member is switched in by this AI at most once.
		if(this.getActionType().equals(EActionType.MONSTER_SWITCH)){
			context.mSceneManager.mBattleScene.mNPCCreoSwitched.add(mCreo.getKey());
		}
	}

	@Override
	public TimeLineItem getNonAttackTimeLineItem(final TimeLineHandler pPhaseSequence, final EvoCreoMain pMain){
		switch(getActionType()){
			case MONSTER_SWITCH:
				// mOpponentCreo is the creo leaving the field and mCreo the one replacing it, as
				// set by getNPCAction.
				return new SwitchCreoItem(1,mOpponentCreo, mCreo, false, mDispaly, pMain, new OnStatusUpdateListener() {
					@Override
					public void onFinish() {
						pPhaseSequence.unpauseTimeline();
					}
				});
			case HEALTH_ITEM:
				// getHealthItem is only non-null here because getNPCAction set mChosenItem before
				// returning HEALTH_ITEM.
				return new HealthItemSequence(mContext.mSceneManager.mBattleScene.getOpponentCreoInfoSprite(), getHealthItem(), pMain, new OnStatusUpdateListener() {
					@Override
					public void onFinish() {
						pPhaseSequence.unpauseTimeline();
					}
				});
			// Attacks are handled elsewhere, so asking for a non-attack item on an ATTACK action
			// is a caller error.
			case ATTACK: default:
				throw new IllegalArgumentException("Type cannot be " + getActionType());
		}
	}

	@Override
	public EActionType getActionType(){
		return super.getActionType();
	}

	/**
	 * Default attacks
	 *
	 * @see GeneralAction#setMove(EvoCreoMain)
	 */
	public void setMove(){
		setMove(pickNPCMove());
	}

	/**
	 *
	 * @see GeneralAction#setMove(EvoCreoMain)
	 */
	@Override
	public void setMove(EvoCreoMain context){
		setMove();
	}

	public boolean creoWasSwitched(){
		return creoWasSwitched;
	}

	/**
	 * 0, 1 = always attack
	 * 2 = switch when the current creo is at a type disadvantage
	 * 3 = as 2, and use a health item when HP is low
	 *
	 * @return an EActionType that is the next action the NPC should take.
	 */
	public EActionType getNPCAction(){
		switch (mDifficultyLevel){
			case 0: case 1:
				return EActionType.ATTACK;
			case 2:
				//will switch if the current creo is at a type disadvantage and is not trapped
				Creo possibleSwitch = getNextCreo();
				// The type score sums the comparison of the first elements with each other and the
				// second elements with each other; a negative total means a disadvantage. Trapped
				// creos never switch.
				if(!(mOpponentCreo.mEffects.keySet().contains(EEffects.TRAP) || mOpponentCreo.mEffects.keySet().contains(EEffects.FULL_TRAP))
						&& mOpponentCreo.getElement(mContext)[0].compareTypes(mPlayerCreo.getElement(mContext)[0]) + mOpponentCreo.getElement(mContext)[1].compareTypes(mPlayerCreo.getElement(mContext)[1]) < 0
						&& possibleSwitch != null && !checkKey(possibleSwitch)){
					mCreo = possibleSwitch;
					return EActionType.MONSTER_SWITCH;
				}

					return EActionType.ATTACK;
			case 3:
				//will switch if the current creo is at a type disadvantage and is not trapped
				Creo possibleSwitchOnHard = getNextCreo();
				if(!(mOpponentCreo.mEffects.keySet().contains(EEffects.TRAP) || mOpponentCreo.mEffects.keySet().contains(EEffects.FULL_TRAP))
						&& mOpponentCreo.getElement(mContext)[0].compareTypes(mPlayerCreo.getElement(mContext)[0]) + mOpponentCreo.getElement(mContext)[1].compareTypes(mPlayerCreo.getElement(mContext)[1]) < 0
						&& possibleSwitchOnHard != null && !checkKey(possibleSwitchOnHard)){
					mCreo = possibleSwitchOnHard;
					return EActionType.MONSTER_SWITCH;
				}

				//will use a health item if hp is at or below a third
				if (mOpponentCreo.mCurrentHP <= (int) (mOpponentCreo.mTotalHP * HEALTH_ITEM_TRIGGER)) {
					List<HealthItem> currentNPCItems = mContext.mSceneManager.mBattleScene.getNPC().getItems();
					ArrayList<EConditions> monsterConditions = new ArrayList<>(mOpponentCreo.mConditions.keySet());

					for (HealthItem hI : currentNPCItems) {
						//first check for health items
						if (hI.getHealAmount(mOpponentCreo) > 0) {
							mChosenItem = hI;
							return EActionType.HEALTH_ITEM;
						} else
							//then check for condition items
							if (monsterConditions.contains(hI.getConditionRecovery()) || hI.getConditionRecovery().equals(EConditions.ALL) && !monsterConditions.isEmpty()) {
								mChosenItem = hI;
								return EActionType.HEALTH_ITEM;
							}
						//only the first item is considered
						return EActionType.ATTACK;
					}
				}

				return EActionType.ATTACK;
		}

		// Reached for any difficulty outside 0 to 3.
		return EActionType.ATTACK;
	}

	/**
	 *
	 * 0, 1 = first usable move, skipping the first and last slots
	 * 2 = most damaging non-effect move, skipping the last slot
	 * 3 = last-slot move when HP is low, effect moves if the player has no conditions,
	 *     otherwise the most damaging non-effect move
	 *
	 * @return an EMove_ID that is a move the NPC would take.
	 */
	public EMove_ID pickNPCMove(){
		EMove_ID[] myMoves = mOpponentCreo.mAttachedMoves;
		switch (mDifficultyLevel) {
			case 0: case 1: {
				//take the first move that is not recharging
				for (int i = 1; i < myMoves.length - 1; i++) {
					if (myMoves[i] != null) {
						if (CreoMethodsMove.getMovesRecharge(mOpponentCreo, myMoves[i], mContext) == 0) {
							return myMoves[i];
						}
					}
				}
				// Used when every eligible slot is empty or recharging.
				return EMove_ID.DESPERATE_STRIKE;
			}
			case 2: {
				//sort the non-effect moves (excluding the last slot) by the damage they deal
				//a TreeSet will sort the entries
				TreeSet<EMove_ID> possibleMoves = new TreeSet<>(new SortMovesByDamage(mOpponentCreo, mPlayerCreo, mContext));

				//fill the TreeSet with all moves in the NPC's arsenal that is not an effect move.
				for (int i = 0; i < myMoves.length - 1; i++) {
					if (myMoves[i] != null) {
						if (!Moves.getType(myMoves[i], mContext).equals(EMove_Type.EFFECT)) {
							if (CreoMethodsMove.getMovesRecharge(mOpponentCreo, myMoves[i], mContext) == 0) {
								possibleMoves.add(myMoves[i]);
							}
						}
					}
				}

				//If there are moves available, select it (index 0 of treeset) as the selected move
				if (!possibleMoves.isEmpty()) {
					return possibleMoves.first();
				} else {
					//if there are no moves available, then select ANY move that is not recharging

					for (int i = 0; i < myMoves.length - 1; i++) {
						if (myMoves[i] != null) {
							if (CreoMethodsMove.getMovesRecharge(mOpponentCreo, myMoves[i], mContext) == 0) {
								return myMoves[i];
							}
						}
					}
				}
				return EMove_ID.DESPERATE_STRIKE;
			}
			case 3: {
				//use the last-slot move once HP is below 65%
				if((float)mOpponentCreo.mCurrentHP / mOpponentCreo.mTotalHP < .65f &&
						myMoves[myMoves.length - 1] != null &&
						CreoMethodsMove.getMovesRecharge(mOpponentCreo, myMoves[myMoves.length - 1], mContext) == 0) {
					return myMoves[myMoves.length - 1];
				}

				TreeSet<EMove_ID> additionalMoves;

				//if the player creo has no conditions yet, prefer an effect move
				if (mPlayerCreo.mConditions.isEmpty()) {
					//priority on effect move
					for (int i = 0; i < myMoves.length; i++) {
						if (myMoves[i] != null) {
							if(i != myMoves.length - 1) {
								if (Moves.getType(myMoves[i], mContext).equals(EMove_Type.EFFECT)) {
									if (CreoMethodsMove.getMovesRecharge(mOpponentCreo, myMoves[i], mContext) == 0) {
										return myMoves[i];
									}
								}
							}
						}
					}
				}

				//else, the NPC will sort their creo's moves to do the most damage
				additionalMoves = new TreeSet<>(new SortMovesByDamage(mOpponentCreo, mPlayerCreo, mContext));
				// Unlike level 2, this loop includes the last slot.
				for (int i = 0; i < myMoves.length; i++) {
					if (myMoves[i] != null) {
						if (!Moves.getType(myMoves[i], mContext).equals(EMove_Type.EFFECT)) {
							if (CreoMethodsMove.getMovesRecharge(mOpponentCreo, myMoves[i], mContext) == 0) {
								additionalMoves.add(myMoves[i]);
							}
						}
					}
				}

				//select the move in the 0th index of the SortedSet
				if (!additionalMoves.isEmpty()) {
					return additionalMoves.first();
				} else {
					//if it was not found, it will take the first move that is not recharging
					for (int i = 0; i < myMoves.length; i++) {
						if (myMoves[i] != null) {
							if (CreoMethodsMove.getMovesRecharge(mOpponentCreo, myMoves[i], mContext) == 0) {
								return myMoves[i];
							}
						}
					}
				}

				return EMove_ID.DESPERATE_STRIKE;
			}
			default:
				// Thrown for a difficulty level with no move rule, which also covers unknown
				// levels that getNPCAction lets through as ATTACK.
				throw (new Error("Difficulty of " + mDifficultyLevel + " is not an option!"));
		}
	}

	@Override
	public Creo getNextCreo() {
		Creo[] appendingList = mContext.mSceneManager.mBattleScene.getNPC().getParty();
		Creo defaultCreo = getNextAvailableCreo();

		//If the difficulty is not 2 or 3, then just send the next creo (top of the list)
		if(mDifficultyLevel != 2 && mDifficultyLevel != 3){
			return defaultCreo;
		} else {
			//collect the creos with an element that is strong against the player creo
			ArrayList<Creo> targetCreos = new ArrayList<>();

			for(int j = 0; j < appendingList.length;j++){
				if (appendingList[j] != null && !mOpponentCreo.equals(appendingList[j])) {
					//CHECK ELEMENTS
					for(int n = 0; n < appendingList[j].getElement(mContext).length; n++) {
						// Each of the candidate's elements is compared only with the player's
						// first element, so a candidate can be added once per matching element.
						if (appendingList[j].getElement(mContext)[n].compareTypes(mPlayerCreo.getElement(mContext)[0]) > 0) {
							if (appendingList[j].mCurrentHP > 0 && !checkKey(appendingList[j])) {
								targetCreos.add(appendingList[j]);
							}
						}
					}
				}
			}

			//if a target creo was not found
			if(targetCreos.size() == 0){
				for (Creo creo : appendingList) {
					//just send out the next creo available
					if (creo != null && !mOpponentCreo.equals(creo)) {
						if (creo.mCurrentHP > 0 && !checkKey(creo)) {
							return creo; //return the first available creo
						}
					}
				}
				//if no creo available?
				return defaultCreo;
			}
			//if several target creos are found, keep the one with the highest current HP
			else if(targetCreos.size() > 1){
				Creo creo = targetCreos.get(0);
				for(int i = 0; i < targetCreos.size() - 1; i++){
					if(targetCreos.get(i + 1).mCurrentHP >
							creo.mCurrentHP) {
						creo = targetCreos.get(i+1);
					}
				}

				return creo;
			} else{
				return targetCreos.get(0);
			}
		}
	}

	public HealthItem getHealthItem(){
		return mChosenItem;
	}

	/**
	 * Matches by key, so returns true if this creo's key is already in the battle's switched list.
	 */
	private boolean checkKey(Creo free){
		for(int i = 0; i < mContext.mSceneManager.mBattleScene.mNPCCreoSwitched.size(); i++){
			if(mContext.mSceneManager.mBattleScene.mNPCCreoSwitched.get(i).contentEquals(free.getKey())){
				return true;
			}
		}
		return false;
	}

	private Creo getNextAvailableCreo(){
		Creo[] appendingList = mContext.mSceneManager.mBattleScene.getNPC().getParty();
		// Unlike getNextCreo, this ignores the switched list and only requires HP above zero.
		for (int currentCreo = 0; currentCreo < appendingList.length; currentCreo++) { //full cyle
			if (appendingList[currentCreo] != null && !mOpponentCreo.equals(appendingList[currentCreo])) {
					if(appendingList[currentCreo].mCurrentHP > 0) {
							return appendingList[currentCreo];
					}
			}
		}
		return null; //returns null if no creos left
	}
}
