/*
 * Holds one creature's full state (level, experience, stats, moves, traits, abilities, status
 * maps, biases, HP, loyalty and name) and rebuilds it by replaying every level from 1 up to the
 * current one. The main constructor creates empty collections, stores the rank, builds the
 * level-to-form evolution path and then calls initializeCreo, which rolls the rank if needed,
 * replays the levels in rollStatsAndLearnMoves and rolls the alternate color. GM and prestige wipe
 * the state through resetForRebirth, which needs the evolution path to exist, and then replay
 * again at level 5. The list getters and getCreoData pick the form whose data applies at a level
 * from the evolution path and use the creo's own ID past its end.
 */
package dratalor.evocreo.creo;

import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager.EAltColor;
import dratalor.evocreo.creo.methods.CreoMethodsEvolution;
import dratalor.evocreo.creo.methods.CreoMethodsExperience;
import dratalor.evocreo.creo.methods.CreoMethodsMove;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.ELocation_Type;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.util.Equations.GameEquations;
import dratalor.evocreo.util.Strings.WordUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

public class Creo extends CreoBase implements ICreoData, Serializable {

	private static final long serialVersionUID = -4672889255088867216l;
	public static final int ELE_EVOLVE_THRESHOLD = 100;

	public static final int MAX_BC = 3;
	public static final int MAIN_ELEMENT = 0, SUB_ELEMENT = 1;
	/**
	 * Starting caught location; setCaughtLocation replaces it and the copy constructor carries it
	 * over.
	 */
	public static final String DEFAULT_LOCATION = "???";

	protected static final String TAG = "Creo";

	/**
	 * Chooses the loyalty set during the replay (100 for the player, 1000 otherwise) and is passed
	 * on to the temporary creo in limitLevel.
	 */
	public boolean mIsPlayer;

	/*
	 * 0 = Size<br>
	 * 1 = Attack<br>
	 * 2 = Special<br>
	 * 3 = Defense<br>
	 * 4 = Speed<br><br>
	 * (Before traits are applied)
	 */
	public float[] mStatList;
	/** Previous stats */
	public float[] mPreviousStatList;
	/** random on creation stats */
	public int[] mRandStatList;
	/** move stats of the creo */
	public int[] mMoveStatList;
	/**
	 * 0 = Elite Move Slot<br>
	 * 1 = First move slot<br>
	 * 2 = Second move slot<br>
	 * 3 = Third move slot<br>
	 * 4 = Healing Move Slot
	 */
	public EMove_ID[] mAttachedMoves = new EMove_ID[5];

	/**
	 * The level that rollStatsAndLearnMoves replays up to; limitLevel caps it at 100 and
	 * resetForRebirth sets it to 5.
	 */
	public int mCurrentLevel;
	public float mEXPGainedFromCurrentLevel;
	/**
	 * Built up during the replay by adding the experience to the next level for each level below
	 * the current one.
	 */
	public float mTotalExperience;
	public HashMap<EConditions, Integer> mConditions;
	public HashMap<EBoons, Integer> mBoons;

	/**
	 * Filled level by level during the replay from the trait list of whichever form applies at
	 * that level.
	 */
	public ArrayList<ECreo_Traits> mAttachedTraits = new ArrayList<ECreo_Traits>();
	public ArrayList<ECreo_Abilities> mAttachedAbilities = new ArrayList<ECreo_Abilities>();

	/**
	 * Every element key is set to 0 at the end of the replay; getHighestElementBias compares these
	 * values.
	 */
	public HashMap<EElements, Integer> mElementBias = new HashMap<EElements, Integer>();
	/**
	 * Every move type key is set to 0 at the end of the replay, so getMoveTypeBias can unbox any
	 * type after that.
	 */
	public HashMap<EMove_Type, Integer> mMoveTypeBias = new HashMap<EMove_Type, Integer>();
	public String mCaughtLocation = DEFAULT_LOCATION;

	/**
	 * TreeMap keeps the effects in their enum order.
	 */
	public TreeMap<EEffects, Integer> mEffects;
	public TreeMap<EEffects, EMove_ID> mEffectsMove;

	/**
	 * Every move learned during the replay, in level order, including moves later pushed out of
	 * mAttachedMoves.
	 */
	public ArrayList<EMove_ID> mAvailableMoves;
	public HashMap<EMove_ID, Integer> mMoveRecharge;
	/**
	 * mTotalHP comes from GameEquations.getCreoHealth on the final stat list, and mCurrentHP
	 * starts equal to it.
	 */
	public int mCurrentHP, mPreviousHP, mTotalHP;

	public int mLoyalty;

	/**
	 * A newly built creo starts with this set to true.
	 */
	public boolean mToggleEvolve;
	public ECreo_Traits mTraitActive;
	public ECreo_Abilities mAbilityActive;

	/** Display name of the creo */
	private String name;

	/** Whether the data for each level is taken from {@link #evolutionPath} */
	private boolean followsEvolutionPath;

	/** Creo whose data is used at each level (index = level - 1). */
	private ArrayList<ECreo_ID> evolutionPath;

	/** Whether or not the player has changed the name of this creo */
	private boolean nameChanged;

	/**
	 * Constructor <br>
	 * Creates a copy of the given Creo
	 * 
	 * @param poCreo
	 *                  The Creo to copy
	 */
	public Creo(Creo poCreo, EvoCreoMain context) {
		// CreoBase copies its own part of the state; everything below is this class's part.
		super(poCreo);
		// Basic characteristic Initialization
		mIsPlayer = poCreo.mIsPlayer;

		// Level and EXP Initialization
		mCurrentLevel = poCreo.mCurrentLevel;
		mEXPGainedFromCurrentLevel = poCreo.mEXPGainedFromCurrentLevel;
		mTotalExperience = poCreo.mTotalExperience;

		// Status Effects Initialization
		mConditions = new HashMap<EConditions, Integer>(poCreo.mConditions);
		// Maps and lists are rebuilt as new collections, so adding to or removing from the copy's
		// collections leaves the original's unchanged; their elements are enum values and are
		// shared.
		mBoons = new HashMap<EBoons, Integer>(poCreo.mBoons);
		mEffects = new TreeMap<EEffects, Integer>(poCreo.mEffects);
		mEffectsMove = new TreeMap<EEffects, EMove_ID>(poCreo.mEffectsMove);

		// HP and Stats Initialization
		mCurrentHP = poCreo.mCurrentHP;

		mPreviousHP = poCreo.mPreviousHP;
		mTotalHP = poCreo.mTotalHP;

		mStatList = poCreo.mStatList.clone();
		// mPreviousStatList is never created by the constructors here, only copied, so it may be
		// null and is cloned only when present.
		if (poCreo.mPreviousStatList != null)
			mPreviousStatList = poCreo.mPreviousStatList.clone();
		mRandStatList = poCreo.mRandStatList.clone();
		mMoveStatList = poCreo.mMoveStatList.clone();

		// Moves Initialization
		mAttachedMoves = poCreo.mAttachedMoves.clone();
		mAvailableMoves = new ArrayList<EMove_ID>(poCreo.mAvailableMoves);

		// Abilities Initialization
		mAttachedTraits = new ArrayList<ECreo_Traits>(poCreo.mAttachedTraits);
		mAttachedAbilities = new ArrayList<ECreo_Abilities>(poCreo.mAttachedAbilities);

		// Miscellaneous Initialization
		mMoveRecharge = new HashMap<EMove_ID, Integer>(poCreo.mMoveRecharge);
		mTraitActive = poCreo.mTraitActive;
		mAbilityActive = poCreo.mAbilityActive;

		mLoyalty = poCreo.mLoyalty;
		mToggleEvolve = poCreo.mToggleEvolve;

		// Element Bias Initialization
		mElementBias = new HashMap<EElements, Integer>(poCreo.mElementBias);
		mMoveTypeBias = new HashMap<EMove_Type, Integer>(poCreo.mMoveTypeBias);
		mCaughtLocation = poCreo.mCaughtLocation;

		name = poCreo.name;
		followsEvolutionPath = poCreo.followsEvolutionPath;
		// The source's evolution path must be non-null; every other constructor builds one through
		// buildEvolutionPath.
		evolutionPath = new ArrayList<ECreo_ID>(poCreo.evolutionPath);
		nameChanged = poCreo.nameChanged;
	}

	/**
	 * Constructor <br>
	 * Creates a Creo using a specified {@link dratalor.evocreo.enums.Creo.ECreo_ID Creo_ID}, level, whether or not
	 * said Creo is the the player's, and {@link dratalor.evocreo.main.EvoCreoMain EvoCreoMain}
	 * 
	 * @param poCreo_ID
	 *                            The ID of Creo to create
	 * @param piLevel
	 *                            The level that the Creo currently is
	 * @param pbIsPlayer
	 *                            Whether or not this Creo belongs to the player
	 * @param poContext
	 *                            The game context
	 */
	public Creo(ECreo_ID poCreo_ID, int piLevel, boolean pbIsPlayer, EvoCreoMain poContext) {
		// Rank -1 makes initializeCreo roll a random rank; the path flag is false and the key is
		// "TempKey".
		this(poCreo_ID, piLevel, -1, pbIsPlayer, false, "TempKey", poContext);

	}

	public Creo(ECreo_ID poCreo_ID, int piLevel, boolean pbIsPlayer, String poKey, EvoCreoMain poContext) {
		// Same as above, but with the caller's key.
		this(poCreo_ID, piLevel, -1, pbIsPlayer, false, poKey, poContext);
	}

	public Creo(ECreo_ID poCreo_ID, int piLevel, int piRank, boolean pbIsPlayer, EvoCreoMain poContext) {
		// An explicit rank is kept as given; -1 still means roll a rank.
		this(poCreo_ID, piLevel, piRank, pbIsPlayer, false, "TempKey", poContext);

	}

	/**
	 * Constructor <br>
	 * Creates a Creo using a specified {@link dratalor.evocreo.enums.Creo.ECreo_ID Creo_ID}, level, whether or not
	 * said Creo is the the player's, and {@link dratalor.evocreo.main.EvoCreoMain EvoCreoMain}
	 * 
	 * @param poCreo_ID
	 *                            The ID of Creo to create
	 * @param piLevel
	 *                            The level that the Creo currently is
	 * @param pbIsPlayer
	 *                            Whether or not this Creo belongs to the player
	 * @param followsEvolutionPath
	 *                            Whether the data for each level is taken from the evolution path
	 */
	public Creo(ECreo_ID poCreo_ID, int piLevel, int piRank, boolean pbIsPlayer, boolean followsEvolutionPath, String key,
			EvoCreoMain poContext) {
		super(poCreo_ID, key);

		// -1 is the only negative rank accepted, as the roll-a-rank marker; 0 and up are stored
		// unchanged, and getRank reports anything below 1 as 1.
		if (piRank < -1)
			throw new IllegalArgumentException("Rank cannot be: " + piRank);
		// Initialize HashMaps and Arrays
		mIsPlayer = pbIsPlayer;
		mCurrentLevel = piLevel;
		mAvailableMoves = new ArrayList<EMove_ID>();
		mConditions = new HashMap<EConditions, Integer>();
		mBoons = new HashMap<EBoons, Integer>();
		mEffects = new TreeMap<EEffects, Integer>();
		mEffectsMove = new TreeMap<EEffects, EMove_ID>();
		mMoveRecharge = new HashMap<EMove_ID, Integer>();
		mStatList = new float[5];
		mRandStatList = new int[5];
		mMoveStatList = new int[5];
		mToggleEvolve = true;
		mTraitActive = ECreo_Traits.NONE;
		mAbilityActive = ECreo_Abilities.NONE;

		// Must be set before initializeCreo, which only rolls a rank while this is still -1.
		mRank = piRank;

		this.followsEvolutionPath = followsEvolutionPath;
		// Runs whether or not the flag is set, so the path is never null afterwards; the replay
		// reads it in path mode, and the list getters use it whenever it is non-null.
		this.buildEvolutionPath(poContext);

		// Roll rank, stats and moves
		this.initializeCreo(poContext);

	}

	/** Wipes the creo data and rebuilds it as a rank 1 grand master at level 5. */
	public Creo GM(EvoCreoMain poContext) {
		// Clears state and empties the path; the rank, name and caught location are not touched by
		// the reset.
		resetForRebirth(poContext);

		mRank = 1;
		// HIVE is the color getGMBonus reads to give the 1.75 stat multiplier.
		mAltColor = EAltColor.HIVE;

		/*
		 * Without an evolution path, the creo is changed to its earliest previous form (up to two forms back).
		 */

		if (!this.followsEvolutionPath) {
			ECreo_ID[] lastPreviousInfo = new ECreo_ID[2];
			// Index 1 holds the previous form and index 0 the one before it; a null lookup is
			// treated as no earlier form.
			lastPreviousInfo[1] = poContext.getPrevEvoList(this.getID());

			if (lastPreviousInfo[1] != null) {
				lastPreviousInfo[0] = poContext.getPrevEvoList(lastPreviousInfo[1]);
			}

			// Earliest form wins: for a chain A to B to C, a C becomes A, and a B (whose previous
			// is A and A has none) also becomes A.
			if (lastPreviousInfo[0] != null) {
				this.setCreoID(lastPreviousInfo[0]);
			}

			else if (lastPreviousInfo[1] != null) {
				this.setCreoID(lastPreviousInfo[1]);
			}

		} else {
			// Rebuild the evolution path cleared by the reset
			this.buildEvolutionPath(poContext);
		}

		// Replays at level 5 without re-rolling the rank or color, so the HIVE color set above is
		// kept.
		rollStatsAndLearnMoves(poContext);
		return this;
	}

	/** Wipes the creo data and rebuilds it at level 5 with one more rank and prestige. */
	public Creo prestige(EvoCreoMain poContext) {
		resetForRebirth(poContext);

		// No cap is applied here, unlike the roll in initializeCreo; getRankBonus only maps ranks
		// 2 to 10.
		mRank++;
		mPrestige++;

		/*
		 * Without an evolution path, the creo is changed to its earliest previous form (up to two forms back).
		 */

		if (!this.followsEvolutionPath) {
			ECreo_ID[] lastPreviousInfo = new ECreo_ID[2];
			lastPreviousInfo[1] = poContext.getPrevEvoList(this.getID());

			if (lastPreviousInfo[1] != null) {
				lastPreviousInfo[0] = poContext.getPrevEvoList(lastPreviousInfo[1]);
			}

			if (lastPreviousInfo[0] != null) {
				this.setCreoID(lastPreviousInfo[0]);
			}

			else if (lastPreviousInfo[1] != null) {
				this.setCreoID(lastPreviousInfo[1]);
			}

		} else {
			// Rebuild the evolution path cleared by the reset
			this.buildEvolutionPath(poContext);
		}

		// Replays at level 5; the alternate color is left as it was.
		rollStatsAndLearnMoves(poContext);
		return this;
	}

	/**
	 * Builds a list whose index i holds the form whose data applies at level i + 1, derived from
	 * up to two earlier forms. Level-evolving forms fill levels up to the level their evolution
	 * map has an entry at; element-evolving forms switch to the next form at level 20. Example: A
	 * evolves into B at 16 and B into C at 32, and this creo is C. The path gets A for levels 1 to
	 * 15 and B for levels 16 to 31, 31 entries in all, and levels from 32 on fall back to C.
	 * Move-type evolutions are not looked at here.
	 */
	private void buildEvolutionPath(EvoCreoMain poContext) {
		this.evolutionPath = new ArrayList<ECreo_ID>();
		ECreo_ID[] previous = new ECreo_ID[2];

		/*
		 * Only the two previous forms are looked up: index 1 is the previous form, index 0 the one before it.
		 */
		previous[1] = poContext.getPrevEvoList(this.getID());
		if (previous[1] != null) {
			previous[0] = poContext.getPrevEvoList(previous[1]);
		}
		for (int i = 0; i < previous.length; i++) {
			if (previous[i] != null) {
				ECreo_ID nextCreo = null;
				ECreo_ID currentCreo = previous[i];
				if (i == 0) {
					nextCreo = previous[1];
				} else if (i == 1) {
					nextCreo = getID();
				}
				// Level evolution: the evolution map is keyed by level, and its values are checked
				// for the next form in the chain.
				if (poContext.getCreoList(previous[i]).getEvolution().values().contains(nextCreo)) {
					// Starts at size + 1 so the second form continues right after the levels the
					// first form filled; if the form has no level entry up to 100, it fills
					// through level 100.
					for (int iLevelFirst = this.evolutionPath.size() + 1; iLevelFirst <= 100; iLevelFirst++) {

						if (poContext.getCreoList(previous[i]).getEvolution().get(iLevelFirst) != null
								|| currentCreo.equals(this.getID()))
							break;

						/*
						 * Continues from the end of the path built so far, up to the level this form evolves at.
						 */
						this.evolutionPath.add(currentCreo);

					}
				} else if (poContext.getCreoList(previous[i]).getEvolutionElement().values().contains(nextCreo))
					for (int iLevelFirst = 1; iLevelFirst <= 100; iLevelFirst++) {
						// Element evolution: starts at level 1 and stops at the first level where
						// the current form has a level evolution entry.
						if (poContext.getCreoList(currentCreo).getEvolution().get(iLevelFirst) != null
								|| currentCreo.equals(this.getID()))
							break;
						// At level 20 the entries switch to the evolved form, which from then on
						// also decides where the loop stops.
						if (iLevelFirst == 20) {
							// use the evolve version, not prevo.
							currentCreo = nextCreo;
						}
						this.evolutionPath.add(currentCreo);
					}
			}

		}
	}

	/**
	 * Rolls the random stats and replays every level up to the current one: stats, moves, abilities and traits.
	 * 
	 * @param poContext
	 *                      (EvoCreoMain)
	 */
	private void rollStatsAndLearnMoves(EvoCreoMain poContext) {
		// Setup level 1 basic stats and various
		float liTotalRand = 0;
		// Splits exactly 500 points over the five random stats: the first is uniform in 0 to 500,
		// each next one uniform in 0 to what is left, and the last takes the remainder. Example:
		// 120, then 300 from nextInt(381), 50 from nextInt(81), 10 from nextInt(31), and the last
		// gets 500 - 480 = 20.
		for (int indx = 0; indx < mRandStatList.length; indx++) {
			// Every move stat starts at 200.
			mMoveStatList[indx] = 200;
			if (indx == mRandStatList.length - 1) // last index
			{
				float x = 0;
				for (int j = indx - 1; j >= 0; j--) {
					x += mRandStatList[j];
				}

				mRandStatList[indx] = Math.round(500 - x);
			} else if (indx == 0) {
				mRandStatList[indx] = EvoCreoMain.mRandom.nextInt(500 + 1);
			} else {
				float x = 0;

				for (int j = indx - 1; j >= 0; j--) {
					x += mRandStatList[j];
				}

				if (x < 500) {
					/* always +1 to avoid bounds error */
					int rand = (int) (500 - x + 1);
					mRandStatList[indx] = EvoCreoMain.mRandom.nextInt(rand);
				} else
					mRandStatList[indx] = 0;
			}

		}

		for (int indx = 0; indx < mRandStatList.length; indx++) {
			liTotalRand += mRandStatList[indx];
		}
		// The difference from 500 is logged through the facade.
		if (liTotalRand != 500) // check to see if total used is off
		{
			String message = "The random stats are off. You are " + (liTotalRand - 500)
					+ " off! Creo rand stats reset!";
			poContext.mFacade.logMessage(TAG, message);
			for (int i = 0; i < mRandStatList.length; i++) {
				mMoveStatList[i] = 200;
			}
		}

		// Level at which each previous form evolved
		HashMap<ECreo_ID, Integer> evolutionMap = new HashMap<ECreo_ID, Integer>();

		// Only the previous and previous-previous evolutions are of importance
		ECreo_ID[] previous = new ECreo_ID[2];
		// Works out the level at which each earlier form evolved, so that the replay can use that
		// form's data below that level.
		previous[1] = poContext.getPrevEvoList(this.getID());
		if (previous[1] != null) {
			previous[0] = poContext.getPrevEvoList(previous[1]);
		}
		for (int i = 0; i < previous.length; i++) {
			if (previous[i] != null) {
				ECreo_ID proceedCreo = null;
				if (i == 0) {
					proceedCreo = previous[1];
				} else if (i == 1) {
					proceedCreo = this.getID();
				}
				// Level evolution: records the first level in the form's evolution map that is not
				// above the current level; if the creo is below that level, nothing is recorded.
				if (poContext.getCreoList(previous[i]).getEvolution().values().contains(proceedCreo)) {
					for (int iLevelFirst = 1; iLevelFirst <= 100; iLevelFirst++) {
						if (iLevelFirst <= mCurrentLevel
								&& poContext.getCreoList(previous[i]).getEvolution().get(iLevelFirst) != null) {
							evolutionMap.put(previous[i], iLevelFirst);
							break;
						}
					}
				}
				if (poContext.getCreoList(previous[i]).getEvolutionElement().values().contains(proceedCreo)) {
					for (EElements element : EElements.values()) {
						if (poContext.getCreoList(previous[i]).getEvolutionElement().get(element) != null && poContext
								.getCreoList(previous[i]).getEvolutionElement().get(element).equals(proceedCreo)) {
							// Element and move-type evolutions count as 20 levels after the
							// earlier form's level, or level 20 for the first form. Example: A
							// evolves by level into B at 16, and B evolves by element into C, so A
							// = 16 and B = 36.
							Integer prevLevel = i != 0 && previous[i - 1] != null ? evolutionMap.get(previous[i - 1]) : null;
							int baseLevel = prevLevel != null ? prevLevel : 0;
							evolutionMap.put(previous[i], baseLevel + 20);
							break;
						}
					}
				}
				if (poContext.getCreoList(previous[i]).getEvolutionMoveType().values().contains(proceedCreo)) {
					for (EMove_Type moveType : EMove_Type.values()) {
						if (poContext.getCreoList(previous[i]).getEvolutionMoveType().get(moveType) != null && poContext
								.getCreoList(previous[i]).getEvolutionMoveType().get(moveType).equals(proceedCreo)) {
							Integer prevLevel = i != 0 && previous[i - 1] != null ? evolutionMap.get(previous[i - 1]) : null;
							int baseLevel = prevLevel != null ? prevLevel : 0;
							evolutionMap.put(previous[i], baseLevel + 20);
							break;
						}
					}
				}
			}

		}

		ECreo_ID addedCreo = null;
		// Start EXP loop and do various calculations

		int numMoves = 0;
		// Replays levels 1 to mCurrentLevel, picking the data for each level, then adding
		// experience, stats, abilities, traits and moves.
		for (int i = 1; i <= mCurrentLevel; i++) {
			CreoData creoData = this.getCreoData(poContext);
			// Below the level a previous form evolved at, that form's data is used
			if (!this.followsEvolutionPath)
				for (int j = 0; j < previous.length; j++) {
					try {
						if (previous[j] != null) {
							if (evolutionMap.get(previous[j]) == null) {
								EvoCreoMain.context.mFacade.logMessage(TAG, this.getID()
										+ " level is too low. Current: " + i + ". Use the preevolved state: "
										+ previous[j]);
							}
							// With no recorded level, unboxing the null entry throws; the catch
							// below falls back to the creo's own data and sends the exception with
							// the map and levels.
							if (i < evolutionMap.get(previous[j])) {
								creoData = poContext.getCreoList(previous[j]);
								break;
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
						creoData = this.getCreoData(poContext);
						String message = new StringBuilder().append("evolutionMap: ")
								.append(evolutionMap)
								.append(" evolutionMap.get(previous[j]): ")
								.append(evolutionMap != null ? evolutionMap.get(previous[j]) : "").append(" Creo: ")
								.append(mCreo_ID)
								.append(" current level: ").append(mCurrentLevel).append(" iLevel ").append(i).toString();
						EvoCreoMain.context.mFacade.sendExceptionMessage(TAG, message, e);
					}

				}
			else {
				// use the evolution path for the level; past its end, use the creo's own data
				addedCreo = (i - 1 < evolutionPath.size()) ? evolutionPath.get(i - 1) : mCreo_ID;
				creoData = poContext.getCreoList(addedCreo);
			}

			// Only levels below the current one add experience, because the current level has not
			// been completed.
			if (i < mCurrentLevel) {
				this.mTotalExperience += CreoMethodsExperience.getExperienceToNextLevel(this, poContext);
			}

			// updating the stats due to level up
			CreoMethodsExperience.updateStatsLevelUp(this, i, poContext);

			// Attach abilities and traits, depending on level
			if (creoData.getAbilityList().get(i) != null)
				this.mAttachedAbilities.add(creoData.getAbilityList().get(i));
			if (creoData.getTraitList().get(i) != null)
				this.mAttachedTraits.add(creoData.getTraitList().get(i));

			// Check if creo learned a move at that level
			EMove_ID nextMove = creoData.getMoveList().get(i);
			if (nextMove != null) {
				mAvailableMoves.add(nextMove);
				// Elite moves go to slot 0, healing moves to slot 4, normal moves rotate through slots 1-3
				switch (Moves.getSkillType(nextMove, poContext)) {
					case ELITE :
						this.mAttachedMoves[0] = nextMove;
						break;
					case HEALING :
						this.mAttachedMoves[4] = nextMove;
						break;
					case NORMAL :
						// Normal moves cycle through slots 1 to 3 and overwrite the oldest:
						// numMoves goes 0, 1, 2, 3, so the first three normal moves fill slots 1,
						// 2 and 3, and the fourth (3 % 3 = 0) goes back to slot 1.
						int index = numMoves % 3;
						this.mAttachedMoves[index + 1] = nextMove;
						numMoves = index + 1;
						break;
				}
			}
		}
		// Runs after every move is known so the recharge map matches the learned moves.
		CreoMethodsMove.resetMovesRecharge(this, poContext);
		// Set total HP and initialize current HP to total HP
		this.mTotalHP = GameEquations.getCreoHealth(this.mStatList);
		this.mCurrentHP = this.mTotalHP;

		// Set Loyalty
		if (this.mIsPlayer)
			this.mLoyalty = 100;
		else
			this.mLoyalty = 1000;

		// Set Element Bias
		for (EElements element : EElements.values())
			this.mElementBias.put(element, 0);
		for (EMove_Type type : EMove_Type.values())
			this.mMoveTypeBias.put(type, 0);

		// Replaces the name with the data name on every replay, including after GM and prestige;
		// nameChanged is left as it was.
		this.setName(this.getCreoData(poContext).getName());
	}

	/**
	 * Rolls the rank (if not set), the stats and moves, and the alternate color of the Creo
	 * 
	 * @param poContext
	 *                      Game context
	 */
	protected void initializeCreo(EvoCreoMain poContext) {
		// Runs once from the main constructor; the rank must be final before the replay.
		this.mEXPGainedFromCurrentLevel = 0;

		// Initialize ranks
		if (this.mRank == -1) {
			// Takes a random value below getRankInitVal of the minimum rank, maps it through
			// getRank and adds the minimum rank, then caps the result at 10.
			this.mRank = GameEquations.getRank(
					EvoCreoMain.mRandom.nextInt(GameEquations.getRankInitVal(getMinRank(poContext))), getMinRank(poContext))
					+ getMinRank(poContext);
			this.mRank = this.mRank <= 10 ? this.mRank : 10;
		}
		this.rollStatsAndLearnMoves(poContext);

		/*
		 * rollAlternateColor
		 * 1 in 400 chance of the alternate color.
		 */
		this.mAltColor = EAltColor.NONE;
		// A 1 in 400 roll; it comes after the replay, so it has no effect on stats or moves.
		if (EvoCreoMain.mRandom.nextInt(400) == 0) {
			this.mAltColor = EAltColor.ALT;
		}
	}

	/**
	 * Limits the level of the Creo
	 */
	public void limitLevel() {
		// Above 100, a temporary level-100 creo of the same ID is built with its own random roll;
		// only its stat list and total HP are taken, and the moves, random stats and current HP
		// stay as they are.
		if (this.mCurrentLevel > 100) {
			Creo loCreo = new Creo(this.mCreo_ID, 100, this.mIsPlayer, EvoCreoMain.context);

			this.mCurrentLevel = 100;
			this.mStatList = loCreo.mStatList;
			this.mTotalHP = loCreo.mTotalHP;
		}
	}

	// GETTERS
	@Override
	public HashMap<Integer, ECreo_Abilities> getAbilityList(EvoCreoMain poContext) {
		// mCurrentLevel must be at least 1, since level 0 would index -1; for a 31-entry path at
		// level 20 the data comes from entry 19.
		ECreo_ID currentCreoToUse = this.mCreo_ID;
		if (this.evolutionPath != null) {
			currentCreoToUse = (mCurrentLevel - 1 < evolutionPath.size()) ? evolutionPath.get(mCurrentLevel - 1) : mCreo_ID;
		}
		return poContext.getCreoList(currentCreoToUse).getAbilityList();
	}

	@Override
	public HashMap<Integer, ECreo_Traits> getTraitList(EvoCreoMain poContext) {
		ECreo_ID currentCreoToUse = this.mCreo_ID;
		if (this.evolutionPath != null) {
			currentCreoToUse = (mCurrentLevel - 1 < evolutionPath.size()) ? evolutionPath.get(mCurrentLevel - 1) : mCreo_ID;
		}
		return poContext.getCreoList(currentCreoToUse).getTraitList();
	}

	@Override
	public HashMap<Integer, EMove_ID> getMovesLevelUp(EvoCreoMain poContext) {
		ECreo_ID currentCreoToUse = this.mCreo_ID;
		if (this.evolutionPath != null) {
			currentCreoToUse = (mCurrentLevel - 1 < evolutionPath.size()) ? evolutionPath.get(mCurrentLevel - 1) : mCreo_ID;
		}
		return poContext.getCreoList(currentCreoToUse).getMoveList();
	}

	/**
	 * With the flag false, the lookup is the one CreoBase does; otherwise the path entry for the
	 * given level is used, a null entry falls back to the own ID, and missing data throws with
	 * both IDs.
	 */
	public CreoData getCreoData(boolean returnOverrideIfPossible, int pilevel, EvoCreoMain poContext) {
		CreoData data;
		if (!returnOverrideIfPossible) {
			data = super.getCreoData(poContext);
		} else {
			ECreo_ID currentCreoToUse = this.mCreo_ID;
			if (this.evolutionPath != null) {
				currentCreoToUse = (pilevel - 1 < evolutionPath.size()) ? evolutionPath.get(pilevel - 1) : mCreo_ID;
			}
			if (currentCreoToUse == null)
				currentCreoToUse = this.mCreo_ID;
			data = poContext.getCreoList(currentCreoToUse);
			if (data == null)
				throw new NullPointerException(
						"The data cannot be null! Class Creo: " + this.getID() + " Method CreoID: " + currentCreoToUse);
		}
		return data;
	}

	/**
	 * Required: Evolution path must have been built beforehand.
	 * 
	 * @param poContext
	 */
	private void resetForRebirth(EvoCreoMain poContext) {
		// wipe all creo data, back to level 5
		this.mCurrentLevel = 5;
		this.mEXPGainedFromCurrentLevel = 0;
		this.mTotalExperience = 0;
		this.mConditions.clear();
		this.mBoons.clear();
		this.mEffects.clear();
		this.mEffectsMove.clear();
		this.mAvailableMoves.clear();
		this.mAttachedTraits.clear();
		this.mAttachedAbilities.clear();
		this.mMoveRecharge.clear();
		this.mTraitActive = ECreo_Traits.NONE;
		this.mAbilityActive = ECreo_Abilities.NONE;
		this.mElementBias.clear();
		this.mMoveTypeBias.clear();

		// The path must already exist, because it is cleared rather than replaced; GM and prestige
		// rebuild it only in path mode.
		this.evolutionPath.clear();

		// Fresh zeroed arrays, because the replay only writes into them and never resets them.
		this.mStatList = new float[5];
		this.mRandStatList = new int[5];
		this.mMoveStatList = new int[5];
		this.mAttachedMoves = new EMove_ID[5];
	}

	@Override
	public String getName() {
		return this.name;
	}

	public int getRank() {
		// The -1 roll marker and 0 both read as 1.
		return (this.mRank >= 1) ? this.mRank : 1;
	}

	/**
	 * 
	 * @return stat multiplier of a grand master (hive colored) creo.
	 */
	public float getGMBonus() {
		// Only the HIVE color set by GM gives the bonus; every other color gives 1.
		return this.mAltColor.equals(EAltColor.HIVE) ? 1.75f : 1;
	}

	/**
	 * 
	 * @return bonus multiplication factor which increases stats based on rank
	 */
	public float getRankBonus() {
		float liReturn = 1;
		// Rank 2 gives 1.1, and each step after that adds 0.05 up to 1.5 at rank 10; rank 1 and
		// any other value keep 1.
		switch (this.mRank) {
			case 2 :
				liReturn = 1.1f;
				break;
			case 3 :
				liReturn = 1.15f;
				break;
			case 4 :
				liReturn = 1.2f;
				break;
			case 5 :
				liReturn = 1.25f;
				break;
			case 6 :
				liReturn = 1.3f;
				break;
			case 7 :
				liReturn = 1.35f;
				break;
			case 8 :
				liReturn = 1.4f;
				break;
			case 9 :
				liReturn = 1.45f;
				break;
			case 10 :
				liReturn = 1.5f;
				break;
		}
		return liReturn;
	}

	/**
	 * Get the current stats of a Creo taking into account the active trait.
	 * 
	 * @param stat
	 *                      index into the stat list
	 * @param applyTraits
	 *                      if false, just return the stat without the trait boost.
	 * @return the stat value
	 */
	public float getCurrentStats(int stat, boolean applyTraits) {
		// The stat index must be 0 to 4, as listed at mStatList.
		float TraitBoost = 0;

		if (!applyTraits)
			return mStatList[stat];
		// Only the active trait counts: a flat trait adds 1, which is a 5% boost, while an
		// HP-based trait adds the current/total HP ratio.
		switch (stat) {
			// Size
			case 0 :
				if (ECreo_Traits.LIFE.equals(mTraitActive))
					TraitBoost++;
				break;
			// Attack
			case 1 :
				if (ECreo_Traits.BRUTE.equals(mTraitActive))
					TraitBoost++;
				if (ECreo_Traits.RELENTLESS.equals(mTraitActive))
					TraitBoost += (mCurrentHP / (float) mTotalHP);
				break;
			// Special
			case 2 :
				if (ECreo_Traits.ARCANE.equals(mTraitActive))
					TraitBoost++;
				if (ECreo_Traits.REFINED.equals(mTraitActive))
					TraitBoost += (mCurrentHP / (float) mTotalHP);
				break;
			// Defense
			case 3 :
				if (ECreo_Traits.STURDY.equals(mTraitActive))
					TraitBoost++;
				if (ECreo_Traits.RESOLUTE.equals(mTraitActive))
					TraitBoost += (mCurrentHP / (float) mTotalHP);
				break;
			// Speed
			case 4 :
				if (ECreo_Traits.JUICED.equals(mTraitActive))
					TraitBoost++;
				if (ECreo_Traits.REPRISAL.equals(mTraitActive))
					TraitBoost += (mCurrentHP / (float) mTotalHP);
				break;
		}
		// Example: attack 200 with RELENTLESS at 50 of 100 HP gives 200 + 0.5 * 0.05 * 200 = 205.
		return (mStatList[stat]) + (TraitBoost * 0.05f) * mStatList[stat];
	}

	/** Get the previous value of the given stat (no traits applied) */
	public float getPreviousStats(int stat) {
		// The constructors here never create this array, so it must have been assigned before this
		// is called.
		return mPreviousStatList[stat];
	}

	/**
	 * Returns class of the Creo
	 * 
	 * @param poContext
	 *                      (EvoCreoMain) the game so we can get data
	 * @return (String) Class name of the creo
	 */
	public String getCreoClassName(EvoCreoMain poContext) {
		return WordUtil.IDNameCaps(this.getCreoData(poContext).getCreoClass().toString());
	}

	/**
	 * gets the bias of the creo toward the given move type
	 * 
	 * @param poType
	 * @return the bias
	 */
	public int getMoveTypeBias(EMove_Type poType) {
		// Unboxes the stored value, so the type must have a key; the replay gives every type a
		// key.
		return this.mMoveTypeBias.get(poType);
	}

	/**
	 * gets the highest element bias of the creo.
	 * 
	 * @param poGame
	 */
	public EElements getHighestElementBias(EvoCreoMain poGame) {
		// Starts from the species' first element, so an all-zero bias, or no element that allows
		// evolution, returns it.
		EElements defaultElement = this.getCreoData(poGame).getElement()[0];
		int highestElement = 0;
		int lastElement = 0;
		/*
		 * compare each element and find the highest. Only checks if the other element is higher to prevent ties going with main
		 * element.
		 */
		for (EElements element : this.mElementBias.keySet()) {
			// A bias must be above zero and above the last accepted one, and the element must
			// allow evolution; ties never replace an element already accepted, so with equal
			// biases the one met first in the map's iteration wins.
			if (this.mElementBias.get(element) > lastElement
					&& CreoMethodsEvolution.canEvolveByElement(this, element, poGame)) {
				lastElement = this.mElementBias.get(element);
				if (lastElement >= highestElement) {
					highestElement = lastElement;
					defaultElement = element;
				}

			}
		}
		return defaultElement;
	}

	/** checks if it is summonable by using the current location */
	public boolean canSummon(EvoCreoMain poContext) {
		// Multiplayer battles skip the location check.
		if (poContext.mSceneManager.mBattleScene.isMultiplayer())
			return true;

		return this.canSummon(poContext.mSceneManager.mWorldScene.getLocation());
	}

	/**
	 * Canyon and sky need fly or glide, water locations need swim, lava needs lava surf; without those the canyon rule
	 * applies. Any other location is allowed.
	 * 
	 * @param location
	 * @return whether the creo can be summoned there
	 */
	public boolean canSummon(ELocation_Type location) {
		boolean canSummon = true;
		switch (location) {
			case CANYON :
			case SKY :
				if (!this.mAttachedAbilities.contains(ECreo_Abilities.FLY)
						&& !this.mAttachedAbilities.contains(ECreo_Abilities.GLIDE))
					canSummon = false;
				break;
			case LAVA :
				if (!this.mAttachedAbilities.contains(ECreo_Abilities.LAVA_SURF))
					canSummon = this.canSummon(ELocation_Type.CANYON);
				break;
			case LAKE :
			case WATER :
			case WATER_CAVE_WATER :
				if (!this.mAttachedAbilities.contains(ECreo_Abilities.SWIM))
					canSummon = this.canSummon(ELocation_Type.CANYON);
				break;
			default :

		}
		return canSummon;
	}

	public boolean getNameChanged() {
		return nameChanged;
	}

	public void setName(String poName) {
		this.name = poName;
	}

	public void setNameChanged(boolean pbNameChanged) {
		this.nameChanged = pbNameChanged;
	}

	public void setCaughtLocation(String caughtLocation) {
		this.mCaughtLocation = caughtLocation;
	}

	public void setIsPlayer(boolean pbIsPlayer) {
		this.mIsPlayer = pbIsPlayer;
	}

	/** Ways a creo can evolve: by level, by element or by move type. */
	public enum EEvolution_Type implements Serializable {
		LEVEL, ELEMENT, MOVE_TYPE
	}

}
