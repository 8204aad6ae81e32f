/*
 * Reads the bundled move XML once into one MoveData per move, indexed by EMove_ID ordinal, so the
 * array has one slot per constant and moves missing from the file stay null. It runs first of all
 * the loaders, because the creo data checks the skill type of moves while it is read. Format:
 *
 * <moves>
 *   <move id="SCRATCH" element="NORMAL" class="NONE" type="PHYSICAL" contact="..." skill="NORMAL"
 *         damage="40" accuracy="0.95" recharge="1">
 *     <condition id="BLEEDING" chance="0.1"/>
 *     <boon id="POWER" chance="0.2"/>
 *     <effect id="HIGH_CRITICAL" chance="0.1"/>
 *   </move>
 * </moves>
 *
 * class defaults to NONE, contact may be left out, accuracy defaults to 1 and recharge to 0.
 */
package dratalor.evocreo.moves;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SerializationException;
import com.badlogic.gdx.utils.XmlReader;

import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EClass;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.EEffects;
import dratalor.evocreo.enums.EElements;
import dratalor.evocreo.enums.Moves.EMove_Contact_Type;
import dratalor.evocreo.enums.Moves.EMove_ID;
import dratalor.evocreo.enums.Moves.EMove_Skill_Type;
import dratalor.evocreo.enums.Moves.EMove_Type;
import dratalor.evocreo.main.EvoCreoMain;

import org.xml.sax.SAXException;

public class MoveLoader {
    public static final String MOVE_DATA_FILE = "data/MoveData.xml";
    /** Slots every condition, boon and effect array has at least. */
    private static final int MIN_SLOTS = 2;

    private EvoCreoMain mContext;
    private MoveData[] mMoveList;

    public MoveLoader(EvoCreoMain pContext) {
        mContext = pContext;
    }

    public MoveLoader loadMoves() throws SAXException {
        try {
            XmlReader.Element root = new XmlReader().parse(Gdx.files.internal(MOVE_DATA_FILE));
            mMoveList = new MoveData[EMove_ID.values().length];
            Array<XmlReader.Element> moves = root.getChildrenByName("move");
            for (int i = 0; i < moves.size; i++) {
                MoveData data = parseMove(moves.get(i));
                mMoveList[data.getID().ordinal()] = data;
            }
            return this;
        } catch (SerializationException e) {
            throw new SAXException(e);
        }
    }

    /** A missing required attribute or an unknown enum name throws and stops the load. */
    private MoveData parseMove(XmlReader.Element pElement) {
        String contact = pElement.getAttribute("contact", null);

        Array<XmlReader.Element> conditionList = pElement.getChildrenByName("condition");
        EConditions[] conditions = new EConditions[Math.max(MIN_SLOTS, conditionList.size)];
        float[] conditionChance = new float[conditions.length];
        for (int i = 0; i < conditions.length; i++) {
            conditions[i] = i < conditionList.size ? EConditions.valueOf(conditionList.get(i).getAttribute("id")) : EConditions.NONE;
            conditionChance[i] = i < conditionList.size ? conditionList.get(i).getFloatAttribute("chance", 0) : 0;
        }

        Array<XmlReader.Element> boonList = pElement.getChildrenByName("boon");
        EBoons[] boons = new EBoons[Math.max(MIN_SLOTS, boonList.size)];
        float[] boonChance = new float[boons.length];
        for (int i = 0; i < boons.length; i++) {
            boons[i] = i < boonList.size ? EBoons.valueOf(boonList.get(i).getAttribute("id")) : EBoons.NONE;
            boonChance[i] = i < boonList.size ? boonList.get(i).getFloatAttribute("chance", 0) : 0;
        }

        Array<XmlReader.Element> effectList = pElement.getChildrenByName("effect");
        EEffects[] effects = new EEffects[Math.max(MIN_SLOTS, effectList.size)];
        float[] effectChance = new float[effects.length];
        for (int i = 0; i < effects.length; i++) {
            effects[i] = i < effectList.size ? EEffects.valueOf(effectList.get(i).getAttribute("id")) : EEffects.NONE;
            effectChance[i] = i < effectList.size ? effectList.get(i).getFloatAttribute("chance", 0) : 0;
        }

        return new MoveData(EMove_ID.valueOf(pElement.getAttribute("id")),
                EElements.valueOf(pElement.getAttribute("element")),
                EClass.valueOf(pElement.getAttribute("class", "NONE")),
                EMove_Type.valueOf(pElement.getAttribute("type")),
                contact != null ? EMove_Contact_Type.valueOf(contact) : null,
                EMove_Skill_Type.valueOf(pElement.getAttribute("skill")),
                pElement.getFloatAttribute("damage"),
                pElement.getFloatAttribute("accuracy", 1f),
                pElement.getIntAttribute("recharge", 0),
                conditions, conditionChance, boons, boonChance, effects, effectChance);
    }

    public MoveData[] getMoveList() {
        return mMoveList;
    }
}
