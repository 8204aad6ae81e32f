/*
 * Builds and starts the chain of timeline steps that plays out one attacker's move in a battle
 * turn. The constructor only stores references, and procedure then picks user and foe from the
 * scene by mIsPlayer, reads the move's damage from the scene's battle result, and queues one of
 * three step lists: healing moves, moves whose element the foe's trait takes in, and all others.
 * Step items receive this object and read its state through the static getters. Damage and the hit
 * and display flags sit in static fields, so every instance shares them and the latest procedure
 * call sets them.
 */
package dratalor.evocreo.sequences.Battle;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.scene.BattleScene;
import dratalor.evocreo.sequences.Battle.AI.GeneralAction;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;

import java.util.ArrayList;

import unnamed.BattlePhase2TimeLineHandler;
import unnamed.TraitActivateItem;
import unnamed.TraitDefenseItem;
import unnamed.TraitHealItem;
import unnamed.RecoverTextItem;
import unnamed.MoveAnimItem;
import unnamed.MoveHealItem;
import unnamed.MoveUsedItem;
import unnamed.KoCheckItem;
import unnamed.MoveAccuracyItem;
import unnamed.AttackAnimationItem;
import unnamed.HealthBarUpdateItem;
import unnamed.SelfDamageItem;
import unnamed.SelfDamageAnimationItem;
import unnamed.RecoilTextItem;


/**
 * Is itself a step of an outer sequence (mPhaseSequence) while running its own inner sequence,
 * mBattlePhaseSequence.
 */
public class BattlePhase2 extends TimeLineItem {



	private LanguagesManager mRes;
	//time sequence checker
	public TimeLineHandler mBattlePhaseSequence;
	/**
	 * Both flags are reset to true at the start of every procedure call.
	 */
	public static boolean mAttackHit;
	public static boolean mDisplayDamage;
	public EMove_ID mAttackersMove;
	/**
	 * Total damage for the current move, set by calculateDamage before the inner sequence starts.
	 */
	public static float mMoveDamage;
	public float mDebugDMG;
	/**
	 * Only the single-hit damage path sets this, so a multi-hit move leaves it at its earlier
	 * value, false on a new instance.
	 */
	protected boolean mCritical;

	private BattleScene mScene;
	private Creo mUserCreo;
	private CreoBattleSprite mUserSprite;
	private CreoBaseInfoPanel mUserInfoPanel;
	private Creo mFoeCreo;
	private CreoBattleSprite mFoeSprite;
	private CreoBaseInfoPanel mFoeInfoPanel;
	private String mFoeString;
	private boolean mIsPlayer;
	private GeneralAction mAction;
	
	private EvoCreoMain mContext;
	private TimeLineHandler mPhaseSequence;
	private boolean mIsFirstAttack;
	private static transient BattlePhase2 instance;
 /**
  * These static getters give step items access to the phase state; creo, sprite, panel and
  * foe-string values stay null until procedure has run.
  */
 public static BattleScene getScene(BattlePhase2 battlePhase) {
		return battlePhase.mScene;
	}

	public static Creo getUserCreo(BattlePhase2 battlePhase) {
		return battlePhase.mUserCreo;
	}

	public static Creo getFoeCreo(BattlePhase2 battlePhase) {
		return battlePhase.mFoeCreo;
	}

	public static boolean isPlayerTurn(BattlePhase2 battlePhase) {
		return battlePhase.mIsPlayer;
	}

 public static CreoBattleSprite getFoeSprite(BattlePhase2 battlePhase) {
		return battlePhase.mFoeSprite;
	}

	public static CreoBattleSprite getUserSprite(BattlePhase2 battlePhase) {
		return battlePhase.mUserSprite;
	}

 public static CreoBaseInfoPanel getUserInfoPanel(BattlePhase2 battlePhase) {
		return battlePhase.mUserInfoPanel;
	}

 public static CreoBaseInfoPanel getFoeInfoPanel(BattlePhase2 battlePhase) {
		return battlePhase.mFoeInfoPanel;
	}

	public static String getFoeString(BattlePhase2 battlePhase) {
		return battlePhase.mFoeString;
	}

	public static EvoCreoMain getContext(BattlePhase2 battlePhase) {
		return battlePhase.mContext;
	}

	public static TimeLineHandler getPhaseSequence(BattlePhase2 battlePhase) {
		return battlePhase.mPhaseSequence;
	}

	public static LanguagesManager getLanguages(BattlePhase2 battlePhase) {
		return battlePhase.mRes;

	}

 public static GeneralAction getAction(BattlePhase2 battlePhase) {
		return battlePhase.mAction;
	}

	public static boolean isFirstAttack(BattlePhase2 battlePhase) {
		return battlePhase.mIsFirstAttack;
	}

 public static BattlePhase2 getInstance(){
		return instance;
	}

    /**
     * context.mSceneManager must already be set, since the battle scene is fetched here rather
     * than in procedure.
     */
    public BattlePhase2(boolean isPlayer, GeneralAction action, EvoCreoMain context, boolean isFirstAttack, TimeLineHandler phasesequence)
    {
        instance = this;
        mScene = context.mSceneManager.mBattleScene;
        mIsPlayer = isPlayer;
        mContext = context;
        mAction = action;
        mPhaseSequence = phasesequence;
        mIsFirstAttack = isFirstAttack;
        mRes = mContext.mLanguageManager;
    }



    @Override
    public void procedure()
    {
        // Reset the shared flags so a previous move's outcome does not carry into this one.
        mAttackHit = true;
        mDisplayDamage = true;
        mAttackersMove = mAction.getMove();
        // User and foe swap sides with mIsPlayer, so every later step works from the attacker's
        // point of view.
        if (mIsPlayer)
        {
            mUserCreo = mScene.getPlayerCreoSprite().getCreo();
            mFoeCreo = mScene.getOpponentCreoSprite().getCreo();
            mUserSprite = mScene.getPlayerCreoSprite();
            mFoeSprite = mScene.getOpponentCreoSprite();
            mUserSprite = mScene.getPlayerCreoSprite();
            mUserInfoPanel = mScene.getPlayerCreoInfoSprite();
            mFoeInfoPanel = mScene.getOpponentCreoInfoSprite();

        }
        else
        {
            mUserCreo = mScene.getOpponentCreoSprite().getCreo();
            mFoeCreo = mScene.getPlayerCreoSprite().getCreo();
            mUserSprite = mScene.getOpponentCreoSprite();
            mFoeSprite = mScene.getPlayerCreoSprite();
            mUserSprite = mScene.getOpponentCreoSprite();
            mUserInfoPanel = mScene.getOpponentCreoInfoSprite();
            mFoeInfoPanel = mScene.getPlayerCreoInfoSprite();

        }
        mFoeString = mScene.getFoeString();

        // init field
        mBattlePhaseSequence = new BattlePhase2TimeLineHandler(this,"BattlePhase2", false,!mIsFirstAttack,mContext);

        // Moves whose skill type is not HEALING go through accuracy and attack steps; healing
        // moves take the else branch.
        if (!Moves.getSkillType(mAttackersMove,mContext).equals(EMove_Skill_Type.HEALING))
        {
            mBattlePhaseSequence.add(createIntroItem());

            mBattlePhaseSequence.add(createAnimationItem());

            mBattlePhaseSequence.add(createMoveItem());


            // Damage is worked out while the list is built, before start is called, so queued
            // items can read mMoveDamage.
            calculateDamage();

            // EFFECT-type moves that are not taken in fall through both branches and get only the
            // three steps already queued.
            if(!Moves.getType(mAttackersMove, mContext).equals(EMove_Type.EFFECT) && !isBlockedByTrait(mAttackersMove))
            {
                mBattlePhaseSequence.add(createHealthItem());
                mBattlePhaseSequence.add(createDamageItem());

                mBattlePhaseSequence.add(createDisplayItem(), true);
                mBattlePhaseSequence.add(createCritItem());

                mBattlePhaseSequence.add(createEndItem());
            }
            else if(isBlockedByTrait(mAttackersMove))
            {
                // A taken-in move shows no damage, and the last item is built for the foe rather
                // than the user.
                mDisplayDamage = false;
                mBattlePhaseSequence.add(createShieldItem());
                mBattlePhaseSequence.add(createReflectItem());
                mBattlePhaseSequence.add(createCreoItem(mFoeCreo));

            }


        }
        else
        {
            // A healing move never calls calculateDamage, so mMoveDamage keeps whatever the last
            // damaging move stored.
            mBattlePhaseSequence.add(createIntroItem());
            mBattlePhaseSequence.add(createHealItem());
            mBattlePhaseSequence.add(createHealEndItem());

            // Here the item is built for the user, who is the one being healed.
            mBattlePhaseSequence.add(createCreoItem(mUserCreo));
        }
        // Nothing runs until start, so every step must be added before this call.
        mBattlePhaseSequence.start();
    }

    private TimeLineItem createIntroItem()
    {
        return new MoveUsedItem(this);
    }

    private TimeLineItem createDamageItem()
    {
        return new KoCheckItem(this);
    }

    private TimeLineItem createAnimationItem()
    {
        return new MoveAccuracyItem(this);
    }

    private TimeLineItem createMoveItem()
    {
        return new AttackAnimationItem(this);
    }

    private void calculateDamage()
    {
        // Reads effect slots 0 and 1, so the move's effects array must hold at least two entries;
        // MULTI_HIT in either slot selects the summed multi-hit path.
        if (!Moves.getEffects(mAttackersMove, mContext)[0].equals( EEffects.MULTI_HIT ) && !Moves.getEffects(mAttackersMove, mContext)[1].equals( EEffects.MULTI_HIT ))
        {

            // The result is indexed by the user creo's own mIsPlayer flag; entry 0 is damage and
            // entry 1 marks a critical hit.
            float[] tempdamage = mScene.getBattleResult().getMoveDamage(mUserCreo.mIsPlayer);
            if (tempdamage != null)
            {
                BattlePhase2.mMoveDamage = tempdamage[0];
                // Only exactly 1.0f counts as critical; any other value clears the flag.
                if (tempdamage[1] == 1.0f)
                    mCritical = true;
                else
                    mCritical = false;

            }
            else
            {
                // Fallback when the result has no entry: level 20 gives 5 × (30 / 10) = 15; the
                // 10f divisor keeps the division in floats.
                BattlePhase2.mMoveDamage = 5.0f * ((mUserCreo.mCurrentLevel+10) / 10f);
                mCritical = false;
                // couldn't get movedamageresult
                mContext.mFacade.sendExceptionMessage("BattlePhase2", "move: " + mAttackersMove + " multiplayer? " + mScene.isMultiplayer(), new NullPointerException("moveDamage connot be null! Defaulting damage."));

            }
        }
        else
        {
            // multi hit
            ArrayList<float[]> damages = mScene.getBattleResult().getMultiHitDamage(mIsPlayer);
            // Multi-hit damage is looked up by mIsPlayer rather than by the user creo's flag.
            if(damages != null){
                // Sum entry 0 of every hit, so hits [4, …] and [6, …] give 10; an empty list gives
                // 0.
                BattlePhase2.mMoveDamage = 0;
                for(float[] damagedata : damages){
                    BattlePhase2.mMoveDamage += damagedata[0];
                }
            }else{
                 // Fallback for multi-hit: level 20 gives 2 + 30 / 10 = 5.
                 BattlePhase2.mMoveDamage = 2 + ((mUserCreo.mCurrentLevel+10) / 10f);

                mContext.mFacade.sendExceptionMessage("BattlePhase2", "move: " + mAttackersMove + " multiplayer? " + mScene.isMultiplayer(), new NullPointerException("moveDamage connot be null! Defaulting damage."));
            }
        }
        // Keeps a per-instance copy, since the static value is overwritten by the next move.
        mDebugDMG = BattlePhase2.mMoveDamage;
    }

    private TimeLineItem createHealthItem()
    {
        return new HealthBarUpdateItem(this);
    }
    
    
    private  TimeLineItem createCritItem()
    {
        return new SelfDamageItem(this);
    }

    private TimeLineItem createDisplayItem()
    {
        return new SelfDamageAnimationItem(this);
    }

    private TimeLineItem createEndItem()
    {
        return new RecoilTextItem(this);
    }

    /**
     * Lets code outside this class build a TraitActivateItem tied to a given phase, since the
     * instance method is private.
     */
    public static TimeLineItem createFaintItem(BattlePhase2 battlePhase2)
    {
        return battlePhase2.createFaintItemInstance();
    }

    private TimeLineItem createFaintItemInstance() {
        return new TraitActivateItem(this);

    }

    private TimeLineItem createShieldItem(){
        return new TraitDefenseItem(this);
    }
    private TimeLineItem createReflectItem(){
         return new TraitHealItem(this);
    }
    private TimeLineItem createCreoItem(Creo creo){
        return new RecoverTextItem(this,creo);
    }
    private TimeLineItem createHealItem(){
        return new MoveAnimItem(this);
    }
    private TimeLineItem createHealEndItem(){
        return new MoveHealItem(this);
    }
    // True when the foe's active trait takes in moves of this element
    private boolean isBlockedByTrait(EMove_ID move){

        // Traits not listed below, and listed traits met by a move of another element, leave this
        // false.
        boolean blocked = false;

        // A switch on an enum throws NullPointerException if mTraitActive is null, so the foe must
        // always have a trait value.
        switch (mFoeCreo.mTraitActive)
        {
            case VOLCANIC_SKIN:
                // Each case pairs one trait with the single element it takes in, for example
                // VOLCANIC_SKIN with FIRE and VOID with DARK.
                if(Moves.getElement(move, mContext).equals(EElements.FIRE))
                    blocked = true;
                break;
            case DISTILLER:
                if(Moves.getElement(move, mContext).equals(EElements.WATER))
                    blocked = true;
                break;
            case INDUCTOR:
                if(Moves.getElement(move, mContext).equals(EElements.ELECTRIC))
                    blocked = true;
                break;
            case GEO_POWER:
                if(Moves.getElement(move, mContext).equals(EElements.EARTH))
                    blocked = true;
                break;
            case RECYCLE:
                if(Moves.getElement(move, mContext).equals(EElements.NATURE))
                    blocked = true;
                break;
            case TURBINE:
                if(Moves.getElement(move, mContext).equals(EElements.AIR))
                    blocked = true;
                break;
            case REFRACT:
                if(Moves.getElement(move, mContext).equals(EElements.LIGHT))
                    blocked = true;
                break;
            case VOID:
                if(Moves.getElement(move, mContext).equals(EElements.DARK))
                    blocked = true;
                break;
            default:
                break;
        }


        return blocked;


    }



}
