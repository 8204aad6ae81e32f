/*
 * Represents one player-side battle action. On construction it picks the most damaging ready move
 * and marks itself an attack. The chained setters can then replace that with a switch, retreat,
 * health item or capture. For those non-attack types, getNonAttackTimeLineItem builds the timeline
 * item that plays the action, and its listener resumes, deletes or ends the battle timeline.
 */
package dratalor.evocreo.sequences.Battle.AI;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.EActionType;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.HealthItem;
import dratalor.evocreo.items.LinkItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.sequences.Battle.TimelineItems.CaptureItemSequence;
import dratalor.evocreo.sequences.Battle.TimelineItems.HealthItemSequence;
import dratalor.evocreo.sequences.Battle.TimelineItems.RetreatSequenceItem;
import dratalor.evocreo.sequences.Battle.TimelineItems.SwitchCreoItem;
import dratalor.evocreo.sprite.Creo.CreoSceneSprite;
import dratalor.evocreo.util.Comparator.SortMovesByDamage;

import java.util.TreeSet;

public class UserAction extends GeneralAction
{
	private static final String TAG = "UserAction";

	private int mMoveNumber;
	private EItem_ID mItem;
	private boolean mDisplay;

	private static final long serialVersionUID = -6935601901369977893L;
	/**
	 * Transient fields are skipped by Java serialization, so after deserialization they stay null
	 * until setHealthItem sets them again.
	 */
	private transient CreoSceneSprite mSelectedCreoSprite;
	private transient CreoScene mCreoScene;
	/**
	 * The creo leaving the field in a switch; the creo coming in is the one passed to the
	 * constructor, returned by getCreo().
	 */
	private Creo mCreoToBeSwitched;
	private int mSummonState;

	private Creo mPlayerCreo;
	private Creo mOpponentCreo;
	
	public UserAction(Creo pCreo)
	{
		this(pCreo, true, EvoCreoMain.context);
	}


	/**
	 * The two creos must be read before getAutoAction runs, because pickMove ranks moves by
	 * comparing them.
	 */
	public UserAction(Creo pCreo, boolean pDisplay, EvoCreoMain context){
		super(pCreo);
		mIsInControl = true;
		mDisplay = pDisplay;
		mPlayerCreo = context.mSceneManager.mBattleScene.getPlayerCreoSprite().getCreo();
		mOpponentCreo = context.mSceneManager.mBattleScene.getOpponentCreoSprite().getCreo();
		// getAutoAction always yields ATTACK after storing a move, so every new action starts as
		// an attack until a setter changes it.
		super.setActionType(getAutoAction(context));

		if (this.getActionType().equals(EActionType.MONSTER_SWITCH)) {
			context.mSceneManager.mBattleScene.mNPCCreoSwitched.add(mCreo.getKey());
		}
	}

	public EItem_ID getItem()
	{
		return mItem;
	}
	public int getMoveNumber()
	{
		return mMoveNumber;
	}

	public void setMoveNumber(int pMoveNumber)
	{
		mMoveNumber = pMoveNumber;
	}
	@Override
	public TimeLineItem getNonAttackTimeLineItem(final TimeLineHandler pPhaseSequence, final EvoCreoMain pMain) {
		switch (getActionType()) {
			case MONSTER_SWITCH:
				return new SwitchCreoItem(mSummonState, mCreoToBeSwitched, getCreo(), mIsInControl, mDisplay, pMain, new OnStatusUpdateListener() {
					@Override
					public void onFinish() {
						// Resumes the timeline with a 0.5 argument, unlike the other cases, which
						// call the no-argument form.
						pPhaseSequence.unpauseTimeline(.5f);
					}
				});
			case RETREAT:
				return new RetreatSequenceItem(true, mDisplay, pMain, new OnStatusUpdateListener() {
					@Override
					public void onFinish() {
						// A finished retreat ends the battle, through the NPC or the wild path.
						if (pMain.mSceneManager.mBattleScene.isNPCBattle()) {
							pMain.mSceneManager.mBattleScene.finishNPCBattle(false);
						} else {
							pMain.mSceneManager.mBattleScene.finishWildBattle();
						}
					}

					@Override
					public void onAltProcedure() {
						pPhaseSequence.unpauseTimeline();
					}

					@Override
					public void onAltProcedure2() {
						pMain.mSceneManager.mBattleScene.showBattleBaseMenu();
						pPhaseSequence.deleteTimeline();
					}
				});
			case HEALTH_ITEM:
				// Needs setHealthItem to have run first, or the sprite and scene passed here are
				// null.
				return new HealthItemSequence(mSelectedCreoSprite, new HealthItem(mItem, pMain), pMain, mCreoScene, true, new OnStatusUpdateListener() {
					@Override
					public void onFinish() {
						pPhaseSequence.unpauseTimeline();
					}

					@Override
					public void onAltProcedure() {
						pPhaseSequence.deleteTimeline();
					}
				});
			case CAUGHT_ITEM:
				return new CaptureItemSequence(new LinkItem(mItem, pMain), pMain, new OnStatusUpdateListener() {
					@Override
					public void onFinish() {
						pMain.mSceneManager.mBattleScene.finishCapture();
					}

					@Override
					public void onAltProcedure() {
						pPhaseSequence.unpauseTimeline();
					}
				});
		}
		return null;
	}

	/**
	 * Each setter overwrites the action type chosen in the constructor and returns this so calls
	 * can be chained.
	 */
	public UserAction setCreoSwitch(int pState, Creo pCreoToBeSwitched) {
		setActionType(EActionType.MONSTER_SWITCH);
		mCreoToBeSwitched = pCreoToBeSwitched;
		mSummonState = pState;
		return this;
	}

	@Override
	public Creo getNextCreo() {
		// For a player action, the next creo is the one this action was built with.
		return mCreo;
	}

	public UserAction setAttack(EMove_ID move, Creo creo, EvoCreoMain context){
		// The creo's element and move-type biases are updated from the chosen move before the move
		// is stored.
		CreoMethodsEffects.updateElementBias(creo, Moves.getElement(move, context));
		CreoMethodsEffects.updateMoveTypeBias(creo, Moves.getType(move, context));
		setMove(move);
		setActionType(EActionType.ATTACK);
		return this;
	}

	public UserAction setRetreat(){
		setActionType(EActionType.RETREAT);
		return this;
	}

	public UserAction setHealthItem(CreoSceneSprite creoSceneSprite, EItem_ID healthItem, CreoScene creoScene){
		setActionType(EActionType.HEALTH_ITEM);
		mItem = healthItem;
		mSelectedCreoSprite = creoSceneSprite;
		mCreoScene = creoScene;
		return this;
	}

	public UserAction setCaughtItem(EItem_ID linkItem) {
		setActionType(EActionType.CAUGHT_ITEM);
		mItem = linkItem;
		return this;
	}

	@Override
	public void setMove(EvoCreoMain context){
		setMove(pickMove(context));
	}
	
	public EActionType getAutoAction(EvoCreoMain context) {
		setMove(context);
		return EActionType.ATTACK;
	}

	private EMove_ID pickMove(EvoCreoMain context){
		EMove_ID[] myMoves = mPlayerCreo.mAttachedMoves;
		// The TreeSet orders by the damage comparator, so first() is the move it ranks first.
		// Moves the comparator treats as equal keep only one entry.
		TreeSet<EMove_ID> possibleMoves = new TreeSet<>(new SortMovesByDamage(mPlayerCreo, mOpponentCreo, context));

		//fill the TreeSet with all moves in the creo's arsenal that is not an effect move.
		for(int i = 0; i < myMoves.length; i++){
			if(myMoves[i] != null) {
				if(!Moves.getType(myMoves[i], context).equals(EMove_Type.EFFECT)) {
					if (CreoMethodsMove.getMovesRecharge(mPlayerCreo, myMoves[i], context) == 0) {
						possibleMoves.add(myMoves[i]);
					}
				}
			}
		}

		//If there are moves available, select it (index 0 of treeset) as the selected move
		if(!possibleMoves.isEmpty()) {
			return possibleMoves.first();
		} else{
			//if there are no moves available, then select ANY move that is not recharging
			for(int i = 0; i < myMoves.length; i++){
				if(myMoves[i] != null){
					if(CreoMethodsMove.getMovesRecharge(mPlayerCreo, myMoves[i], context) == 0){
						return myMoves[i];
					}
				}
			}
		}

		// Reached only when every slot is null or still recharging.
		return EMove_ID.DESPERATE_STRIKE;
	}
}
