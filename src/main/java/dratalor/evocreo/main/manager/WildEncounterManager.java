/*
 * Builds the pool of wild creos that can be met on a map, rolls their levels, gives the chance of
 * an encounter and says whether a species lives on a map. getWildEncounterCreoList switches on the
 * map and a zone number and rolls a level through getWildCreoLevel. It passes each new Creo to
 * addWildCreo, which shifts the creo's rate by the elemental repel or attract abilities active in
 * the player's party before adding it to a RandomCollection. getWildEncounterChance applies the
 * general REPEL and ATTRACT abilities to a base chance in the same way. Many branches check the
 * save's HUNTER ability at call time to add species or change rates.
 */
package dratalor.evocreo.main.manager;

import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.CutScene.ECutscene;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.util.RandomCollection;

/**
 * Keeps no state besides the main context. Every lookup reads the save manager's party, abilities
 * and cutscene flags when it is called, so results follow the save as it is at that moment rather
 * than when the manager was built.
 */
public class WildEncounterManager {
	/**
	 * Used as the log tag when getWildEncounterCreoList reports the map, zone and rolled level
	 * through the facade.
	 */
	public static final String TAG = "WildEncounterManager";
	public static final int CREO_ENCOUNTER_LIST = 0;
	public static final int ENCOUNTER = 1;
	public static final int HUNTER_STAT = 20;
	public static final int HUNTER_BONUS = 40;
	/**
	 * Supplies the save manager that hunter(), the ability sums and the cutscene check read, the
	 * facade used for logging, and the context passed to every Creo constructor and to getElement.
	 */
	private EvoCreoMain mContext;

	public WildEncounterManager(EvoCreoMain pContext) {
		this.mContext = pContext;
	}

	/**
	 * True when the save's single-player ability set contains HUNTER. Branches call this several
	 * times while building one list, and each call reads the save again rather than caching the
	 * answer.
	 */
	private boolean hunter() {
		return this.mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.HUNTER);
	}

	/**
	 * Returns a new list for the map and zone number. In many maps zone 1 clears the land list and
	 * builds a different one, while other maps add extra land species only when the zone is not 1.
	 * A map with no case here gets the default list, which holds only RAVIAN at rate 10. The rates
	 * given in the cases are base values that addWildCreo adjusts before storing them.
	 */
	public RandomCollection<Creo> getWildEncounterCreoList(EMap_ID pEncounterID, int pEncounterNum) {
		// Rolled once and shared by most creos in a branch. Several hunter blocks overwrite it
		// with a 5..9 roll, and every creo built after that point in the same branch then uses the
		// low level.
		int mCreoLevel = getWildCreoLevel(pEncounterID);
		RandomCollection<Creo> creoList = new RandomCollection<Creo>();
		// Logs the level rolled for this call only; creos that get their own level rolls further
		// down are not reflected in this message.
		String message = "MAP: " + pEncounterID + " Zone # " + pEncounterNum + " level: " + mCreoLevel;
		this.mContext.mFacade.logMessage(TAG, message);
		switch(pEncounterID) {
		case ODLA_TOWN :
		case ODLA_SECRET : {
			// Base rates are RAVIAN 50 and RADOW 15, a total of 65 before abilities. With a party
			// member holding an attract ability for a matching element, RAVIAN gains (int)(50 *
			// 0.2) = 10, giving 60.
			Creo aScorial = new Creo(ECreo_ID.RAVIAN, mCreoLevel, false, mContext);
			Creo aGreydon = new Creo(ECreo_ID.RADOW, mCreoLevel, false, mContext);
			addWildCreo(creoList, aScorial, 50);
			addWildCreo(creoList, aGreydon, 15);
		} break;
		case FIFTY_ACRE_WOODS :
		case FIFTY_ACRE_WOODS_SECRET : {
			Creo aBalloo = new Creo(ECreo_ID.BALLOO, mCreoLevel, false, mContext);
			Creo a50Greydon = new Creo(ECreo_ID.RADOW, mCreoLevel, false, mContext);
			Creo aDeerror = new Creo(ECreo_ID.DEOR, mCreoLevel, false, mContext);
			Creo aVeeoot = new Creo(ECreo_ID.VALNOT, mCreoLevel, false, mContext);
			Creo aPAcne= new Creo(ECreo_ID.PEPITA, mCreoLevel, false, mContext);
			Creo aMachoner = new Creo(ECreo_ID.MALISHA, mCreoLevel, false, mContext);
			// Without HUNTER the land rates are 2500, 1000, 1000, 1000, 250 and 20, a total of
			// 5770. HUNTER raises DEOR from 20 to 40, giving 5790.
			addWildCreo(creoList, aBalloo, 2500);
			addWildCreo(creoList, a50Greydon, 1000);
			addWildCreo(creoList, aVeeoot, 1000);
			addWildCreo(creoList, aPAcne, 1000);
			addWildCreo(creoList, aMachoner, 250);
			addWildCreo(creoList, aDeerror, hunter() ? 40 : 20);
			// Zone 1 adds MONKOPOD on top of the land list rather than replacing it: 10 normally,
			// 25 with HUNTER. BRUNK is added at 10 only with HUNTER, which matches
			// getWildLocationData treating BRUNK as hunter-only on this map.
			if(pEncounterNum == 1) {
				Creo aGrassFrog = new Creo(ECreo_ID.MONKOPOD, mCreoLevel, false, mContext);
				addWildCreo(creoList, aGrassFrog, hunter() ? 25 : 10);
				if(hunter()) {
					Creo aBrunk = new Creo(ECreo_ID.BRUNK, mCreoLevel, false, mContext);
					addWildCreo(creoList, aBrunk, 10);
				}
			}
		} break;
		// CHESHATTER's base rate of 1 without HUNTER cannot be moved by elemental abilities,
		// because 20 percent of 1 truncates to 0 in abilityEncounterBonus. ELACAT is added only in
		// zone 1, at 5 or 40 with HUNTER.
		case TRAIL_01 : {
			Creo aScorial = new Creo(ECreo_ID.RAVIAN, mCreoLevel, false, mContext);
			Creo aBat = new Creo(ECreo_ID.SCARASECT, mCreoLevel, false, mContext);
			new Creo(ECreo_ID.RADOW, mCreoLevel, false, mContext);
			Creo aFoxy = new Creo(ECreo_ID.ELACAT, mCreoLevel, false, mContext);
			Creo aChe= new Creo(ECreo_ID.CHESHATTER, mCreoLevel, false, mContext);
			Creo aGrassMaid = new Creo(ECreo_ID.GENSIM, mCreoLevel, false, mContext);
			addWildCreo(creoList, aScorial, 50);
			addWildCreo(creoList, aBat, 100);
			addWildCreo(creoList, aGrassMaid, 50);
			addWildCreo(creoList, aChe, hunter() ? 15 : 1);
			if(pEncounterNum == 1) {
				addWildCreo(creoList, aFoxy, hunter() ? 40 : 5);
			}
		} break;
		// Only zone 1 is filled here; for any other zone number the branch adds nothing and the
		// method returns an empty list.
		case PLANTAE_VILLAGE : {
			if(pEncounterNum == 1) {
				creoList.clear();
				Creo aAerosol = new Creo(ECreo_ID.TRIOPUS, mCreoLevel, false, mContext);
				Creo aGeodun = new Creo(ECreo_ID.SINGLISH, mCreoLevel, false, mContext);
				Creo aGlacade = new Creo(ECreo_ID.HEMISHADE, mCreoLevel, false, mContext);
				Creo aScorial = new Creo(ECreo_ID.KRABEL, mCreoLevel, false, mContext);
				Creo krabel = new Creo(ECreo_ID.SEGLAR, mCreoLevel, false, mContext);
				addWildCreo(creoList, aAerosol, 100);
				addWildCreo(creoList, aGeodun, 100);
				addWildCreo(creoList, aGlacade, 50);
				addWildCreo(creoList, aScorial, 30);
				addWildCreo(creoList, krabel, 10);
			}
		} break;
		// TRAIL_10 and CARBON_SECRET share one list. Neither is a case in getWildCreoLevel, so
		// their level comes from its default range of 5..9.
		case TRAIL_10 :
		case CARBON_SECRET :{
			Creo aValnut = new Creo(ECreo_ID.VALNOT, mCreoLevel, false, mContext);
			Creo aJeyty = new Creo(ECreo_ID.ELACAT, mCreoLevel, false, mContext);
			Creo aTank = new Creo(ECreo_ID.MUSGORD, mCreoLevel, false, mContext);
			Creo aPolecat = new Creo(ECreo_ID.ARMONIA, mCreoLevel, false, mContext);
			Creo aPoly = new Creo(ECreo_ID.TOXIFOLY, mCreoLevel, false, mContext);
			addWildCreo(creoList, aValnut, 100);
			addWildCreo(creoList, aPoly, 50);
			addWildCreo(creoList, aJeyty, 35);
			Creo aVulcan = new Creo(ECreo_ID.VULCANO, mCreoLevel, false, mContext);
			addWildCreo(creoList, aVulcan, 25);
			addWildCreo(creoList, aTank, 15);
			addWildCreo(creoList, aPolecat, hunter() ? 15 : 5);
		} break;
		// All five rates are fixed with no HUNTER or zone checks: 100, 50, 35, 15 and 10, for a
		// total of 210 before abilities.
		case TRAIL_11 : {
			Creo aValnut = new Creo(ECreo_ID.RAVIAN, mCreoLevel, false, mContext);
			Creo aJeyty = new Creo(ECreo_ID.RADOW, mCreoLevel, false, mContext);
			Creo aFox = new Creo(ECreo_ID.ELACAT, mCreoLevel, false, mContext);
			Creo aSeal = new Creo(ECreo_ID.TOXIFOLY, mCreoLevel, false, mContext);
			addWildCreo(creoList, aValnut, 100);
			addWildCreo(creoList, aSeal, 50);
			addWildCreo(creoList, aJeyty, 35);
			addWildCreo(creoList, aFox, 15);
			Creo aOctokitty = new Creo(ECreo_ID.TSUNANI, mCreoLevel, false, mContext);
			addWildCreo(creoList, aOctokitty, 10);
		} break;
		// CHESHATTER goes from 5 to 20 with HUNTER. Levels here are 21..25 from getWildCreoLevel.
		case TRAIL_12 : {
			Creo aScorial = new Creo(ECreo_ID.RAVIAN, mCreoLevel, false, mContext);
			Creo aEarl = new Creo(ECreo_ID.NAVITERRA, mCreoLevel, false, mContext);
			Creo aBearl = new Creo(ECreo_ID.CHESHATTER, mCreoLevel, false, mContext);
			addWildCreo(creoList, aScorial, 100);
			addWildCreo(creoList, aEarl, 50);
			addWildCreo(creoList, aBearl, hunter() ? 20 : 5);
		} break;
		// Zones other than 1 get the land list, and the break inside that branch leaves the whole
		// switch at once. Zone 1 goes to the else branch and gets only RAVIAN and AERAJA at 100
		// each.
		case SUM_TUNNEL_1 :
		case SUM_TUNNEL_4 : {
			Creo aGroudon = new Creo(ECreo_ID.RADOW, mCreoLevel, false, mContext);
			Creo aMinorib = new Creo(ECreo_ID.POLYCRYST, mCreoLevel, false, mContext);
			Creo aBat = new Creo(ECreo_ID.SCARASECT, mCreoLevel, false, mContext);
			Creo aTesbat = new Creo(ECreo_ID.GRAVAKANG, mCreoLevel, false, mContext);
			if (pEncounterNum != 1) {
				addWildCreo(creoList, aGroudon, 150);
				Creo aGensim = new Creo(ECreo_ID.GENSIM, mCreoLevel, false, mContext);
				addWildCreo(creoList, aGensim, 100);
				addWildCreo(creoList, aTesbat, 50);
				addWildCreo(creoList, aMinorib, 50);
				addWildCreo(creoList, aBat, 75);
				Creo aSariqo = new Creo(ECreo_ID.SARIQO, mCreoLevel, false, mContext);
				addWildCreo(creoList, aSariqo, 30);
				// TERRANO is built at the tunnel level of 21..25 with a base rate of 1, which no
				// elemental ability can change because 20 percent of 1 truncates to 0.
				if(hunter()) {
					Creo aSneehi = new Creo(ECreo_ID.TERRANO, mCreoLevel, false, mContext);
					addWildCreo(creoList, aSneehi, 1);
					// The level is re-rolled so that NAJA comes in low. If nextInt(5) returns 3,
					// NAJA is built at level 8.
					mCreoLevel = EvoCreoMain.mRandom.nextInt(5) + 5;
					Creo aNaja = new Creo(ECreo_ID.NAJA, mCreoLevel, false, mContext);
					addWildCreo(creoList, aNaja, 10);
				}
				break;
			} else {
				creoList.clear();
				Creo aAerraja = new Creo(ECreo_ID.RAVIAN, mCreoLevel, false, mContext);
				addWildCreo(creoList, aAerraja, 100);
				Creo aAera = new Creo(ECreo_ID.AERAJA, mCreoLevel, false, mContext);
				addWildCreo(creoList, aAera, 100);
			}
		} break;
		case SUM_TUNNEL_2 : {
			// Levels are 22..26. MONKOPOD moves from 1 to 10 with HUNTER, so the base total goes
			// from 211 to 220.
			Creo aRavian = new Creo(ECreo_ID.RAVIAN, mCreoLevel, false, mContext);
			Creo aValnot = new Creo(ECreo_ID.VALNOT, mCreoLevel, false, mContext);
			Creo aCervantes = new Creo(ECreo_ID.CERVANTES, mCreoLevel, false, mContext);
			Creo aMonkopod = new Creo(ECreo_ID.MONKOPOD, mCreoLevel, false, mContext);
			addWildCreo(creoList, aRavian, 100);
			addWildCreo(creoList, aValnot, 75);
			addWildCreo(creoList, aCervantes, 35);
			addWildCreo(creoList, aMonkopod, hunter() ? 10 : 1);
		} break;
		// NAJA is the only rate that depends on HUNTER here (1 or 10). Levels come from the 24..28
		// range.
		case SUM_TUNNEL_3 : {
			Creo aGroudon = new Creo(ECreo_ID.RADOW, mCreoLevel, false, mContext);
			Creo aMinorib = new Creo(ECreo_ID.POLYCRYST, mCreoLevel, false, mContext);
			Creo aNaja = new Creo(ECreo_ID.NAJA, mCreoLevel, false, mContext);
			Creo aTesbat = new Creo(ECreo_ID.GRAVAKANG, mCreoLevel, false, mContext);
			addWildCreo(creoList, aGroudon, 100);
			addWildCreo(creoList, aTesbat, 50);
			addWildCreo(creoList, aMinorib, 50);
			addWildCreo(creoList, aNaja, hunter() ? 10 : 1);
		} break;
		case CAVE_OF_WONDERS_1:
		case CAVE_OF_WONDERS_2:
		case CAVE_OF_WONDERS_3:
		case CAVE_OF_WONDERS_4:
		case CAVE_OF_WONDERS_5:
		case CAVE_OF_WONDERS_6:
		case CAVE_OF_WONDERS_7:
		// The eight Cave of Wonders floors share one list at levels 35..39. The land list is built
		// in full before the zone check, including any HUNTER species.
		case CAVE_OF_WONDERS_8 : {
			Creo aGeodun = new Creo(ECreo_ID.FERREDOW, mCreoLevel, false, mContext);
			Creo aMinorib = new Creo(ECreo_ID.POLYCRYST, mCreoLevel, false, mContext);
			Creo aBat = new Creo(ECreo_ID.SCARASECT, mCreoLevel, false, mContext);
			Creo aFlame = new Creo(ECreo_ID.AERODON, mCreoLevel, false, mContext);
			Creo aGreygon = new Creo(ECreo_ID.BREAR, mCreoLevel, false, mContext);
			addWildCreo(creoList, aGeodun, 300);
			addWildCreo(creoList, aMinorib, 150);
			addWildCreo(creoList, aBat, 100);
			Creo aGensim = new Creo(ECreo_ID.GENSIM, mCreoLevel, false, mContext);
			addWildCreo(creoList, aGensim, 100);
			Creo aIlucure = new Creo(ECreo_ID.TENEFOLY, mCreoLevel, false, mContext);
			addWildCreo(creoList, aIlucure, 50);
			Creo aStentirre = new Creo(ECreo_ID.STENROUH, mCreoLevel, false, mContext);
			addWildCreo(creoList, aStentirre, 50);
			Creo aSariqo = new Creo(ECreo_ID.SARIQO, mCreoLevel, false, mContext);
			addWildCreo(creoList, aSariqo, 30);
			addWildCreo(creoList, aFlame, 25);
			addWildCreo(creoList, aGreygon, 25);
			Creo aInsect = new Creo(ECreo_ID.CHESHATTER, mCreoLevel, false, mContext);
			addWildCreo(creoList, aInsect, hunter() ? 25 : 10);
			// TERRANO is added at the cave level with rate 5. The level is then re-rolled to 5..9
			// for DEOR, FUREN and ARCUS, each at rate 3.
			if(hunter()) {
				Creo aSneehi = new Creo(ECreo_ID.TERRANO, mCreoLevel, false, mContext);
				addWildCreo(creoList, aSneehi, 5);
				mCreoLevel = EvoCreoMain.mRandom.nextInt(5) + 5;
				Creo aDeero = new Creo(ECreo_ID.DEOR, mCreoLevel, false, mContext);
				addWildCreo(creoList, aDeero, 3);
				Creo aKitsune = new Creo(ECreo_ID.FUREN, mCreoLevel, false, mContext);
				addWildCreo(creoList, aKitsune, 3);
				Creo aEonia = new Creo(ECreo_ID.ARCUS, mCreoLevel, false, mContext);
				addWildCreo(creoList, aEonia, 3);
			}
			// Zone 1 discards everything built above, HUNTER additions included. The level is
			// rolled again because the HUNTER block may have left mCreoLevel at 5..9, which would
			// otherwise carry over to ILLUVIAN and CONFAL.
			if(pEncounterNum == 1) {
				creoList.clear();
				mCreoLevel = getWildCreoLevel(pEncounterID);
				Creo aIllu = new Creo(ECreo_ID.ILLUVIAN, mCreoLevel, false, mContext);
				addWildCreo(creoList, aIllu, 100);
				Creo aConfal = new Creo(ECreo_ID.CONFAL, mCreoLevel, false, mContext);
				addWildCreo(creoList, aConfal, 100);
			}
		} break;
		case ROUH_CEMETERY :
		case ROUH_SECRET_1 :
		case ROUH_SECRET_2 : {
			Creo aGreydonn = new Creo(ECreo_ID.FERREDOW, mCreoLevel, false, mContext);
			Creo aBlockdonn = new Creo(ECreo_ID.TERRASECT, mCreoLevel, false, mContext);
			// ARMONIA gets its own 5..9 level as soon as the branch starts, but it joins the list
			// only inside the HUNTER block below. NOOROUH is likewise built at its own 5..9 roll,
			// independent of the 40..44 map level.
			Creo aBloom = new Creo(ECreo_ID.ARMONIA, EvoCreoMain.mRandom.nextInt(5)+5, false, mContext);
			addWildCreo(creoList, aGreydonn, 150);
			Creo aRuinGon = new Creo(ECreo_ID.ARCANE_v1, mCreoLevel, false, mContext);
			addWildCreo(creoList, aRuinGon, 75);
			Creo aRuinGon2 = new Creo(ECreo_ID.ARCANE_v2, mCreoLevel, false, mContext);
			addWildCreo(creoList, aRuinGon2, 75);
			Creo aRuinGon3 = new Creo(ECreo_ID.ARCANE_v3, mCreoLevel, false, mContext);
			addWildCreo(creoList, aRuinGon3, 75);
			Creo aSariqo = new Creo(ECreo_ID.SARIQO, mCreoLevel, false, mContext);
			addWildCreo(creoList, aSariqo, 30);
			Creo aNoorouh = new Creo(ECreo_ID.NOOROUH, EvoCreoMain.mRandom.nextInt(5)+5, false, mContext);
			addWildCreo(creoList, aNoorouh, 10);
			Creo aandaurouh = new Creo(ECreo_ID.ANDAROUH, mCreoLevel, false, mContext);
			addWildCreo(creoList, aandaurouh, 10);
			Creo aDaurouh = new Creo(ECreo_ID.DAUROUH, mCreoLevel, false, mContext);
			addWildCreo(creoList, aDaurouh, 10);
			addWildCreo(creoList, aBlockdonn, 100);
			// With HUNTER, ARMONIA is added at 20. SOLEAT and SQUIRIAN are added at 5 each, at the
			// re-rolled 5..9 level, when either cemetery cutscene flag is in the save. Both are
			// added together even if only one of the two flags is set.
			if(hunter()) {
				mCreoLevel = EvoCreoMain.mRandom.nextInt(5) + 5;
				addWildCreo(creoList, aBloom, 20);
				if (mContext.mSaveManager.CUTSCENE.contains(ECutscene.ROUH_CEMETERY_SOLEAT_P2) || mContext.mSaveManager.CUTSCENE.contains(ECutscene.ROUH_CEMETERY_SQURIAN_P2)) {
					Creo aSolat = new Creo(ECreo_ID.SOLEAT, mCreoLevel, false, mContext);
					addWildCreo(creoList, aSolat, 5);
					Creo aSquirian = new Creo(ECreo_ID.SQUIRIAN, mCreoLevel, false, mContext);
					addWildCreo(creoList, aSquirian, 5);
				}
			}
		} break;
		// Levels come from the narrower 25..27 range (nextInt(3) + 25). CHESHATTER rises from 5 to
		// 30 with HUNTER.
		case TRAIL_14 : {
			Creo aGreydonn = new Creo(ECreo_ID.FERREDOW, mCreoLevel, false, mContext);
			Creo aArbo = new Creo(ECreo_ID.VALROOT, mCreoLevel, false, mContext);
			Creo aPoncho = new Creo(ECreo_ID.PEPON, mCreoLevel, false, mContext);
			Creo aCheshatter = new Creo(ECreo_ID.CHESHATTER, mCreoLevel, false, mContext);
			addWildCreo(creoList, aGreydonn, 100);
			addWildCreo(creoList, aArbo, 50);
			Creo aFettman = new Creo(ECreo_ID.FETTMAN, mCreoLevel, false, mContext);
			addWildCreo(creoList, aFettman, 50);
			addWildCreo(creoList, aPoncho, 75);
			addWildCreo(creoList, aCheshatter, hunter() ? 30 : 5);
		} break;
		case TRAIL_15 : {
			Creo aGrevier = new Creo(ECreo_ID.ILLUVIAN, mCreoLevel, false, mContext);
			Creo aGroudon = new Creo(ECreo_ID.FERREDOW, mCreoLevel, false, mContext);
			Creo aSegalBeetort = new Creo(ECreo_ID.SCARASECT, mCreoLevel, false, mContext);
			Creo aGri = new Creo(ECreo_ID.GRIPONY, mCreoLevel, false, mContext);
			addWildCreo(creoList, aGrevier, 100);
			addWildCreo(creoList, aGroudon, 50);
			addWildCreo(creoList, aSegalBeetort, 75);
			addWildCreo(creoList, aGri, hunter() ? 40 : 5);
			// Zone 1 drops the land list, including the HUNTER-raised GRIPONY rate, and builds
			// five species at the same 30..34 level already rolled.
			if(pEncounterNum == 1) {
				creoList.clear();
				Creo aAerosol = new Creo(ECreo_ID.CLOUFI, mCreoLevel, false, mContext);
				Creo aGeodun = new Creo(ECreo_ID.SHOALISH, mCreoLevel, false, mContext);
				Creo aGlacade = new Creo(ECreo_ID.HEMISHADE, mCreoLevel, false, mContext);
				Creo aScorial = new Creo(ECreo_ID.KRABEL, mCreoLevel, false, mContext);
				Creo krabel = new Creo(ECreo_ID.SEGLAR, mCreoLevel, false, mContext);
				addWildCreo(creoList, aAerosol, 100);
				addWildCreo(creoList, aGeodun, 70);
				addWildCreo(creoList, aGlacade, 50);
				addWildCreo(creoList, aScorial, 30);
				addWildCreo(creoList, krabel, 10);
			}
		} break;
		case FARLIG_SECRET_1 :
		case FARLIG_SECRET_2 : 
		case FARLIG_VOLCANO_1 :
		case FARLIG_VOLCANO_2 :
		// The three volcano floors and the two Farlig secret maps share this list. The secret maps
		// are not cases in getWildCreoLevel, so they roll 5..9 while the volcano floors roll
		// 45..49.
		case FARLIG_VOLCANO_3 : {
			Creo aMinor = new Creo(ECreo_ID.POLYCRYST, mCreoLevel, false, mContext);
			Creo aVolca = new Creo(ECreo_ID.VOLCADON, mCreoLevel, false, mContext);
			Creo aHemuk = new Creo(ECreo_ID.RUSARTH, mCreoLevel, false, mContext);
			Creo aTimanta = new Creo(ECreo_ID.ONGADRA, mCreoLevel, false, mContext);
			addWildCreo(creoList, aVolca, 50);
			addWildCreo(creoList, aHemuk, 75);
			addWildCreo(creoList, aTimanta, 45);
			Creo cano = new Creo(ECreo_ID.RADCANO, mCreoLevel, false, mContext);
			addWildCreo(creoList, cano, 25);
			// The check is for zone 0, not zone 1: only zone 0 adds POLYCRYST at 100, and REBAS at
			// its own 5..9 level with HUNTER. Every other zone number keeps just the four shared
			// species.
			if(pEncounterNum == 0) {
				addWildCreo(creoList, aMinor, 100);
				if(hunter()) {
					Creo reb = new Creo(ECreo_ID.REBAS, EvoCreoMain.mRandom.nextInt(5)+5, false, mContext);
					addWildCreo(creoList, reb, 5);
				}
			}
		} break;
		case FARLIG_VOLCANO_4 : {
				// Base rates are 1000, 1500, 50, 500 and 1000, a total of 4050. HUNTER doubles
				// FYRABY to 100 and adds VULKAN at 10 with its own 5..9 level, giving 4160.
				Creo aFurnis = new Creo(ECreo_ID.FURNIS, mCreoLevel, false, mContext);
				Creo aIgnodo = new Creo(ECreo_ID.IGNODO, mCreoLevel, false, mContext);
				Creo aFyraby= new Creo(ECreo_ID.FYRABY, mCreoLevel, false, mContext);
				addWildCreo(creoList, aFurnis, 1000);
				addWildCreo(creoList, aIgnodo, 1500);
				addWildCreo(creoList, aFyraby, hunter() ? 100 : 50);
				Creo aRadCano = new Creo(ECreo_ID.RADCANO, mCreoLevel, false, mContext);
				addWildCreo(creoList, aRadCano, 500);
				Creo aSolrouh= new Creo(ECreo_ID.SOLROUH, mCreoLevel, false, mContext);
				addWildCreo(creoList, aSolrouh, 1000);
				if(hunter()) {
					Creo aVulkan = new Creo(ECreo_ID.VULKAN, EvoCreoMain.mRandom.nextInt(5)+5, false, mContext);
					addWildCreo(creoList, aVulkan, 10);
				}
		} break;
		case TRAIL_21 : {
			Creo aValfury = new Creo(ECreo_ID.ILLUVIAN, mCreoLevel, false, mContext);
			Creo aGroudon = new Creo(ECreo_ID.FURNIS, mCreoLevel, false, mContext);
			Creo aMinorib = new Creo(ECreo_ID.RUSARTH, mCreoLevel, false, mContext);
			Creo aTesbat = new Creo(ECreo_ID.ONGADRA, mCreoLevel, false, mContext);
			// Four species and VULPESOL are added in every zone. Zones other than 1 also add four
			// common species at 100 each and, with HUNTER, REBAS at a re-rolled 5..9 level.
			addWildCreo(creoList, aGroudon, 50);
			addWildCreo(creoList, aMinorib, 75);
			addWildCreo(creoList, aTesbat, 45);
			Creo aSegalSunstab = new Creo(ECreo_ID.GURBUR, mCreoLevel, false, mContext);
			addWildCreo(creoList, aSegalSunstab, 50);
			Creo aSegalOctokat = new Creo(ECreo_ID.VULPESOL, mCreoLevel, false, mContext);
			addWildCreo(creoList, aSegalOctokat, hunter() ? 5 : 1);
			if(pEncounterNum != 1) {
				addWildCreo(creoList, aValfury, 100);
				Creo aGeodun = new Creo(ECreo_ID.FERREDOW, mCreoLevel, false, mContext);
				addWildCreo(creoList, aGeodun, 100);
				Creo aGlacade = new Creo(ECreo_ID.RADOW, mCreoLevel, false, mContext);
				addWildCreo(creoList, aGlacade, 100);
				Creo aScorial = new Creo(ECreo_ID.RAVIAN, mCreoLevel, false, mContext);
				addWildCreo(creoList, aScorial, 100);
				if(hunter()) {
					mCreoLevel = EvoCreoMain.mRandom.nextInt(5) + 5;
					Creo aRebas = new Creo(ECreo_ID.REBAS, mCreoLevel, false, mContext);
					addWildCreo(creoList, aRebas, 3);
				}
			}
		} break;
		case TRAIL_22 : {
			Creo aValfury = new Creo(ECreo_ID.ILLUVIAN, mCreoLevel, false, mContext);
			Creo aGroudon = new Creo(ECreo_ID.FERREDOW, mCreoLevel, false, mContext);
			Creo aBloat = new Creo(ECreo_ID.RADOW, mCreoLevel, false, mContext);
			Creo aTesbat = new Creo(ECreo_ID.RAVIAN, mCreoLevel, false, mContext);
			Creo aSegalSunstab = new Creo(ECreo_ID.PEPTEIN, mCreoLevel, false, mContext);
			Creo aSegalOctokat = new Creo(ECreo_ID.GURBUR, mCreoLevel, false, mContext);
			Creo aPantho = new Creo(ECreo_ID.ELACAT, mCreoLevel, false, mContext);
			Creo aTela = new Creo(ECreo_ID.ELATRIKE, mCreoLevel, false, mContext);
			// FULGET always gets its own 5..9 level, whatever the 55..59 map level is. Its rate is
			// 5, or 30 with HUNTER.
			Creo aHalgur = new Creo(ECreo_ID.FULGET, EvoCreoMain.mRandom.nextInt(5) + 5, false, mContext);
			addWildCreo(creoList, aValfury, 100);
			addWildCreo(creoList, aGroudon, 100);
			addWildCreo(creoList, aBloat, 70);
			addWildCreo(creoList, aTesbat, 70);
			addWildCreo(creoList, aSegalSunstab, 50);
			addWildCreo(creoList, aSegalOctokat, 50);
			addWildCreo(creoList, aPantho, 35);
			addWildCreo(creoList, aTela, 25);
			addWildCreo(creoList, aHalgur, hunter() ? 30 : 5);
		} break;
		case ZENITH_PARK_1 :
		case ZENITH_PARK_2 :
		case ZENITH_PARK_3 :
		case ZENITH_PARK_4 :
		case PARK_SECRET_1 :
		case PARK_SECRET_2 : {
			// HUNTER lowers the six common rates rather than raising the rare ones. Without HUNTER
			// the commons total 5 * 2500 + 750 = 13250; with HUNTER they total 5 * 1000 + 750 =
			// 5750, while GRIPONY and MALISHA keep their fixed rates. The park secret maps are not
			// cases in getWildCreoLevel, so their commons are built at 5..9.
			Creo aIllu = new Creo(ECreo_ID.ILLUVIAN, mCreoLevel, false, mContext);
			Creo aFerredow = new Creo(ECreo_ID.FERREDOW, mCreoLevel, false, mContext);
			addWildCreo(creoList, aIllu, hunter() ? 1000 : 2500);
			addWildCreo(creoList, aFerredow, hunter() ? 1000 : 2500);
			Creo aGensim = new Creo(ECreo_ID.GENSIM, mCreoLevel, false, mContext);
			addWildCreo(creoList, aGensim, 750);
			Creo aMotcee = new Creo(ECreo_ID.MOTCEE, mCreoLevel, false, mContext);
			addWildCreo(creoList, aMotcee, hunter() ? 1000 : 2500);
			Creo aTerrasect = new Creo(ECreo_ID.TERRASECT, mCreoLevel, false, mContext);
			addWildCreo(creoList, aTerrasect, hunter() ? 1000 : 2500);
			Creo aPeptein = new Creo(ECreo_ID.PEPTEIN, mCreoLevel, false, mContext);
			addWildCreo(creoList, aPeptein, hunter() ? 1000 : 2500);
			Creo aValtree = new Creo(ECreo_ID.VALTREE, mCreoLevel, false, mContext);
			addWildCreo(creoList, aValtree, hunter() ? 1000 : 2500);
			/* The rarer park Creo share one low level */
			int mRareLevel = EvoCreoMain.mRandom.nextInt(5) + 5;
			Creo aGrawrl = new Creo(ECreo_ID.GRIPONY, mRareLevel, false, mContext);
			addWildCreo(creoList, aGrawrl, 1000);
			Creo aMalisha = new Creo(ECreo_ID.MALISHA, mRareLevel, false, mContext);
			addWildCreo(creoList, aMalisha, 100);
			Creo aMovkin = new Creo(ECreo_ID.FYROEY, mRareLevel, false, mContext);
			addWildCreo(creoList, aMovkin, hunter() ? 100 : 50);
			Creo aMonkopod = new Creo(ECreo_ID.MONKOPOD, mRareLevel, false, mContext);
			addWildCreo(creoList, aMonkopod, hunter() ? 100 : 50);
			Creo aSkalanka = new Creo(ECreo_ID.SKALANKA, mRareLevel, false, mContext);
			addWildCreo(creoList, aSkalanka, hunter() ? 100 : 50);
			Creo aRebas = new Creo(ECreo_ID.REBAS, mRareLevel, false, mContext);
			addWildCreo(creoList, aRebas, hunter() ? 25 : 10);
			Creo aDeor2 = new Creo(ECreo_ID.DEOR, mRareLevel, false, mContext);
			addWildCreo(creoList, aDeor2, hunter() ? 25 : 10);
			Creo aFuren = new Creo(ECreo_ID.FUREN, mRareLevel, false, mContext);
			addWildCreo(creoList, aFuren, hunter() ? 25 : 10);
			Creo aNaja = new Creo(ECreo_ID.NAJA, mRareLevel, false, mContext);
			addWildCreo(creoList, aNaja, hunter() ? 25 : 10);
			Creo aArcus = new Creo(ECreo_ID.ARCUS, mRareLevel, false, mContext);
			addWildCreo(creoList, aArcus, hunter() ? 25 : 10);
			if(hunter()) {
				// HUNTER adds seven more species at the shared rare level: five at 7, MIZAN at 3
				// and CHERRY_BOMB at 15. Rates of 3 and 7 are truncated to 0 and 1 by
				// abilityEncounterBonus, so elemental abilities barely move them.
				addWildCreo(creoList, new Creo(ECreo_ID.BLIX, mRareLevel, false, mContext), 7);
				addWildCreo(creoList, new Creo(ECreo_ID.BRUNK, mRareLevel, false, mContext), 7);
				addWildCreo(creoList, new Creo(ECreo_ID.AERIALANX, mRareLevel, false, mContext), 7);
				addWildCreo(creoList, new Creo(ECreo_ID.VULKAN, mRareLevel, false, mContext), 7);
				addWildCreo(creoList, new Creo(ECreo_ID.TERRANO, mRareLevel, false, mContext), 7);
				addWildCreo(creoList, new Creo(ECreo_ID.MIZAN, mRareLevel, false, mContext), 3);
				addWildCreo(creoList, new Creo(ECreo_ID.CHERRY_BOMB, mRareLevel, false, mContext), 15);
			}
			// Zone 1 replaces the whole park list, rare and HUNTER species included. A fresh
			// map-level roll is taken for HEPTAPUS and SHOALISH, whose rates drop from 1750 to
			// 1000 with HUNTER.
			if(pEncounterNum == 1) {
				creoList.clear();
				mCreoLevel = getWildCreoLevel(pEncounterID);
				Creo aGrivern = new Creo(ECreo_ID.HEPTAPUS, mCreoLevel, false, mContext);
				Creo aShoalish = new Creo(ECreo_ID.SHOALISH, mCreoLevel, false, mContext);
				addWildCreo(creoList, aGrivern, hunter() ? 1000 : 1750);
				addWildCreo(creoList, aShoalish, hunter() ? 1000 : 1750);
				// POPONO and HEMISHADE share one 15..19 level; SEADRAKE and the HUNTER-only
				// SEACEAN share a separate 5..9 level.
				int mOceanLevel = EvoCreoMain.mRandom.nextInt(5) + 15;
				Creo aPopono = new Creo(ECreo_ID.POPONO, mOceanLevel, false, mContext);
				addWildCreo(creoList, aPopono, 50);
				Creo aHemishade = new Creo(ECreo_ID.HEMISHADE, mOceanLevel, false, mContext);
				addWildCreo(creoList, aHemishade, 175);
				int mDrakeLevel = EvoCreoMain.mRandom.nextInt(5) + 5;
				Creo aSeadrake = new Creo(ECreo_ID.SEADRAKE, mDrakeLevel, false, mContext);
				addWildCreo(creoList, aSeadrake, hunter() ? 15 : 5);
				if (hunter()) {
					Creo aSeacean = new Creo(ECreo_ID.SEACEAN, mDrakeLevel, false, mContext);
					addWildCreo(creoList, aSeacean, 1);
				}
			}
		} break;
		case CAVE_OF_THE_WINDS_2 : {
			// BREAR and RANGIFAIR are added at 10 each. With no break, control then runs into the
			// next case, so this floor also gets the full first-floor list along with its HUNTER
			// and zone rules.
			Creo aBrear = new Creo(ECreo_ID.BREAR, mCreoLevel, false, mContext);
			addWildCreo(creoList, aBrear, 10);
			Creo aRangifair = new Creo(ECreo_ID.RANGIFAIR, mCreoLevel, false, mContext);
			addWildCreo(creoList, aRangifair, 10);
		}
		/* Also gets the whole Cave of the Winds 1 list. */
		case CAVE_OF_THE_WINDS_1 : {
			Creo aIllu = new Creo(ECreo_ID.ILLUVIAN, mCreoLevel, false, mContext);
			Creo aConfal = new Creo(ECreo_ID.CONFAL, mCreoLevel, false, mContext);
			addWildCreo(creoList, aIllu, 1000);
			addWildCreo(creoList, aConfal, 1000);
			Creo aRavian = new Creo(ECreo_ID.RAVIAN, mCreoLevel, false, mContext);
			addWildCreo(creoList, aRavian, 1000);
			// HUNTER adds ARCUS at 50 and AERIALANX at 7 in every zone, since this block comes
			// before the zone check.
			if(hunter()) {
				Creo aArcusRare = new Creo(ECreo_ID.ARCUS, mCreoLevel, false, mContext);
				addWildCreo(creoList, aArcusRare, 50);
				Creo aAerialanx = new Creo(ECreo_ID.AERIALANX, mCreoLevel, false, mContext);
				addWildCreo(creoList, aAerialanx, 7);
			}
			// Zones other than 1 add four more species. Zone 1 keeps the three shared species, any
			// HUNTER species and, on the second floor, BREAR and RANGIFAIR.
			if(pEncounterNum != 1) {
				Creo aGeodun = new Creo(ECreo_ID.FERREDOW, mCreoLevel, false, mContext);
				addWildCreo(creoList, aGeodun, 100);
				Creo aRadow = new Creo(ECreo_ID.RADOW, mCreoLevel, false, mContext);
				addWildCreo(creoList, aRadow, 70);
				Creo aPolycryst = new Creo(ECreo_ID.POLYCRYST, mCreoLevel, false, mContext);
				addWildCreo(creoList, aPolycryst, 70);
				Creo aFermo = new Creo(ECreo_ID.FERMOKANG, mCreoLevel, false, mContext);
				addWildCreo(creoList, aFermo, 50);
			}
		} break;
		case TREASURE_ISLAND_1 :
		case TREASURE_ISLAND_2 :
		case TREASURE_ISLAND_3 :
		case TREASURE_ISLAND_4 :
		case TREASURE_ISLAND_5 :
		case TREASURE_ISLAND_6 :
		case TREASURE_ISLAND_7 :
		case TREASURE_ISLAND_8 :
		// TREASURE_ISLAND_SECRET is not a case in getWildCreoLevel, so its level is 5..9, while
		// floors 1 to 8 roll 70..74.
		case TREASURE_ISLAND_SECRET : {
			/* Land Encounter */
			Creo aDesirt = new Creo(ECreo_ID.FERREDOW, mCreoLevel, false, mContext);
			Creo aGensim = new Creo(ECreo_ID.GENSIM, mCreoLevel, false, mContext);
			Creo aRadow = new Creo(ECreo_ID.RADOW, mCreoLevel, false, mContext);
			Creo aGlacade = new Creo(ECreo_ID.HIELO, mCreoLevel, false, mContext);
			Creo aSeababy = new Creo(ECreo_ID.SEGLAR, mCreoLevel, false, mContext);
			Creo aCrabel = new Creo(ECreo_ID.KRABEL, mCreoLevel, false, mContext);
			Creo aPugbur = new Creo(ECreo_ID.PUGBUR, mCreoLevel, false, mContext);
			Creo aSariqo = new Creo(ECreo_ID.SARIQO, mCreoLevel, false, mContext);
			Creo aEmperuin = new Creo(ECreo_ID.EMPERUIN, mCreoLevel, false, mContext);
			Creo aDykar = new Creo(ECreo_ID.DYKAR, mCreoLevel, false, mContext);
			Creo aHippo = new Creo(ECreo_ID.HIPPOKRAB, mCreoLevel, false, mContext);
			Creo aMadirekat = new Creo(ECreo_ID.MADIREKAT, mCreoLevel, false, mContext);
			Creo aKralsha = new Creo(ECreo_ID.KRALSHA, mCreoLevel, false, mContext);
			Creo aTsunapi = new Creo(ECreo_ID.TSUNAPI, mCreoLevel, false, mContext);
			// Base land rates total 100 + 100 + 75 + 50 + 4 * 30 + 2 * 15 + 25 + 5 + 2 * 10 = 525,
			// or 535 when HUNTER raises MADIREKAT to 15.
			addWildCreo(creoList, aDesirt, 100);
			addWildCreo(creoList, aGensim, 100);
			addWildCreo(creoList, aRadow, 75);
			addWildCreo(creoList, aGlacade, 50);
			addWildCreo(creoList, aSeababy, 30);
			addWildCreo(creoList, aCrabel, 30);
			addWildCreo(creoList, aPugbur, 30);
			addWildCreo(creoList, aSariqo, 30);
			addWildCreo(creoList, aEmperuin, 15);
			addWildCreo(creoList, aDykar, 15);
			addWildCreo(creoList, aHippo, 25);
			addWildCreo(creoList, aMadirekat, hunter() ? 15 : 5);
			addWildCreo(creoList, aKralsha, 10);
			addWildCreo(creoList, aTsunapi, 10);
			/* Hunter Creo */
			if(hunter()) {
				// SEACEAN is built at the island level before the re-roll; ARMONIA, SEADRAKE and
				// SKALANKA use the 5..9 level rolled after it.
				Creo aSeacean = new Creo(ECreo_ID.SEACEAN, mCreoLevel, false, mContext);
				addWildCreo(creoList, aSeacean, 1);
				mCreoLevel = EvoCreoMain.mRandom.nextInt(5) + 5;
				Creo aArmonia = new Creo(ECreo_ID.ARMONIA, mCreoLevel, false, mContext);
				addWildCreo(creoList, aArmonia, 10);
				Creo aSeadrake = new Creo(ECreo_ID.SEADRAKE, mCreoLevel, false, mContext);
				addWildCreo(creoList, aSeadrake, 3);
				Creo aSkalanka = new Creo(ECreo_ID.SKALANKA, mCreoLevel, false, mContext);
				addWildCreo(creoList, aSkalanka, 3);
			}
			/* Ocean Dive Creos */
			if(pEncounterNum == 1) {
				// Clearing discards the land list and the HUNTER additions. The level is rolled
				// again because mCreoLevel may still hold the 5..9 HUNTER value.
				creoList.clear();
				mCreoLevel = getWildCreoLevel(pEncounterID);
				Creo aSchoolish = new Creo(ECreo_ID.SCHOOLISH, mCreoLevel, false, mContext);
				addWildCreo(creoList, aSchoolish, 75);
				Creo aShoalish = new Creo(ECreo_ID.SHOALISH, mCreoLevel, false, mContext);
				addWildCreo(creoList, aShoalish, 100);
				Creo aTriopus = new Creo(ECreo_ID.TRIOPUS, mCreoLevel, false, mContext);
				addWildCreo(creoList, aTriopus, 100);
				Creo aOrkandra = new Creo(ECreo_ID.ORKANDRA, mCreoLevel, false, mContext);
				addWildCreo(creoList, aOrkandra, 50);
				Creo aHemishield = new Creo(ECreo_ID.HEMISHIELD, mCreoLevel, false, mContext);
				addWildCreo(creoList, aHemishield, 25);
				Creo aPopono = new Creo(ECreo_ID.POPONO, mCreoLevel, false, mContext);
				addWildCreo(creoList, aPopono, 10);
			}
		} break;
		case TRAIL_23 : {
			// Six land species at 70..74. Nothing in this branch changes mCreoLevel, so zone 1
			// reuses the same level for its replacement list.
			addWildCreo(creoList, new Creo(ECreo_ID.FERREDOW, mCreoLevel, false, mContext), 100);
			addWildCreo(creoList, new Creo(ECreo_ID.VALTREE, mCreoLevel, false, mContext), 75);
			addWildCreo(creoList, new Creo(ECreo_ID.MOTCEE, mCreoLevel, false, mContext), 75);
			addWildCreo(creoList, new Creo(ECreo_ID.ILLUVIAN, mCreoLevel, false, mContext), 75);
			addWildCreo(creoList, new Creo(ECreo_ID.PUGBUR, mCreoLevel, false, mContext), 50);
			addWildCreo(creoList, new Creo(ECreo_ID.HAVROUH, mCreoLevel, false, mContext), 50);
			if(pEncounterNum == 1) {
				creoList.clear();
				Creo aSchoolish = new Creo(ECreo_ID.SCHOOLISH, mCreoLevel, false, mContext);
				addWildCreo(creoList, new Creo(ECreo_ID.CLOUFI, mCreoLevel, false, mContext), 200);
				addWildCreo(creoList, aSchoolish, 100);
				addWildCreo(creoList, new Creo(ECreo_ID.SHOALISH, mCreoLevel, false, mContext), 100);
				addWildCreo(creoList, new Creo(ECreo_ID.TRIOPUS, mCreoLevel, false, mContext), 100);
				addWildCreo(creoList, new Creo(ECreo_ID.HEPTAPUS, mCreoLevel, false, mContext), 50);
				addWildCreo(creoList, new Creo(ECreo_ID.HYDRAJA, mCreoLevel, false, mContext), 50);
			}
		} break;
		case TRAIL_31 : {
			Creo aGrevier = new Creo(ECreo_ID.FERREDOW, mCreoLevel, false, mContext);
			Creo aTesbat = new Creo(ECreo_ID.NAJA, mCreoLevel, false, mContext);
			// NAJA's rate of 1, or 5 with HUNTER, is moved by elemental abilities by 0 or 1 at
			// most, since (int)(5 * 0.2) = 1.
			addWildCreo(creoList, aGrevier, 1000);
			Creo aGensim = new Creo(ECreo_ID.GENSIM, mCreoLevel, false, mContext);
			addWildCreo(creoList, aGensim, 750);
			Creo aShang = new Creo(ECreo_ID.BLIXROUH, mCreoLevel, false, mContext);
			addWildCreo(creoList, aShang, 200);
			addWildCreo(creoList, aTesbat, hunter() ? 5 : 1);
			if(pEncounterNum == 1) {
				creoList.clear();
				Creo aAerosol = new Creo(ECreo_ID.SCHOOLISH, mCreoLevel, false, mContext);
				Creo aGeodun = new Creo(ECreo_ID.SHOALISH, mCreoLevel, false, mContext);
				Creo aGlacade = new Creo(ECreo_ID.TRIOPUS, mCreoLevel, false, mContext);
				Creo aScorial = new Creo(ECreo_ID.HEMISHADE, mCreoLevel, false, mContext);
				addWildCreo(creoList, aAerosol, 100);
				addWildCreo(creoList, aGeodun, 100);
				addWildCreo(creoList, aGlacade, 100);
				addWildCreo(creoList, aScorial, 70);
			}
		} break;
		case TRAIL_33 : {
			Creo aGreydonn = new Creo(ECreo_ID.FERREDOW, mCreoLevel, false, mContext);
			Creo aAero = new Creo(ECreo_ID.ILLUVIAN, mCreoLevel, false, mContext);
			Creo aAerosol = new Creo(ECreo_ID.ALCERRA, mCreoLevel, false, mContext);
			// TRAIL_33 shares the 80..84 level range with the Koppla caves. With HUNTER, ARMONIA
			// joins at 10 with its own 5..9 level.
			addWildCreo(creoList, aGreydonn, 150);
			addWildCreo(creoList, aAero, 75);
			addWildCreo(creoList, aAerosol, 75);
			Creo aSariqo = new Creo(ECreo_ID.ARBIROUH, mCreoLevel, false, mContext);
			addWildCreo(creoList, aSariqo, 50);
			Creo aBload = new Creo(ECreo_ID.FETTMAN, mCreoLevel, false, mContext);
			addWildCreo(creoList, aBload, 50);
			if(hunter()) {
				Creo aBloom = new Creo(ECreo_ID.ARMONIA, EvoCreoMain.mRandom.nextInt(5)+5, false, mContext);
				addWildCreo(creoList, aBloom, 10);
			}
		} break;
		case KOPPLA_CAVE_1 :
		case KOPPLA_CAVE_2 : {
			// NOOROUH uses the 80..84 map level rolled at the top of the method.
			Creo aNoorouh = new Creo(ECreo_ID.NOOROUH, mCreoLevel, false, mContext);
			addWildCreo(creoList, aNoorouh, 1500);
			/* Lumina & Shadia */
			int mShadiaLvl = EvoCreoMain.mRandom.nextInt(5)+25;
			// LUMINEAM and SHADIAIR share one 25..29 level.
			Creo aLumina = new Creo(ECreo_ID.LUMINEAM, mShadiaLvl, false, mContext);
			addWildCreo(creoList, aLumina, 1000);
			Creo aShadiar = new Creo(ECreo_ID.SHADIAIR, mShadiaLvl, false, mContext);
			addWildCreo(creoList, aShadiar, 1000);
			// LUMIGON and SHADIGON use a second, separate 80..84 roll, so their level can differ
			// from NOOROUH's.
			int mLogoLevel = getWildCreoLevel(pEncounterID);
			Creo aLogon = new Creo(ECreo_ID.LUMIGON, mLogoLevel, false, mContext);
			addWildCreo(creoList, aLogon, 100);
			Creo aShadagon2= new Creo(ECreo_ID.SHADIGON, mLogoLevel, false, mContext);
			addWildCreo(creoList, aShadagon2, 100);
			// Every creo from here on shares one 5..9 level. The five rare species rise from 10 to
			// 50 with HUNTER, and MIZAN is added at 5.
			int mLowLevel = EvoCreoMain.mRandom.nextInt(5)+5;
			Creo aGensim = new Creo(ECreo_ID.GENSIM, mLowLevel, false, mContext);
			addWildCreo(creoList, aGensim, 1000);
			Creo aArmonia = new Creo(ECreo_ID.ARMONIA, mLowLevel, false, mContext);
			addWildCreo(creoList, aArmonia, 1500);
			Creo aRebas = new Creo(ECreo_ID.REBAS, mLowLevel, false, mContext);
			addWildCreo(creoList, aRebas, hunter() ? 50 : 10);
			Creo aNaja = new Creo(ECreo_ID.NAJA, mLowLevel, false, mContext);
			addWildCreo(creoList, aNaja, hunter() ? 50 : 10);
			Creo aDeor2 = new Creo(ECreo_ID.DEOR, mLowLevel, false, mContext);
			addWildCreo(creoList, aDeor2, hunter() ? 50 : 10);
			Creo aFuren = new Creo(ECreo_ID.FUREN, mLowLevel, false, mContext);
			addWildCreo(creoList, aFuren, hunter() ? 50 : 10);
			Creo aVulpesol = new Creo(ECreo_ID.VULPESOL, mLowLevel, false, mContext);
			addWildCreo(creoList, aVulpesol, hunter() ? 50 : 10);
			/* Hunter Creo */
			if(hunter()) {
				Creo aMizan = new Creo(ECreo_ID.MIZAN, mLowLevel, false, mContext);
				addWildCreo(creoList,aMizan, 5);
			}
		} break;
		case TUNNEL_1 :
		case TUNNEL_2 :
		case TUNNEL_3 :
		case TUNNEL_4 :
		case TUNNEL_5 :
		case TUNNEL_6:
		case TUNNEL_7 : {
				// The seven tunnel floors share one list at 35..39. SOLEAT rises from 10 to 25
				// with HUNTER, which also adds TERRANO at 5.
				Creo aFerredow = new Creo(ECreo_ID.FERREDOW, mCreoLevel, false, mContext);
				addWildCreo(creoList, aFerredow, 100);
				Creo aGensim = new Creo(ECreo_ID.GENSIM, mCreoLevel, false, mContext);
				addWildCreo(creoList, aGensim, 500);
				Creo aRadow = new Creo(ECreo_ID.RADOW, mCreoLevel, false, mContext);
				addWildCreo(creoList, aRadow, 750);
				Creo aAeroSol = new Creo(ECreo_ID.ALCERRA, mCreoLevel, false, mContext);
				addWildCreo(creoList, aAeroSol, 50);
				Creo aRegodon = new Creo(ECreo_ID.REGODON, mCreoLevel, false, mContext);
				addWildCreo(creoList, aRegodon, 50);
				Creo aArmaja = new Creo(ECreo_ID.ARMAJA, mCreoLevel, false, mContext);
				addWildCreo(creoList, aArmaja, 50);
				Creo aSoleat = new Creo(ECreo_ID.SOLEAT, mCreoLevel, false, mContext);
				addWildCreo(creoList, aSoleat, hunter() ? 25 : 10);
				/* Hunter Creo */
				if(hunter()) {
					Creo aShowMatt = new Creo(ECreo_ID.TERRANO, mCreoLevel, false, mContext);
					addWildCreo(creoList,aShowMatt, 5);
				}
		} break;
		case SKY_1 :
		case SKY_2 :
		case SKY_3 :
		case SKY_4 :
		case SKY_5 :
		case SKY_6 : {
				// The six sky areas share one list at 35..39 with base rates totalling 2050;
				// HUNTER adds AERIALANX at 5.
				Creo aIllund = new Creo(ECreo_ID.ILLUVIAN, mCreoLevel, false, mContext);
				addWildCreo(creoList, aIllund, 1000);
				Creo aRavian = new Creo(ECreo_ID.RAVIAN, mCreoLevel, false, mContext);
				addWildCreo(creoList, aRavian, 750);
				Creo aConfal = new Creo(ECreo_ID.CONFAL, mCreoLevel, false, mContext);
				addWildCreo(creoList, aConfal, 100);
				Creo aAeraja = new Creo(ECreo_ID.AERAJA, mCreoLevel, false, mContext);
				addWildCreo(creoList, aAeraja, 100);
				Creo aEquaves = new Creo(ECreo_ID.EQUAVES, mCreoLevel, false, mContext);
				addWildCreo(creoList, aEquaves, 100);
				/* Hunter Creo */
				if(hunter()) {
					Creo aAeri = new Creo(ECreo_ID.AERIALANX, mCreoLevel, false, mContext);
					addWildCreo(creoList,aAeri, 5);
				}
		} break;
		case ISLAND_CAVE_1 :
		case ISLAND_CAVE_2 : {
			addWildCreo(creoList, new Creo(ECreo_ID.RADOW, mCreoLevel, false, mContext), 125);
			addWildCreo(creoList, new Creo(ECreo_ID.FERREDOW, mCreoLevel, false, mContext), 75);
			addWildCreo(creoList, new Creo(ECreo_ID.HIELO, mCreoLevel, false, mContext), 50);
			addWildCreo(creoList, new Creo(ECreo_ID.HYDROSOL, mCreoLevel, false, mContext), 30);
			addWildCreo(creoList, new Creo(ECreo_ID.KRABEL, mCreoLevel, false, mContext), 30);
			addWildCreo(creoList, new Creo(ECreo_ID.AEROSOL, mCreoLevel, false, mContext), 15);
			addWildCreo(creoList, new Creo(ECreo_ID.DYKAR, mCreoLevel, false, mContext), 15);
			addWildCreo(creoList, new Creo(ECreo_ID.HIPPOKRAB, mCreoLevel, false, mContext), 25);
			addWildCreo(creoList, new Creo(ECreo_ID.MADIREKAT, mCreoLevel, false, mContext), hunter() ? 15 : 5);
			/* Hunter Creo */
			if(hunter()) {
				// The re-roll drops ARMONIA, SEADRAKE and SKALANKA to 5..9. Zone 1 below then
				// clears these and rolls the map level again.
				mCreoLevel = EvoCreoMain.mRandom.nextInt(5)+5;
				Creo aArmonia = new Creo(ECreo_ID.ARMONIA, mCreoLevel, false, mContext);
				addWildCreo(creoList, aArmonia, 10);
				Creo aSeadrake = new Creo(ECreo_ID.SEADRAKE, mCreoLevel, false, mContext);
				addWildCreo(creoList, aSeadrake, 3);
				Creo aSkrite = new Creo(ECreo_ID.SKALANKA, mCreoLevel, false, mContext);
				addWildCreo(creoList, aSkrite, 3);
			}
			/* Encounter Zone 1 */
			if(pEncounterNum == 1) {
				creoList.clear();
				mCreoLevel = getWildCreoLevel(pEncounterID);
				addWildCreo(creoList, new Creo(ECreo_ID.SCHOOLISH, mCreoLevel, false, mContext), 75);
				addWildCreo(creoList, new Creo(ECreo_ID.SHOALISH, mCreoLevel, false, mContext), 100);
				addWildCreo(creoList, new Creo(ECreo_ID.TRIOPUS, mCreoLevel, false, mContext), 100);
				addWildCreo(creoList, new Creo(ECreo_ID.HYDROSOL, mCreoLevel, false, mContext), 50);
				addWildCreo(creoList, new Creo(ECreo_ID.ORKANDRA, mCreoLevel, false, mContext), 25);
				addWildCreo(creoList, new Creo(ECreo_ID.POPONO, mCreoLevel, false, mContext), 10);
			}
		} break;
		case ZENITH_ISLAND: 
		case ZENITH_ISLAND_2 :
		case ZENITH_ISLAND_3 :
		case ISLAND_PLAIN : {
			// Levels are 92..96 from getWildCreoLevel. Zone 1 replaces the land list with four
			// species.
			Creo aRadow = new Creo(ECreo_ID.RADOW, mCreoLevel, false, mContext);
			addWildCreo(creoList, aRadow, 250);
			Creo aRavian = new Creo(ECreo_ID.RAVIAN, mCreoLevel, false, mContext);
			addWildCreo(creoList, aRavian, 250);
			Creo aGulo = new Creo(ECreo_ID.GULOSOL, mCreoLevel, false, mContext);
			addWildCreo(creoList, aGulo, 50);
			Creo aCano = new Creo(ECreo_ID.CANOSOL, mCreoLevel, false, mContext);
			addWildCreo(creoList, aCano, 50);
			Creo aTron = new Creo(ECreo_ID.TRONSOL, mCreoLevel, false, mContext);
			addWildCreo(creoList, aTron, 50);
			/* Encounter Zone 1 */
			if(pEncounterNum == 1) {
				creoList.clear();
				Creo aSchoolish = new Creo(ECreo_ID.SCHOOLISH, mCreoLevel, false, mContext);
				addWildCreo(creoList, aSchoolish, 75);
				Creo aShoalish = new Creo(ECreo_ID.SHOALISH, mCreoLevel, false, mContext);
				addWildCreo(creoList, aShoalish, 100);
				Creo aTriopus = new Creo(ECreo_ID.TRIOPUS, mCreoLevel, false, mContext);
				addWildCreo(creoList, aTriopus, 100);
				Creo aHydrosol = new Creo(ECreo_ID.HYDROSOL, mCreoLevel, false, mContext);
				addWildCreo(creoList, aHydrosol, 40);
			}
			/* Hunter Creo */
			if(hunter()) {
				Creo aVul = new Creo(ECreo_ID.VULPESOL, EvoCreoMain.mRandom.nextInt(5)+5, false, mContext);
				addWildCreo(creoList, aVul, 5);
			}
		} break;
		case ALPHITE_BASE : {
			// Only two species at equal base rates of 100, with no HUNTER or zone rules.
			Creo aRavian = new Creo(ECreo_ID.RAVIAN, mCreoLevel, false, mContext);
			Creo aStornur = new Creo(ECreo_ID.STORNUR, mCreoLevel, false, mContext);
			addWildCreo(creoList, aRavian, 100);
			addWildCreo(creoList, aStornur, 100);
		} break;
		case ALPHITE_CAVE_BASE :
		case ALPHITE_CAVE_1 :
		case ALPHITE_CAVE_2L :
		case ALPHITE_CAVE_2R :
		case ALPHITE_CAVE_3L :
		case ALPHITE_CAVE_3R :
		case ALPHITE_CAVE_4L :
		case ALPHITE_CAVE_5L :
		case ALPHITE_CAVE_6L:
		case ALPHITE_CAVE_7L : {
			Creo aTerrasect = new Creo(ECreo_ID.RADOW, mCreoLevel, false, mContext);
			Creo aGensim = new Creo(ECreo_ID.GENSIM, mCreoLevel, false, mContext);
			Creo aFerredow = new Creo(ECreo_ID.FERREDOW, mCreoLevel, false, mContext);
			Creo aLucidon = new Creo(ECreo_ID.SHADIAIR, mCreoLevel, false, mContext);
			Creo aBatilbro = new Creo(ECreo_ID.BATILBRO, mCreoLevel, false, mContext);
			Creo aMadrikat = new Creo(ECreo_ID.MADIREKAT, mCreoLevel, false, mContext);
			Creo aSolate = new Creo(ECreo_ID.SOLATE, mCreoLevel, false, mContext);
			Creo aLucigon = new Creo(ECreo_ID.SHADIGON, mCreoLevel, false, mContext);
			// Base rates total 2500 + 1750 + 1750 + 200 + 50 + 25 + 25 + 10 = 6310. HUNTER adds
			// BATILMATT and ARMONIA at 5 each, both at the 92..96 map level.
			addWildCreo(creoList, aTerrasect, 2500);
			addWildCreo(creoList, aGensim, 1750);
			addWildCreo(creoList, aFerredow, 1750);
			addWildCreo(creoList, aLucidon, 200);
			addWildCreo(creoList, aBatilbro, 50);
			addWildCreo(creoList, aMadrikat, 25);
			addWildCreo(creoList, aSolate, 25);
			addWildCreo(creoList, aLucigon, 10);
			/* Hunter Creo */
			if(hunter()) {
				Creo aShowMatt = new Creo(ECreo_ID.BATILMATT, mCreoLevel, false, mContext);
				addWildCreo(creoList,aShowMatt, 5);
				Creo aArmonia = new Creo(ECreo_ID.ARMONIA, mCreoLevel, false, mContext);
				addWildCreo(creoList,aArmonia, 5);
			}
		} break;
		case ALPHITE_PLAINS_2 : {
			// These 18 entries are followed by the full first-plains list because there is no
			// break. ILLUVIAN, LUMINEAM, ARMIGHT and LUMIGON therefore appear twice, as separate
			// Creo objects with separate rates.
			addWildCreo(creoList, new Creo(ECreo_ID.ILLUVIAN, mCreoLevel, false, mContext), 2500);
			addWildCreo(creoList, new Creo(ECreo_ID.FERREDOW, mCreoLevel, false, mContext), 2500);
			addWildCreo(creoList, new Creo(ECreo_ID.AERAJA, mCreoLevel, false, mContext), 1000);
			addWildCreo(creoList, new Creo(ECreo_ID.AERODON, mCreoLevel, false, mContext), 1000);
			addWildCreo(creoList, new Creo(ECreo_ID.AEROSOL, mCreoLevel, false, mContext), 1000);
			addWildCreo(creoList, new Creo(ECreo_ID.CONFAL, mCreoLevel, false, mContext), 1000);
			addWildCreo(creoList, new Creo(ECreo_ID.LUFTDRA, mCreoLevel, false, mContext), 1000);
			addWildCreo(creoList, new Creo(ECreo_ID.NAVITERRA, mCreoLevel, false, mContext), 1000);
			addWildCreo(creoList, new Creo(ECreo_ID.BREAR, mCreoLevel, false, mContext), 1000);
			addWildCreo(creoList, new Creo(ECreo_ID.CHERRY_BOMB, mCreoLevel, false, mContext), 750);
			addWildCreo(creoList, new Creo(ECreo_ID.SHADIAIR, mCreoLevel, false, mContext), 200);
			addWildCreo(creoList, new Creo(ECreo_ID.LUMINEAM, mCreoLevel, false, mContext), 200);
			addWildCreo(creoList, new Creo(ECreo_ID.LUMIGON, mCreoLevel, false, mContext), 100);
			addWildCreo(creoList, new Creo(ECreo_ID.SOLATE, mCreoLevel, false, mContext), 100);
			addWildCreo(creoList, new Creo(ECreo_ID.ARMIGHT, mCreoLevel, false, mContext), 100);
			addWildCreo(creoList, new Creo(ECreo_ID.SHADIGON, mCreoLevel, false, mContext), 100);
			addWildCreo(creoList, new Creo(ECreo_ID.STORNUR, mCreoLevel, false, mContext), 1);
			addWildCreo(creoList, new Creo(ECreo_ID.BATILSTAR, mCreoLevel, false, mContext), 1);
		}
		/* Also gets the whole Alphite Plains 1 list. */
		case ALPHITE_PLAINS_1 : {
			Creo aRavian = new Creo(ECreo_ID.RAVIAN, mCreoLevel, false, mContext);
			Creo aIllund = new Creo(ECreo_ID.ILLUVIAN, mCreoLevel, false, mContext);
			Creo aLumina = new Creo(ECreo_ID.LUMINEAM, mCreoLevel, false, mContext);
			Creo aNoori = new Creo(ECreo_ID.NOORI, mCreoLevel, false, mContext);
			Creo aBranur= new Creo(ECreo_ID.BRANUR, mCreoLevel, false, mContext);
			Creo aArmight = new Creo(ECreo_ID.ARMIGHT, mCreoLevel, false, mContext);
			Creo aLuminon= new Creo(ECreo_ID.LUMIGON, mCreoLevel, false, mContext);
			// Base rates total 2635. HUNTER adds MATTINUR and ARMONIA at 5 each, at the shared map
			// level.
			addWildCreo(creoList, aRavian, 1500);
			addWildCreo(creoList, aIllund, 750);
			addWildCreo(creoList, aLumina, 200);
			addWildCreo(creoList, aNoori, 100);
			addWildCreo(creoList, aBranur, 50);
			addWildCreo(creoList, aArmight, 25);
			addWildCreo(creoList, aLuminon, 10);
			/* Hunter Creo */
			if(hunter()) {
				Creo aMattinur= new Creo(ECreo_ID.MATTINUR, mCreoLevel, false, mContext);
				addWildCreo(creoList,aMattinur, 5);
				Creo aArmonia = new Creo(ECreo_ID.ARMONIA, mCreoLevel, false, mContext);
				addWildCreo(creoList,aArmonia, 5);
			}
		} break;
		default : {
			// Any map without a case here, ODLA_SECRET aside since it is listed, gets a single
			// RAVIAN at rate 10 and the level from getWildCreoLevel.
			Creo aRavian = new Creo(ECreo_ID.RAVIAN, mCreoLevel, false, mContext);
			addWildCreo(creoList, aRavian, 10);
		} break;
		}
		// The list is never null, but it can be empty, as in PLANTAE_VILLAGE outside zone 1.
		return creoList;
	}

	/**
	 * Base chance is 40 for the map ordinals listed and 100 for any other map, plus 5 for each
	 * party member whose active ability is ATTRACT and minus 5 for each with REPEL. Because the
	 * cases are ordinals, reordering EMap_ID changes which maps get the lower base.
	 */
	public int getWildEncounterChance(EMap_ID mapID, int mEncounterTile) {
		/* Cases are EMap_ID ordinals. */
		switch(mapID.ordinal()) {
		case 43 :
		case 46 :
		case 194 :
		case 195 :
		case 45 :
		case 25 :
		case 26 :
		case 27 :
		case 28 :
		case 29 :
		case 30 :
		case 31 :
		case 42 :
		case 41 :
		case 33 :
		case 34 :
		case 35 :
		case 36 :
		case 37 :
		case 38 :
		case 39 :
		case 40 :
		case 108 :
		case 89 :
		case 90 :
		case 91 :
		case 92 :
		case 93 :
		case 94 :
		case 95 :
		case 201 :
		case 202 :
		case 204 :
		case 203 :
		case 206 :
		case 205 :
		case 207 :
		case 208 :
		case 209 :
		case 210 : {
			// The sum is returned as it is: a party with three REPEL members on one of these maps
			// gives 40 - 15 = 25, and elemental abilities add nothing here.
			return 40+applyGeneralAbilityEncounter(mContext.mSaveManager.PLAYER_CREO_PARTY);
		}
		default : {
			// For example, one ATTRACT and two REPEL members give 100 + 5 - 10 = 95.
			return 100+applyGeneralAbilityEncounter(mContext.mSaveManager.PLAYER_CREO_PARTY);
		}
		}
	}

	/**
	 * Static and reads no save data. Returns a fixed level for each listed map ordinal, a 5..9
	 * roll for one ordinal and 35 for any other map. Reordering EMap_ID changes which maps these
	 * ordinals select.
	 */
	public static int getWildSpecialCreoLevel(EMap_ID mapID) {
		/* Cases are EMap_ID ordinals. */
		switch(mapID.ordinal()) {
		case 96 : {
			return 45;
		}
		case 20 : {
			// nextInt(5) yields 0..4, so the level is 5..9.
			return EvoCreoMain.mRandom.nextInt(5) + 5;
		}
		case 8 : {
			return 15;
		}
		case 51 : {
			return 50;
		}
		case 42 : {
			return 55;
		}
		case 38 : {
			return 65;
		}
		// Eleven ordinals share the fixed level of 95.
		case 68 :
		case 201 :
		case 202 :
		case 204 :
		case 203 :
		case 206 :
		case 205 :
		case 207 :
		case 208 :
		case 209 :
		case 210 : {
			return 95;
		}
		case 212 : {
			return 100;
		}
		default : {
			return 35;
		}
		}
	}

	/**
	 * Static; each case returns nextInt(n) + k, which lies in k..k + n - 1. Maps with no case,
	 * including ODLA_SECRET, FIFTY_ACRE_WOODS_SECRET, TRAIL_10, CARBON_SECRET, the Farlig and park
	 * secret maps and TREASURE_ISLAND_SECRET, fall to the 5..9 default.
	 */
	public static int getWildCreoLevel(EMap_ID mapID) {
		switch(mapID) {
		case ODLA_TOWN : 
		case FIFTY_ACRE_WOODS:
			// nextInt(4) + 2 gives 2..5, the lowest range here.
			return EvoCreoMain.mRandom.nextInt(4)+2;
		case TRAIL_01 : {
			return EvoCreoMain.mRandom.nextInt(5) + 7;
		}
		case PLANTAE_VILLAGE : {
			return EvoCreoMain.mRandom.nextInt(5) + 8;
		}
		case TRAIL_11 : {
			return EvoCreoMain.mRandom.nextInt(5) + 10;
		}
		case TRAIL_12 : {
			return EvoCreoMain.mRandom.nextInt(5) + 21;
		}
		case SUM_TUNNEL_1 :
		case SUM_TUNNEL_4 :
			return EvoCreoMain.mRandom.nextInt(5) + 21;
		case SUM_TUNNEL_2 : {
			return EvoCreoMain.mRandom.nextInt(5) +22;
		}
		case SUM_TUNNEL_3 : {
			return EvoCreoMain.mRandom.nextInt(5) + 24;
		}
		case CAVE_OF_WONDERS_1 :
		case CAVE_OF_WONDERS_2 :
		case CAVE_OF_WONDERS_3 :
		case CAVE_OF_WONDERS_4 :
		case CAVE_OF_WONDERS_5 :
		case CAVE_OF_WONDERS_6 :
		case CAVE_OF_WONDERS_7 :
		case CAVE_OF_WONDERS_8 : {
			return EvoCreoMain.mRandom.nextInt(5) + 35;
		}
		case ROUH_CEMETERY :
		case ROUH_SECRET_1 :
		case ROUH_SECRET_2 : {
			return EvoCreoMain.mRandom.nextInt(5) + 40;
		}
		case TRAIL_14 : {
			// nextInt(3) + 25 gives 25..27, a narrower range than the five-value rolls used
			// elsewhere.
			return EvoCreoMain.mRandom.nextInt(3) + 25;
		}
		case TRAIL_15 : {
			return EvoCreoMain.mRandom.nextInt(5) +30;
		}
		case FARLIG_VOLCANO_1 :
		case FARLIG_VOLCANO_2 :
		case FARLIG_VOLCANO_3 : {
			return EvoCreoMain.mRandom.nextInt(5)+45;
		}
		case FARLIG_VOLCANO_4: {
			return EvoCreoMain.mRandom.nextInt(5)+45;
		}
		case TRAIL_21 : {
			return EvoCreoMain.mRandom.nextInt(5)+55;
		}
		case TRAIL_22 : {
			return EvoCreoMain.mRandom.nextInt(5)+55;
		}
		case ZENITH_PARK_1 :
		case ZENITH_PARK_2 : 
		case ZENITH_PARK_3 :
		case ZENITH_PARK_4 : {
			return EvoCreoMain.mRandom.nextInt(5) + 50;
		}
		case CAVE_OF_THE_WINDS_2 :
		case CAVE_OF_THE_WINDS_1 : {
			return EvoCreoMain.mRandom.nextInt(5) + 60;
		}
		case TREASURE_ISLAND_1 : 
		case TREASURE_ISLAND_2 :
		case TREASURE_ISLAND_3 : 
		case TREASURE_ISLAND_4 :
		case TREASURE_ISLAND_5 : 
		case TREASURE_ISLAND_6 :
		case TREASURE_ISLAND_7 : 
		case TREASURE_ISLAND_8 : {
			return EvoCreoMain.mRandom.nextInt(5) + 70;
		}
		case TRAIL_23 : {
			return EvoCreoMain.mRandom.nextInt(5) + 70;
		}
		case TRAIL_31 : {
			return EvoCreoMain.mRandom.nextInt(5) + 75;
		}
		case TRAIL_33 :
		case KOPPLA_CAVE_1 :
		case KOPPLA_CAVE_2 : {
			return EvoCreoMain.mRandom.nextInt(5) + 80;
		}
		case TUNNEL_1 :
		case TUNNEL_2 :
		case TUNNEL_3 :
		case TUNNEL_4 :
		case TUNNEL_5 :
		case TUNNEL_6 :
		case TUNNEL_7 : {
			return EvoCreoMain.mRandom.nextInt(5) + 35;
		}
		case SKY_1 : 
		case SKY_2 :
		case SKY_3 : 
		case SKY_4 :
		case SKY_5 : 
		case SKY_6 : {
			return EvoCreoMain.mRandom.nextInt(5) + 35;
		}
		case ISLAND_CAVE_1 : 
		case ISLAND_CAVE_2 :
		case ZENITH_ISLAND: 
		case ZENITH_ISLAND_2 :
		case ZENITH_ISLAND_3 :
		case ISLAND_PLAIN :
		case ALPHITE_BASE : 
		case ALPHITE_CAVE_BASE :
		case ALPHITE_CAVE_1 : 
		case ALPHITE_CAVE_2L :
		case ALPHITE_CAVE_2R : 
		case ALPHITE_CAVE_3L :
		case ALPHITE_CAVE_3R : 
		case ALPHITE_CAVE_4L :
		case ALPHITE_CAVE_5L : 
		case ALPHITE_CAVE_6L :
		case ALPHITE_CAVE_7L :
		case ALPHITE_PLAINS_2 :
		case ALPHITE_PLAINS_1 : {
			// The island, Alphite base, cave and plains maps all share 92..96.
			return EvoCreoMain.mRandom.nextInt(5) + 92;
		}
		default : {
			return EvoCreoMain.mRandom.nextInt(5)+5;
		}
		}
	}

	/**
	 * Returns whether the species can appear on the map, returning hunter() for HUNTER-only
	 * entries. Some maps match by enum constant and others by ECreo_ID ordinal, so reordering that
	 * enum changes the ordinal-based answers. Maps with no case, such as ODLA_SECRET or
	 * PARK_SECRET_1, return false for every species.
	 */
	public boolean getWildLocationData(EMap_ID mapID, ECreo_ID aCreoID) {
		/* Lists switched on aCreoID.ordinal() match ECreo_ID ordinals. */
		switch(mapID) {
		case ODLA_TOWN : {
			// Each nested switch here returns on every path, so control never runs into the next
			// outer case.
			switch(aCreoID) {
			case RAVIAN : 
			case RADOW : {
				return true;
			}
			default : {
				return false;
			}}}
		case FIFTY_ACRE_WOODS : {
			switch(aCreoID) {
			case RADOW:
			case BALLOO:
			case DEOR:
			case VALNOT:
			case PEPITA:
			case MONKOPOD:
			case MALISHA: {
				return true;
			}
			// Follows the HUNTER rule used for BRUNK in the zone-1 list of
			// getWildEncounterCreoList.
			case BRUNK: { /* Hunter's Creo */
				return hunter();
			}
			default: {
				return false;
			}}}
		case TRAIL_01 : {
			// Matched by ECreo_ID ordinal, as are the other maps that switch on aCreoID.ordinal().
			switch(aCreoID.ordinal()) {
			case 70:
			case 68:
			case 131:
			case 18:
			case 61:
				return true;
			default: 
				return false;
			}
		}
		case PLANTAE_VILLAGE : {
			switch(aCreoID) {
			case SINGLISH:
			case TRIOPUS:
			case HEMISHADE:
			case KRABEL:
			case SEGLAR:
				return true;
			default: 
				return false;
			}
		}
		case TRAIL_10 : {
			switch(aCreoID.ordinal()) {
			case 88:
			case 18:
			case 83:
			case 72:
			case 158:
				return true;
			default: 
				return false;
			}
		}
		case TRAIL_11 : {
			switch(aCreoID) {
			case RAVIAN:
			case RADOW:
			case ELACAT:
			case TOXIFOLY:
				return true;
			default: 
				return false;
			}
		}
		case TRAIL_12 : {
			switch(aCreoID) {
			case RAVIAN:
			case CHESHATTER:
			case NAVITERRA:
				return true;
			default: 
				return false;
			}
		}
		case SUM_TUNNEL_1 :
		case SUM_TUNNEL_4 : {
			switch(aCreoID.ordinal()) {
			case 70 :
			case 68 :
			case 131 :
			case 77 :
			case 53 :
			case 156 :
			case 163 : {
				return true;
			}
			// These two ordinals count only while HUNTER is held; the other ordinals in this case
			// count regardless.
			case 50 : /* Hunter's */
			case 64 : { /* Hunter's */
				return hunter();
			}
			default : {
				return false;
			}}}
		case SUM_TUNNEL_2 : {
			switch(aCreoID) {
			case RAVIAN :
			case VALNOT :
			case MONKOPOD :
			case CERVANTES : {
				return true;
			}
			default : {
				return false;
			}}}
		case SUM_TUNNEL_3 : {
			switch(aCreoID) {
			case RADOW :
			case POLYCRYST :
			case GRAVAKANG :
			case NAJA : {
				return true;
			}
			default : {
				return false;
			}}}
		case CAVE_OF_WONDERS_1 :
		case CAVE_OF_WONDERS_2 :
		case CAVE_OF_WONDERS_3 :
		case CAVE_OF_WONDERS_4 :
		case CAVE_OF_WONDERS_5 :
		case CAVE_OF_WONDERS_6 :
		case CAVE_OF_WONDERS_7 :
		case CAVE_OF_WONDERS_8 : {
			// The first and last groups depend on HUNTER, while the middle group of ten always
			// returns true.
			switch(aCreoID.ordinal()) {
			case 9 :
			case 64 : {
				return hunter();
			}
			case 131 :
			case 61 :
			case 77 :
			case 163 :
			case 69 :
			case 44 :
			case 94 :
			case 71 :
			case 111 :
			case 159 : {
				return true;
			}
			case 91 :
			case 109 : {
				return hunter();
			}
			default : {
				return false;
			}}}
		case ROUH_CEMETERY : {
			switch(aCreoID.ordinal()) {
			case 72 :
			case 163 :
			case 69 :
			case 132 :
			case 141 :
			case 142 :
			case 143 :
			case 118 : {
				return true;
			}
			// Two HUNTER-only ordinals; only ROUH_CEMETERY is a case here, so the two cemetery
			// secret maps return false.
			case 23 :
			case 21 : /* Hunter's */
				return hunter();
			default : {
				return false;
			}}}
		case TRAIL_14 : {
			switch(aCreoID.ordinal()) {
			case 61 :
			case 69 :
			case 89 :
			case 137 :
			case 162 : {
				return true;
			}
			default : {
				return false;
			}}}
		case TRAIL_15 : {
			switch(aCreoID.ordinal()) {
			case 131 :
			case 69 :
			case 71 :
			case 133 :
			case 144 :
			case 86 :
			case 127 :
			case 25 :
			case 27 : {
				return true;
			}
			default : {
				return false;
			}}}
		case FARLIG_VOLCANO_1 :
		case FARLIG_VOLCANO_2 :
		case FARLIG_VOLCANO_3 : {
			switch(aCreoID.ordinal()) {
			case 77 :
			case 39 :
			case 13 :
			case 31 : {
				return true;
			}
			case 38 : 
				return hunter();
			default : {
				return false;
			}}}
		// VULKAN depends on HUNTER, matching the list built for this floor.
		case FARLIG_VOLCANO_4: {
			switch(aCreoID) {
			case FURNIS : 
			case IGNODO : 
			case FYRABY : {
				return true;
			}
			case VULKAN: {
				return hunter();
			}
			default : {
				return false;
			}}}
		case TRAIL_21 : {
			switch(aCreoID.ordinal()) {
			case 70 :
			case 68 :
			case 69 :
			case 71 :
			case 100 :
			case 160 :
			case 13 :
			case 31 :
			case 92 : {
				return true;
			}
			case 38 : 
				return hunter();
			default : {
				return false;
			}}}
		case TRAIL_22 : {
			switch(aCreoID.ordinal()) {
			case 70 :
			case 68 :
			case 18 :
			case 69 :
			case 71 :
			case 160 :
			case 138 :
			case 19 :
			case 59 : {
				return true;
			}
			default : {
				return false;
			}}}
		// Seventeen ordinals return true and seven depend on HUNTER. Grouping is by return value,
		// so the order of the case groups does not matter.
		case ZENITH_PARK_1 :
		case ZENITH_PARK_2 :
		case ZENITH_PARK_3 : 
		case ZENITH_PARK_4 : {
			switch(aCreoID.ordinal()) {
			case 9:
			case 3:
			case 164:
			case 133:
			case 50:
			case 69:
			case 71:
			case 91:
			case 109:
			case 127:
			case 27:
			case 38:
				return true;
			case 63:
			case 64:
			case 66:
				return hunter();
			case 0:
			case 6:
			case 130:
			case 29:
			case 135:
				return true;
			case 67:
			case 148:
			case 65:
			case 146:
				return hunter();
			default: 
				return false;
			}
		}
		case CAVE_OF_THE_WINDS_2 :
			switch(aCreoID) {
			case BREAR :
			case RANGIFAIR : {
				return true;
			}
			default : {
				// This break leaves only the nested switch. The outer case has no break or return
				// of its own, so control continues into the CAVE_OF_THE_WINDS_1 case.
				break;
			}}
			/* Otherwise checks the Cave of the Winds 1 list. */
		case CAVE_OF_THE_WINDS_1 :
			// Every path of this nested switch returns, so control never runs into the Treasure
			// Island cases.
			switch(aCreoID) {
			case RAVIAN :
			case RADOW :
			case POLYCRYST :
			case FERREDOW :
			case ILLUVIAN :
			case CONFAL :
			case FERMOKANG : {
				return true;
			}
			case ARCUS :
			case AERIALANX : {
				return hunter();
			}
			default : {
				return false;
			}}
		case TREASURE_ISLAND_1 :
		case TREASURE_ISLAND_2 :
		case TREASURE_ISLAND_3 :
		case TREASURE_ISLAND_4 :
		case TREASURE_ISLAND_5 :
		case TREASURE_ISLAND_6 :
		case TREASURE_ISLAND_7 :
		case TREASURE_ISLAND_8 : {
			// Eleven ordinals return true across two groups and four depend on HUNTER.
			// TREASURE_ISLAND_SECRET is not a case, so it returns false.
			switch(aCreoID.ordinal()) {
			case 68 :
			case 129 :
			case 144 :
			case 163 :
			case 69 :
			case 27 :
			case 135 : {
				return true;
			}
			case 72 :
			case 6 :
			case 29 :
			case 65 : {
				return hunter();
			}
			case 139 :
			case 140 :
			case 145 :
			case 33 :
			case 62 :
			case 161 : {
				return true;
			}
			default : {
				return false;
			}}}
		case TRAIL_23 : {
			switch(aCreoID.ordinal()) {
			case 129 :
			case 69 :
			case 71 :
			case 25 :
			case 27 :
			case 130 :
			case 161 :
			case 90 :
			case 49 :
			case 56 : {
				return true;
			}
			default : {
				return false;
			}}}
		case TRAIL_31 : {
			switch(aCreoID) {
			case TRIOPUS :
			case HEMISHADE :
			case NAJA :
			case FERREDOW :
			case SHOALISH :
			case SCHOOLISH : {
				return true;
			}
			default : {
				return false;
			}}}
		case TRAIL_33 : {
			switch(aCreoID) {
			// ARMONIA depends on HUNTER, matching the HUNTER block in the TRAIL_33 list.
			case ARMONIA:/* Hunter's */
				return hunter();
			case FERREDOW:
			case ILLUVIAN:
			case FETTMAN :
			case ALCERRA : {
				return true;
			}
			default : {
				return false;
			}}}
		// Any map not named above returns false.
		default : {
			return false;
		}}
	}

	/**
	 * Skips a null creo. Otherwise it stores the base rate plus the sum of party bonuses, with a
	 * floor of 0. Example: base 100, a FIRE creo and one member with REPEL_FIRE gives 100 - 20 =
	 * 80; two members with ATTRACT_FIRE give 100 + 20 + 20 = 140. Every bonus is 20 percent of the
	 * base rate, not of the running total.
	 */
	private void addWildCreo(RandomCollection<Creo> creoList, Creo pCreo, int pRate) {
		if(pCreo == null) {
			return;
		}
		int mEncounterRate = pRate;
		mEncounterRate += applyAbilityEncounter(mContext.mSaveManager.PLAYER_CREO_PARTY, pRate, pCreo);
		// Keeps stored rates from going below zero: with a base of 10, each matching repel member
		// subtracts 2, so members beyond the fifth would push the rate negative without this step.
		if(mEncounterRate <= 0) {
			mEncounterRate = 0;
		}
		creoList.add(pCreo, mEncounterRate);
	}

	/**
	 * Returns plus or minus 20 percent of the base rate, truncated toward zero, when the creo has
	 * the ability's element in either of its two element slots; any other case returns 0. Repel
	 * abilities give the negative value and attract abilities the positive one.
	 */
	private int abilityEncounterBonus(ECreo_Abilities pAbility, int pRate, Creo pCreo) {
		// The int cast truncates: 75 gives 15, 35 gives 7, and 1 to 4 give 0, so abilities cannot
		// move very small rates.
		int mAbilityEncounter = (int)(pRate * 0.20f);
		switch(pAbility) {
		case REPEL_AIR: {
			// The two slots are joined with or, so a creo whose two slots both hold AIR still gets
			// a single reduction.
			if(pCreo.getElement(mContext)[0].equals(EElements.AIR) || pCreo.getElement(mContext)[1].equals(EElements.AIR)) {
				return -mAbilityEncounter;
			}
			return 0;
		}
		case REPEL_DARK: {
			if(pCreo.getElement(mContext)[0].equals(EElements.DARK) || pCreo.getElement(mContext)[1].equals(EElements.DARK)) {
				return -mAbilityEncounter;
			}
			return 0;
		}
		case REPEL_EARTH: {
			if(pCreo.getElement(mContext)[0].equals(EElements.EARTH) || pCreo.getElement(mContext)[1].equals(EElements.EARTH)) {
				return -mAbilityEncounter;
			}
			return 0;
		}
		case REPEL_ELECTRIC: {
			if(pCreo.getElement(mContext)[0].equals(EElements.ELECTRIC) || pCreo.getElement(mContext)[1].equals(EElements.ELECTRIC)) {
				return -mAbilityEncounter;
			}
			return 0;
		}
		case REPEL_FIRE: {
			if(pCreo.getElement(mContext)[0].equals(EElements.FIRE) || pCreo.getElement(mContext)[1].equals(EElements.FIRE)) {
				return -mAbilityEncounter;
			}
			return 0;
		}
		case REPEL_LIGHT: {
			if(pCreo.getElement(mContext)[0].equals(EElements.LIGHT) || pCreo.getElement(mContext)[1].equals(EElements.LIGHT)) {
				return -mAbilityEncounter;
			}	
			return 0;		
		}
		case REPEL_NATURE: {
			if(pCreo.getElement(mContext)[0].equals(EElements.NATURE) || pCreo.getElement(mContext)[1].equals(EElements.NATURE)) {
				return -mAbilityEncounter;
			}
			return 0;
		}
		case REPEL_NORMAL: {
			if(pCreo.getElement(mContext)[0].equals(EElements.NORMAL) || pCreo.getElement(mContext)[1].equals(EElements.NORMAL)) {
				return -mAbilityEncounter;
			}
			return 0;
		}
		case REPEL_WATER: {
			if(pCreo.getElement(mContext)[0].equals(EElements.WATER) || pCreo.getElement(mContext)[1].equals(EElements.WATER)) {
				return -mAbilityEncounter;
			}
			return 0;
		}
		// The attract cases mirror the repel cases element by element, returning the same amount
		// with a plus sign.
		case ATTRACT_AIR: {
			if(pCreo.getElement(mContext)[0].equals(EElements.AIR) || pCreo.getElement(mContext)[1].equals(EElements.AIR)) {
				return mAbilityEncounter;
			}
			return 0;
		}
		case ATTRACT_DARK: {
			if(pCreo.getElement(mContext)[0].equals(EElements.DARK) || pCreo.getElement(mContext)[1].equals(EElements.DARK)) {
				return mAbilityEncounter;
			}
			return 0;
		}
		case ATTRACT_EARTH: {
			if(pCreo.getElement(mContext)[0].equals(EElements.EARTH) || pCreo.getElement(mContext)[1].equals(EElements.EARTH)) {
				return mAbilityEncounter;
			}
			return 0;
		}
		case ATTRACT_ELECTRIC: {
			if(pCreo.getElement(mContext)[0].equals(EElements.ELECTRIC) || pCreo.getElement(mContext)[1].equals(EElements.ELECTRIC)) {
				return mAbilityEncounter;
			}
			return 0;
		}
		case ATTRACT_FIRE: {
			if(pCreo.getElement(mContext)[0].equals(EElements.FIRE) || pCreo.getElement(mContext)[1].equals(EElements.FIRE)) {
				return mAbilityEncounter;
			}
			return 0;
		}
		case ATTRACT_LIGHT: {
			if(pCreo.getElement(mContext)[0].equals(EElements.LIGHT) || pCreo.getElement(mContext)[1].equals(EElements.LIGHT)) {
				return mAbilityEncounter;
			}
			return 0;
		}
		case ATTRACT_NATURE: {
			if(pCreo.getElement(mContext)[0].equals(EElements.NATURE) || pCreo.getElement(mContext)[1].equals(EElements.NATURE)) {
				return mAbilityEncounter;
			}
			return 0;
		}
		case ATTRACT_NORMAL: {
			if(pCreo.getElement(mContext)[0].equals(EElements.NORMAL) || pCreo.getElement(mContext)[1].equals(EElements.NORMAL)) {
				return mAbilityEncounter;
			}
			return 0;
		}
		case ATTRACT_WATER: {
			if(pCreo.getElement(mContext)[0].equals(EElements.WATER) || pCreo.getElement(mContext)[1].equals(EElements.WATER)) {
				return mAbilityEncounter;
			}
			return 0;
		}
		// The general REPEL and ATTRACT abilities and any other ability fall here, so they do not
		// change per-creo rates.
		default: {
			return 0;
		}}
	}

	/**
	 * Returns a flat -5 for REPEL and +5 for ATTRACT whatever the rate. The elemental variants
	 * return 0 here, so they do not change the encounter chance.
	 */
	private int abilityGeneralEncounterBonus(ECreo_Abilities pAbility) {
		switch (pAbility) {
		case REPEL: {
			return -5;
		}
		case ATTRACT: {
			return 5;
		}
		default: {
			return 0;
		}}
	}

	/**
	 * Sums the per-creo bonus over the party, skipping null slots so a partly filled party works.
	 * It reads each member's active ability at the moment the creo is added.
	 */
	private int applyAbilityEncounter(Creo[] creos, int pRate, Creo pCreo) {
		int mAbilityEncounter = 0;
		for(int n = 0; n < creos.length; n++) {
			if(creos[n] == null)
				continue;
			mAbilityEncounter += abilityEncounterBonus(creos[n].mAbilityActive, pRate, pCreo);
		}
		return mAbilityEncounter;
	}

	/**
	 * Sums the flat general bonus over the non-null party members, so the change grows by 5 with
	 * each matching member.
	 */
	private int applyGeneralAbilityEncounter(Creo[] creos) {
		int mAbilityEncounter = 0;
		for(int n = 0; n < creos.length; n++) {
			if(creos[n] == null)
				continue;
			mAbilityEncounter += abilityGeneralEncounterBonus(creos[n].mAbilityActive);
		}
		return mAbilityEncounter;
	}

	public void dispose() {
		
	}
}
