/*
 * Builds a table of CreoData records, indexed by creature ID ordinal, from XML creature
 * definitions. It works either by walking a libGDX XmlReader tree through parse() or by receiving
 * SAX callbacks through startElement and endElement. Both paths share the same scratch fields. A
 * creounit element sets the per-creature values, and its child elements fill maps of moves,
 * compatible moves, abilities, traits and evolutions. When the unit ends, the scratch data is
 * copied into a new CreoData and the maps are cleared for the next unit. Evolution children also
 * record, in a second array indexed by the target's ordinal, which creature evolves into it.
 */
package dratalor.evocreo.creo;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;

import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Creo.ECreo_Levlup_Speed;
import dratalor.evocreo.enums.Creo.ECreo_Traits;
import dratalor.evocreo.enums.EClass;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.moves.Moves;
import dratalor.evocreo.util.SAXUtils;

import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class CreoPullParser extends DefaultHandler
{
	/*======================================================================
	 * CLASS DECLERATION
	 *======================================================================*/
	protected static final String TAG = "CreoPullParser";

	/**
	 * Rarity tier of a creature. Unit parsing turns each tier into a level-up speed, catch rate,
	 * experience base and run chance, and uses RARE when the attribute is absent.
	 */
	public enum ERarity
	{
		COMMON,
		UNCOMMON,
		RARE,
		ASCENDENT,
		PRIME
	}
	/*======================================================================
	 * XML TAG DECLARATION
	 *======================================================================*/
	private static final String CREO = "creo";
	private static final String CREO_UNIT = "creounit";
	
	private static final String MOVE = "move";
	/**
	 * The text "id" is also used by MONSTER_ID, and ELEMENT below equals MONSTER_ELEMENT1, so what
	 * an attribute means depends on which element it is read from.
	 */
	private static final String MOVE_ID = "id";

	//TAGS
	private static final String MONSTER_ID = "id";
	private static final String MONSTER_ELEMENT1 = "element";
	private static final String MONSTER_ELEMENT2 = "element2";
	private static final String MONSTER_ABILITY = "ability";
	private static final String MONSTER_TRAIT = "trait";
	private static final String MONSTER_LEVEL_SPEED = "levelupspeed";
		private static final String VITALITY_BASE = "vitalitybase";
		private static final String PHYSICAL_BASE = "physicalbase";
		private static final String ELEMENTAL_BASE = "elementalbase";
		private static final String SPEED_BASE = "speedbase";
		private static final String DEFENCE_BASE = "defensebase";
	private static final String CATCH_RATE = "basecatchrate";
	private static final String RUN_CHANCE = "runchance";
	private static final String EXP_BASE = "expbase";
	private static final String ANIMATION_OFFSET ="animationoffset";
	private static final String MOVE_COMPATIBLE = "movecompatible";

	private static final String WEIGHT = "weight";
	private static final String SIZE = "size";
	private static final String CLASS = "class";
	private static final String RARITY = "rarity";

	private static final String MONSTER_ID_TYPE = "type";

	private static final String LEVEL = "level";

	private static final String EVOLUTION = "evolution";
	private static final String EVOLUTION_ELEMENT= "evolutionelement";
	private static final String EVOLUTION_TYPE = "evolutiontype";
	private static final String ELEMENT = "element";


	/*======================================================================
	 * MEMBERS
	 *======================================================================*/
	private CreoData[] mCreoList;
	/**
	 * Indexed by the ordinal of an evolved creature and holds the creature that evolves into it.
	 * Slots stay null when no evolution names them, and a later unit naming the same target
	 * overwrites the earlier entry.
	 */
	private ECreo_ID [] mPreviousEvoCreoList;
	
	/**
	 * ID of the unit being parsed. Evolution children copy it as the predecessor, and no record is
	 * stored while it is null.
	 */
	private ECreo_ID mCreoID;
	private EElements mElement [];
	/**
	 * Base stats in index order vitality, physical, elemental, defense, speed; defense is at index
	 * 3 and speed at index 4.
	 */
	private int [] mStatList;
	private float mEXPBase;

	private EClass mClass;
	private float mWeight;
	private float mSize;

	private int mVitalityBase;
	private int mPhysicalBase;
	private int mElementalBase;
	private int mSpeedBase;
	private int mDefenseBase;
	private int mAnimOffset;
	
	private int mCatchRate;
	private int mRunChance;
	private ECreo_Levlup_Speed mLevelUPSpeed;

	/**
	 * Scratch maps shared across units and cleared after each record is built. Level-keyed maps
	 * keep only the last entry for a repeated level.
	 */
	private HashMap<Integer, EMove_ID> 		mCreoMoveList;
	private HashMap<Integer, ECreo_ID> 		mEvolutionList;
	private HashMap<EElements, ECreo_ID> 		mEvolutionElementList;
	private HashMap<EMove_Type, ECreo_ID> 	mEvolutionMoveTypeList;
	private HashMap<EItem_ID, EMove_ID>		mCreoMoveCompatibleList;
	/**
	 * Holds weight at index 0 and size at index 1.
	 */
	private float[] mCharacteristicList;
	private HashMap<Integer, ECreo_Traits> mTraits;
	private HashMap<Integer, ECreo_Abilities> mAbilities;
	private ERarity mRarity;


	/*======================================================================
	 * CONSTRUCTORS
	 *======================================================================*/
	public CreoPullParser()
	{
		super();
		mElement 				= new EElements[2];
		mRarity 				= null;
		mElement[0] 			= null;
		mElement[1] 			= null;
		mClass 					= null;
		mStatList 				= new int[5];
		mEXPBase 				= 0;
		mWeight 				= 0;

		mCharacteristicList 	= new float[2];
		mSize 					= 0;
		mCreoMoveList 			= new HashMap<Integer, EMove_ID>();
		mEvolutionList 			= new HashMap<Integer, ECreo_ID>();
		mEvolutionElementList 	= new HashMap<EElements, ECreo_ID>();
		mEvolutionMoveTypeList 	= new HashMap<EMove_Type, ECreo_ID>();

		// Both arrays have one slot per ECreo_ID value, so any ordinal can be stored. Creatures
		// missing from the XML stay null.
		mCreoList 				= new CreoData[ECreo_ID.values().length];
		mPreviousEvoCreoList 	= new ECreo_ID[ECreo_ID.values().length];
		mCreoMoveCompatibleList	= new HashMap<EItem_ID, EMove_ID>();
		mTraits 				= new HashMap<Integer, ECreo_Traits>();
		mAbilities 				= new HashMap<Integer, ECreo_Abilities>();

		mVitalityBase 			= 0; 
		mPhysicalBase 			= 0; 
		mElementalBase 			= 0; 
		mSpeedBase 				= 0;
		mDefenseBase 			= 0; 
		mAnimOffset 			= 0;
		mSize 					= 0;
	}


	/**
	 * Set only by the constructor that takes it, and parse() reads it, so parse() needs that
	 * constructor.
	 */
	private XmlReader.Element root;



	public CreoPullParser(XmlReader.Element iRoot)
	{
		this();
		root = iRoot;
	}

	/**
	 * For each creounit child, reads the unit's attributes first because the evolution parsers
	 * copy mCreoID as the predecessor. It then reads each child group by tag name, whatever their
	 * order in the document, and finally stores the record.
	 */
	public void parse()
	{
		Array<XmlReader.Element> unitList = root.getChildrenByName(CREO_UNIT);
		for (int i = 0; i < unitList.size; i++) {
			XmlReader.Element unit = unitList.get(i);
			parseCreoUnit(unit);
			Array<XmlReader.Element> moveList = unit.getChildrenByName(MOVE);
			for (int j = 0; j < moveList.size; j++) {
				parseMove(moveList.get(j));
			}
			Array<XmlReader.Element> moveCompatibleList = unit.getChildrenByName(MOVE_COMPATIBLE);
			for (int j = 0; j < moveCompatibleList.size; j++) {
				parseMoveCompatible(moveCompatibleList.get(j));
			}
			Array<XmlReader.Element> abilityList = unit.getChildrenByName(MONSTER_ABILITY);
			for (int j = 0; j < abilityList.size; j++) {
				parseAbility(abilityList.get(j));
			}
			Array<XmlReader.Element> traitList = unit.getChildrenByName(MONSTER_TRAIT);
			for (int j = 0; j < traitList.size; j++) {
				parseTrait(traitList.get(j));
			}
			Array<XmlReader.Element> evolutionList = unit.getChildrenByName(EVOLUTION);
			for (int j = 0; j < evolutionList.size; j++) {
				parseEvolution(evolutionList.get(j));
			}
			Array<XmlReader.Element> evolutionEleList = unit.getChildrenByName(EVOLUTION_ELEMENT);
			for (int j = 0; j < evolutionEleList.size; j++) {
				parseEvolutionEle(evolutionEleList.get(j));
			}
			Array<XmlReader.Element> evolutionTypeList = unit.getChildrenByName(EVOLUTION_TYPE);
			for (int j = 0; j < evolutionTypeList.size; j++) {
				parseEvolutionType(evolutionTypeList.get(j));
			}
			// Must run after all children, since it snapshots the scratch maps and then clears
			// them.
			this.createCreo();
		}
	}

	private void parseCreoUnit(XmlReader.Element iElement) {
		// Required attributes throw when absent, and valueOf throws on names that are not enum
		// constants, so one bad unit stops the whole parse.
		mCreoID 		= ECreo_ID.valueOf(iElement.getAttribute(MONSTER_ID));
		mElement[0] 	= EElements.valueOf(iElement.getAttribute(MONSTER_ELEMENT1));
		// The second element and the class fall back to "NONE", so both enums need that constant.
		mElement[1] 	= EElements.valueOf(iElement.getAttribute(MONSTER_ELEMENT2 , "NONE"));
		mClass 			= EClass.valueOf(iElement.getAttribute(CLASS , "NONE"));

		mVitalityBase 	= iElement.getIntAttribute(VITALITY_BASE); 
		mPhysicalBase 	= iElement.getIntAttribute(PHYSICAL_BASE); 
		mElementalBase 	= iElement.getIntAttribute(ELEMENTAL_BASE); 
		mSpeedBase 		= iElement.getIntAttribute(SPEED_BASE); 
		mDefenseBase 	= iElement.getIntAttribute(DEFENCE_BASE); 
		mAnimOffset		= iElement.getIntAttribute(ANIMATION_OFFSET);
		mWeight 		= iElement.getFloatAttribute(WEIGHT); 
		mSize 			= iElement.getFloatAttribute(SIZE); 

		mRarity 		= ERarity.valueOf(iElement.getAttribute(RARITY, ERarity.RARE.toString()));
		
		// COMMON and any other tier not listed use the default branch: STANDARD speed, catch rate
		// 100, exp base 20, run chance 0. For example, ASCENDENT gives MEDIUM_FAST, 10, 150 and 2.
		switch (mRarity) {
		case UNCOMMON:
			mLevelUPSpeed = ECreo_Levlup_Speed.STANDARD;
			mCatchRate = 75;
			mEXPBase = 50f;
			mRunChance = 0;
			break;
		case RARE:
			mLevelUPSpeed = ECreo_Levlup_Speed.STANDARD;
			mCatchRate = 40;
			mEXPBase = 90f;
			mRunChance = 1;
			break;
		case ASCENDENT:
			mLevelUPSpeed = ECreo_Levlup_Speed.MEDIUM_FAST;
			mCatchRate = 10;
			mEXPBase = 150f;
			mRunChance = 2;
			break;
		case PRIME:
			mLevelUPSpeed = ECreo_Levlup_Speed.FAST;
			mCatchRate = 1;
			mEXPBase = 250f;
			mRunChance = 3;
			break;
		default:
			mLevelUPSpeed = ECreo_Levlup_Speed.STANDARD;
			mCatchRate = 100;
			mEXPBase = 20;
			mRunChance = 0;
			break;
		}
		// Fills in the order vitality, physical, elemental, defense, speed, matching CreoData's
		// stat layout.
		mStatList[0] = mVitalityBase; 
		mStatList[1] = mPhysicalBase; 
		mStatList[2] = mElementalBase; 
		mStatList[4] = mSpeedBase; 
		mStatList[3] = mDefenseBase;

		mCharacteristicList[0] = mWeight; 
		mCharacteristicList[1] = mSize; 

		// The five bases must sum to exactly 100. For example, 20+25+15+20+22 = 102 throws "...
		// has 2.0 pts off the max!". This is an Error, so handlers catching Exception do not stop
		// it.
		if(mVitalityBase+mPhysicalBase+mElementalBase+mSpeedBase+mDefenseBase != 100)
		{
			throw new Error(mCreoID.toString() + " has " + (mVitalityBase+mPhysicalBase+mElementalBase+mSpeedBase+mDefenseBase-100f) + " pts off the max!");
		}
	}
	private void parseMove(XmlReader.Element iElement) {
		EMove_ID previous;
    	
    	// Keyed by learn level, so two moves at the same level leave only the later one.
    	previous = mCreoMoveList.put(iElement.getIntAttribute(LEVEL), EMove_ID.valueOf(iElement.getAttribute(MOVE_ID)));
	}

	private void parseMoveCompatible(XmlReader.Element iElement) {
		// Here "id" names an item and "move" names the move, so each item maps to one move and a
		// repeated item keeps the last.
		EItem_ID itemID = EItem_ID.valueOf(iElement.getAttribute(MONSTER_ID));
		EMove_ID moveID = EMove_ID.valueOf(iElement.getAttribute(MOVE));
		
		// Any exception from the skill-type lookup is printed and parsing goes on, and the pair is
		// stored either way.
		try {
			Moves.getSkillType(moveID, EvoCreoMain.context);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    	mCreoMoveCompatibleList.put(itemID, moveID);
	}

	private void parseAbility(XmlReader.Element iElement) {
		ECreo_Abilities abilities = null;
		// Level is read outside the try, so a missing level still fails. A missing id falls back
		// to "NONE", while an unknown id is caught silently and the ability is skipped.
		int level = iElement.getIntAttribute(LEVEL);
		
		try {
			abilities = ECreo_Abilities.valueOf(iElement.getAttribute(MONSTER_ID , "NONE"));
			mAbilities.put(level, abilities);
		} catch (Exception e) {
		}
	}

	private void parseTrait(XmlReader.Element iElement) {
		ECreo_Traits trait = null;
		// Any failure reading or converting the trait id is swallowed and the trait is skipped. A
		// missing level still throws.
		int level = iElement.getIntAttribute(LEVEL);
		
		try {
			trait = ECreo_Traits.valueOf(iElement.getAttribute(MONSTER_ID));
			mTraits.put(level, trait);
		} catch (Exception e) {
		}
	}

	private void parseEvolution(XmlReader.Element iElement) {
		// Level-based evolution, which also marks the current unit as the evolved creature's
		// predecessor.
		ECreo_ID evolutionID = ECreo_ID.valueOf(iElement.getAttribute(MONSTER_ID));
    	mEvolutionList.put(iElement.getIntAttribute(LEVEL), evolutionID);
    	mPreviousEvoCreoList[evolutionID.ordinal()] = mCreoID;
	}

	private void parseEvolutionEle(XmlReader.Element iElement) {
		ECreo_ID evolutionID = ECreo_ID.valueOf(iElement.getAttribute(MONSTER_ID));
    	// Element-based evolution, keyed by the element attribute.
    	mEvolutionElementList.put(EElements.valueOf(iElement.getAttribute(ELEMENT)), evolutionID);
    	mPreviousEvoCreoList[evolutionID.ordinal()] = mCreoID;
	}

	private void parseEvolutionType(XmlReader.Element iElement) {
		ECreo_ID evolutionID = ECreo_ID.valueOf(iElement.getAttribute(MONSTER_ID));
    	// Move-type-based evolution, keyed by the "type" attribute.
    	mEvolutionMoveTypeList.put(EMove_Type.valueOf(iElement.getAttribute(MONSTER_ID_TYPE)), evolutionID);
    	mPreviousEvoCreoList[evolutionID.ordinal()] = mCreoID;
	}

	private void createCreo() {
		if(mCreoID != null){
    		// Arrays are cloned and maps copied so the stored record keeps its own data while the
    		// scratch fields are reused. Scalar fields are not reset and are overwritten by the
    		// next unit.
    		mCreoList[mCreoID.ordinal()] = new CreoData(mCreoID,mElement.clone(), mRarity,mClass, mLevelUPSpeed, mCatchRate, mAnimOffset, mStatList.clone(), mEXPBase, mRunChance, new HashMap<Integer, ECreo_Abilities>(mAbilities), new HashMap<Integer, ECreo_Traits>(mTraits), mCharacteristicList.clone(), new HashMap<Integer, EMove_ID>(mCreoMoveList), new HashMap<Integer, ECreo_ID>(mEvolutionList), new HashMap<EElements, ECreo_ID>(mEvolutionElementList), new HashMap<EMove_Type, ECreo_ID>(mEvolutionMoveTypeList) , new HashMap<EItem_ID, EMove_ID>(mCreoMoveCompatibleList));
    		// Without these clears, one creature's moves, evolutions, abilities and traits would
    		// carry over into the next creature's record.
    		mCreoMoveList.clear();
    		mEvolutionList.clear();
    		mEvolutionElementList.clear();
    		mEvolutionMoveTypeList.clear();
    		mAbilities.clear();
    		mTraits.clear();
    		mCreoMoveCompatibleList.clear();
    	}
	}
	
	/*======================================================================
	 * GETTER/SETTER
	 *======================================================================*/

	public CreoData [] getCreo() {
		// Returns the parser's array itself, not a copy.
		return mCreoList;
	}
	public ECreo_ID [] getPreviousCreo() {
		return mPreviousEvoCreoList;
	}
	
	/*======================================================================
	 * PARSER METHODS
	 *======================================================================*/

	@Override
	public void startElement (String uri, String localName, String qName, Attributes attributes) throws SAXException
	{
        // SAX path that mirrors parse(). The root creo tag is ignored, creounit sets the scratch
        // values, and each listed child updates its map. SAXUtils' OrThrow helpers mark the
        // required attributes.
        if (qName.equals(CREO))
        {

		}
        else if (qName.equals(CREO_UNIT))
        {
        	// Relies on SAX delivering the creounit start before its children, so mCreoID is set
        	// when evolution children copy it.
        	mCreoID 		= ECreo_ID.valueOf(SAXUtils.getAttributeOrThrow(attributes, MONSTER_ID));
			mElement[0] 	= EElements.valueOf(SAXUtils.getAttributeOrThrow(attributes, MONSTER_ELEMENT1));
			mElement[1] 	= EElements.valueOf(SAXUtils.getAttribute(attributes, MONSTER_ELEMENT2 , "NONE"));
			mClass 			= EClass.valueOf(SAXUtils.getAttribute(attributes, CLASS , "NONE"));

			mVitalityBase 	= SAXUtils.getIntAttributeOrThrow(attributes, VITALITY_BASE); 
			mPhysicalBase 	= SAXUtils.getIntAttributeOrThrow(attributes, PHYSICAL_BASE); 
			mElementalBase 	= SAXUtils.getIntAttributeOrThrow(attributes, ELEMENTAL_BASE); 
			mSpeedBase 		= SAXUtils.getIntAttributeOrThrow(attributes, SPEED_BASE); 
			mDefenseBase 	= SAXUtils.getIntAttributeOrThrow(attributes, DEFENCE_BASE); 
			mAnimOffset		= SAXUtils.getIntAttributeOrThrow(attributes, ANIMATION_OFFSET);
			mWeight 		= SAXUtils.getFloatAttributeOrThrow(attributes, WEIGHT); 
			mSize 			= SAXUtils.getFloatAttributeOrThrow(attributes, SIZE); 

			// Same rarity handling as parseCreoUnit: RARE when absent, then the switch below sets
			// speed, catch rate, exp base and run chance.
			mRarity 		= ERarity.valueOf(SAXUtils.getAttribute(attributes, RARITY, ERarity.RARE.toString()));
			
			switch (mRarity) {
			case UNCOMMON:
				mLevelUPSpeed = ECreo_Levlup_Speed.STANDARD;
				mCatchRate = 75;
				mEXPBase = 50f;
				mRunChance = 0;
				break;
			case RARE:
				mLevelUPSpeed = ECreo_Levlup_Speed.STANDARD;
				mCatchRate = 40;
				mEXPBase = 90f;
				mRunChance = 1;
				break;
			case ASCENDENT:
				mLevelUPSpeed = ECreo_Levlup_Speed.MEDIUM_FAST;
				mCatchRate = 10;
				mEXPBase = 150f;
				mRunChance = 2;
				break;
			case PRIME:
				mLevelUPSpeed = ECreo_Levlup_Speed.FAST;
				mCatchRate = 1;
				mEXPBase = 250f;
				mRunChance = 3;
				break;
			default:
				mLevelUPSpeed = ECreo_Levlup_Speed.STANDARD;
				mCatchRate = 100;
				mEXPBase = 20;
				mRunChance = 0;
				break;
			}
			mStatList[0] = mVitalityBase; 
			mStatList[1] = mPhysicalBase; 
			mStatList[2] = mElementalBase; 
			mStatList[4] = mSpeedBase; 
			mStatList[3] = mDefenseBase;

			mCharacteristicList[0] = mWeight; 
			mCharacteristicList[1] = mSize; 

			// Same rule as the tree path: the base stats must total exactly 100.
			if(mVitalityBase+mPhysicalBase+mElementalBase+mSpeedBase+mDefenseBase != 100)
			{
				throw new Error(mCreoID.toString() + " has " + (mVitalityBase+mPhysicalBase+mElementalBase+mSpeedBase+mDefenseBase-100f) + " pts off the max!");
			}
        }
        else if (qName.equals(MOVE))
        {
        	EMove_ID previous;
        	
        	previous = mCreoMoveList.put(SAXUtils.getIntAttributeOrThrow(attributes, LEVEL), EMove_ID.valueOf(SAXUtils.getAttributeOrThrow(attributes, MOVE_ID)));
        }  
        else if (qName.equals(MOVE_COMPATIBLE))
        {
        	EItem_ID itemID = EItem_ID.valueOf(SAXUtils.getAttributeOrThrow(attributes, MONSTER_ID));
        	EMove_ID moveID = EMove_ID.valueOf(SAXUtils.getAttributeOrThrow(attributes, MOVE));
        	
        	try {
				Moves.getSkillType(moveID, EvoCreoMain.context);
			} catch (Exception e) {
				e.printStackTrace();
			}
        	
        	mCreoMoveCompatibleList.put(itemID, moveID);
        }
        else if (qName.equals(MONSTER_ABILITY))
        {
        	ECreo_Abilities abilities = null;
        	int level = SAXUtils.getIntAttributeOrThrow(attributes, LEVEL);
        	
        	try {
        		// A missing ability id falls back to "NONE", and unknown names are swallowed so
        		// the entry is skipped.
        		abilities = ECreo_Abilities.valueOf(SAXUtils.getAttribute(attributes, MONSTER_ID , "NONE"));
				mAbilities.put(level, abilities);
			} catch (Exception e) {
			}
        }
        else if (qName.equals(MONSTER_TRAIT))
        {
        	ECreo_Traits trait = null;
        	int level = SAXUtils.getIntAttributeOrThrow(attributes, LEVEL);
        	
        	try {
        		trait = ECreo_Traits.valueOf(SAXUtils.getAttributeOrThrow(attributes, MONSTER_ID));
				mTraits.put(level, trait);
			} catch (Exception e) {
			}
        }
        else if (qName.equals(EVOLUTION))
        {
        	ECreo_ID evolutionID = ECreo_ID.valueOf(SAXUtils.getAttributeOrThrow(attributes, MONSTER_ID));
        	mEvolutionList.put(SAXUtils.getIntAttributeOrThrow(attributes, LEVEL), evolutionID);
        	mPreviousEvoCreoList[evolutionID.ordinal()] = mCreoID;
        }
        else if (qName.equals(EVOLUTION_ELEMENT))
        {
        	ECreo_ID evolutionID = ECreo_ID.valueOf(SAXUtils.getAttributeOrThrow(attributes, MONSTER_ID));
        	mEvolutionElementList.put(EElements.valueOf(SAXUtils.getAttributeOrThrow(attributes, ELEMENT)), evolutionID);
        	mPreviousEvoCreoList[evolutionID.ordinal()] = mCreoID;
        }
        else if (qName.equals(EVOLUTION_TYPE))
        {
        	ECreo_ID evolutionID = ECreo_ID.valueOf(SAXUtils.getAttributeOrThrow(attributes, MONSTER_ID));
        	mEvolutionMoveTypeList.put(EMove_Type.valueOf(SAXUtils.getAttributeOrThrow(attributes, MONSTER_ID_TYPE)), evolutionID);
        	mPreviousEvoCreoList[evolutionID.ordinal()] = mCreoID;
        }
        else
        {
        	// Any tag not listed above stops the SAX parse.
        	throw new SAXException("Unexpected end tag: '" + qName + "'.");
        }
    }

	/**
	 * Only the creounit end tag does work here, storing and resetting exactly as createCreo does.
	 * Listed child tags are ignored, and unlisted tags throw.
	 */
	public void endElement (String uri, String localName, String qName) throws SAXException
	{
		if (qName.equals(CREO))
		{

		}
		else if (qName.equals(CREO_UNIT))
		{
    		if(mCreoID != null){
				mCreoList[mCreoID.ordinal()] = new CreoData(mCreoID,mElement.clone(), mRarity,mClass, mLevelUPSpeed, mCatchRate, mAnimOffset, mStatList.clone(), mEXPBase, mRunChance, new HashMap<Integer, ECreo_Abilities>(mAbilities), new HashMap<Integer, ECreo_Traits>(mTraits), mCharacteristicList.clone(), new HashMap<Integer, EMove_ID>(mCreoMoveList), new HashMap<Integer, ECreo_ID>(mEvolutionList), new HashMap<EElements, ECreo_ID>(mEvolutionElementList), new HashMap<EMove_Type, ECreo_ID>(mEvolutionMoveTypeList), new HashMap<EItem_ID, EMove_ID>(mCreoMoveCompatibleList));

				mCreoMoveList.clear();
				mEvolutionList.clear();
				mEvolutionElementList.clear();
				mEvolutionMoveTypeList.clear();
				mAbilities.clear();
				mTraits.clear();
	    		mCreoMoveCompatibleList.clear();
			}
		}
		else if (qName.equals(MOVE))
		{

		}  
		else if (qName.equals(MOVE_COMPATIBLE))
        {

        }
        else if (qName.equals(MONSTER_ABILITY))
		{

		}
		else if (qName.equals(MONSTER_TRAIT))
		{

		}
		else if (qName.equals(EVOLUTION))
		{

		}
		else if (qName.equals(EVOLUTION_ELEMENT))
		{

		}
		else if (qName.equals(EVOLUTION_TYPE))
		{

		}
		else
		{
			throw new SAXException("Unexpected end tag: '" + qName + "'.");
		}
	}

}
